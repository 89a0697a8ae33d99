// Stand-in for net.minecraft.world.damagesource.DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import java.util.*;
import java.util.function.*;

public class DamageSource {
    public DamageSource() {  }
    public boolean is(TagKey<DamageType> p0) { return false; }
    public Entity getDirectEntity() { return null; }
    public Entity getEntity() { return null; }
}

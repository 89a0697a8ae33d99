// Stand-in for net.minecraft.world.damagesource.DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import java.util.*;
import java.util.function.*;

public class DamageSources {
    public DamageSources() {  }
    public DamageSource hotFloor() { return null; }
    public DamageSource dryOut() { return null; }
    public DamageSource magic() { return null; }
    public DamageSource indirectMagic(Entity p0, Entity p1) { return null; }
    public DamageSource mobAttack(LivingEntity p0) { return null; }
}

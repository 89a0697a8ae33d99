// Stand-in for net.minecraft.world.entity.monster.Silverfish.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;

public class Silverfish extends Monster {
    public Silverfish(EntityType<? extends Silverfish> p0, Level p1) { super(p0, p1); }
}

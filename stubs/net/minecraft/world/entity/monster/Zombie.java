// Stand-in for net.minecraft.world.entity.monster.Zombie.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;

public class Zombie extends Monster {
    public Zombie(EntityType<? extends Zombie> p0, Level p1) { super(p0, p1); }
    public static AttributeSupplier.Builder createAttributes() { return null; }
    protected boolean isSunSensitive() { return false; }
}

// Stand-in for net.minecraft.world.entity.projectile.Projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;

public class Projectile extends Entity {
    protected Projectile(EntityType<? extends Projectile> p0, Level p1) { super(p0, p1); }
    public void shoot(double p0, double p1, double p2, float p3, float p4) { }
}

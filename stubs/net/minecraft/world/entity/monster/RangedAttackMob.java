// Stand-in for net.minecraft.world.entity.monster.RangedAttackMob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.LivingEntity;
import java.util.*;
import java.util.function.*;

public interface RangedAttackMob {
    void performRangedAttack(LivingEntity p0, float p1);
}

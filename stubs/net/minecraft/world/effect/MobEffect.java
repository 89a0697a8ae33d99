// Stand-in for net.minecraft.world.effect.MobEffect.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import java.util.*;
import java.util.function.*;

public class MobEffect {
    protected MobEffect(MobEffectCategory p0, int p1) {  }
    public boolean applyEffectTick(LivingEntity p0, int p1) { return false; }
    public boolean shouldApplyEffectTickThisTick(int p0, int p1) { return false; }
}

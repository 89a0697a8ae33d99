// Stand-in for net.minecraft.world.effect.MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import java.util.*;
import java.util.function.*;

public class MobEffectInstance {
    public MobEffectInstance(Holder<MobEffect> p0, int p1) {  }
    public MobEffectInstance(Holder<MobEffect> p0, int p1, int p2) {  }
    public MobEffectInstance(Holder<MobEffect> p0, int p1, int p2, boolean p3, boolean p4, boolean p5) {  }
    public Holder<MobEffect> getEffect() { return null; }
    public int getDuration() { return 0; }
    public int getAmplifier() { return 0; }
}

// Stand-in for net.minecraft.world.effect.MobEffectInstance.
package net.minecraft.world.effect;

import java.util.Objects;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance implements Comparable<MobEffectInstance> {
    public static final int INFINITE_DURATION = -1;
    private final Holder<MobEffect> effect;
    private int duration;
    private int amplifier;
    private boolean ambient;
    private boolean visible;
    private boolean showIcon;
    private MobEffectInstance hiddenEffect;

    public MobEffectInstance(Holder<MobEffect> effect) { this(effect, 0, 0); }
    public MobEffectInstance(Holder<MobEffect> effect, int duration) { this(effect, duration, 0); }
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier) { this(effect, duration, amplifier, false, true); }
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible) { this(effect, duration, amplifier, ambient, visible, visible); }
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) { this(effect, duration, amplifier, ambient, visible, showIcon, null); }
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon, MobEffectInstance hiddenEffect) {
        this.effect = effect; this.duration = duration; this.amplifier = Math.max(0, Math.min(amplifier, 255));
        this.ambient = ambient; this.visible = visible; this.showIcon = showIcon; this.hiddenEffect = hiddenEffect;
    }
    public MobEffectInstance(MobEffectInstance other) { this.effect = other.effect; setDetailsFrom(other); }

    private void setDetailsFrom(MobEffectInstance other) {
        duration = other.duration; amplifier = other.amplifier; ambient = other.ambient; visible = other.visible; showIcon = other.showIcon;
    }
    public boolean update(MobEffectInstance other) {
        if (!effect.is(other.effect)) throw new IllegalArgumentException("This method should only be called for matching effects!");
        boolean changed = false;
        if (other.amplifier > amplifier) {
            if (other.isShorterDurationThan(this)) { MobEffectInstance old = hiddenEffect; hiddenEffect = new MobEffectInstance(this); hiddenEffect.hiddenEffect = old; }
            amplifier = other.amplifier; duration = other.duration; changed = true;
        } else if (isShorterDurationThan(other)) {
            if (other.amplifier == amplifier) { duration = other.duration; changed = true; }
            else if (hiddenEffect == null) hiddenEffect = new MobEffectInstance(other);
            else hiddenEffect.update(other);
        }
        if (!other.ambient && ambient || changed) { ambient = other.ambient; changed = true; }
        if (other.visible != visible) { visible = other.visible; changed = true; }
        if (other.showIcon != showIcon) { showIcon = other.showIcon; changed = true; }
        return changed;
    }
    private boolean isShorterDurationThan(MobEffectInstance other) { return !isInfiniteDuration() && (duration < other.duration || other.isInfiniteDuration()); }
    public boolean isInfiniteDuration() { return duration == INFINITE_DURATION; }
    public boolean endsWithin(int ticks) { return !isInfiniteDuration() && duration <= ticks; }
    public boolean hasRemainingDuration() { return isInfiniteDuration() || duration > 0; }
    public Holder<MobEffect> getEffect() { return effect; }
    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }
    public boolean isAmbient() { return ambient; }
    public boolean isVisible() { return visible; }
    public boolean showIcon() { return showIcon; }
    public boolean tick(LivingEntity entity, Runnable onExpiration) {
        if (hasRemainingDuration()) {
            int i = isInfiniteDuration() ? entity.tickCount : duration;
            if (effect.value().shouldApplyEffectTickThisTick(i, amplifier) && !effect.value().applyEffectTick(entity, amplifier)) return false;
            if (duration != INFINITE_DURATION) duration--;
            if (duration == 0 && hiddenEffect != null) { setDetailsFrom(hiddenEffect); hiddenEffect = hiddenEffect.hiddenEffect; onExpiration.run(); }
        }
        return hasRemainingDuration();
    }
    public void onEffectStarted(LivingEntity entity) { effect.value().onEffectStarted(entity, amplifier); }
    public String getDescriptionId() { return effect.value().getDescriptionId(); }
    @Override public String toString() {
        String d = isInfiniteDuration() ? "infinite" : Integer.toString(duration);
        String s = amplifier > 0 ? getDescriptionId() + " x " + (amplifier + 1) + ", Duration: " + d : getDescriptionId() + ", Duration: " + d;
        if (!visible) s += ", Particles: false";
        if (!showIcon) s += ", Show Icon: false";
        return s;
    }
    @Override public boolean equals(Object o) {
        return this == o || o instanceof MobEffectInstance m && duration == m.duration && amplifier == m.amplifier && ambient == m.ambient
            && visible == m.visible && showIcon == m.showIcon && effect.is(m.effect);
    }
    @Override public int hashCode() { return Objects.hash(effect.value(), duration, amplifier, ambient); }
    @Override public int compareTo(MobEffectInstance o) {
        return (duration <= 32147 || o.duration <= 32147) && !(ambient && o.ambient) ? Boolean.compare(ambient, o.ambient) != 0 ? Boolean.compare(ambient, o.ambient) : Integer.compare(duration, o.duration) : Boolean.compare(ambient, o.ambient);
    }
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putString("id", String.valueOf(BuiltInRegistries.MOB_EFFECT.getKey(effect.value())));
        tag.putByte("amplifier", (byte) amplifier);
        tag.putInt("duration", duration);
        tag.putBoolean("ambient", ambient);
        tag.putBoolean("show_particles", visible);
        tag.putBoolean("show_icon", showIcon);
        if (hiddenEffect != null) tag.put("hidden_effect", hiddenEffect.save());
        return tag;
    }
    public static MobEffectInstance load(CompoundTag tag) {
        MobEffect effect = BuiltInRegistries.MOB_EFFECT.get(ResourceLocation.parse(tag.getString("id")));
        if (effect == null) return null;
        MobEffectInstance hidden = tag.contains("hidden_effect") ? load(tag.getCompound("hidden_effect")) : null;
        return new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect), tag.getInt("duration"), tag.getByte("amplifier") & 0xFF,
            tag.getBoolean("ambient"), !tag.contains("show_particles") || tag.getBoolean("show_particles"), !tag.contains("show_icon") || tag.getBoolean("show_icon"), hidden);
    }
}

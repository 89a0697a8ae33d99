/*
 * Adds GeckoLib animation to a mob that reuses the vanilla drowned's attributes and spawn rules. A
 * single controller picks a looping run, walk or idle clip on each evaluation, based on water and
 * target state. The per-entity instance cache stores that animation state.
 */
package com.example.spd.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class AbyssalDrownedEntity extends Drowned implements GeoEntity {

    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("mold_drowned.idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("mold_drowned.walk");
    private static final RawAnimation RUN = RawAnimation.begin().thenLoop("mold_drowned.run");

    /**
     * Built from this entity in its initialiser, so each mob keeps its own animation state.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public AbyssalDrownedEntity(final EntityType<? extends Drowned> type, final Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Drowned.createAttributes();
    }

    public static boolean checkSpawnRules(final EntityType<AbyssalDrownedEntity> type,
            final ServerLevelAccessor level, final MobSpawnType spawnType,
            final BlockPos pos, final RandomSource random) {
        // The double cast through EntityType<?> is needed because generic types are invariant, so
        // EntityType<AbyssalDrownedEntity> cannot be cast straight to EntityType<Drowned>.
        return Drowned.checkDrownedSpawnRules((EntityType<Drowned>) (EntityType<?>) type, level, spawnType, pos, random);
    }

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar registrar) {
        // The controller is named main and blends over 4 ticks when the chosen clip changes.
        registrar.add(new AnimationController<>(this, "main", 4, state -> {
            // Running needs both water and a target. A drowned with a target on land falls through
            // to walk or idle, depending on whether it is moving.
            if (this.isInWater() && this.getTarget() != null) {
                return state.setAndContinue(RUN);
            }
            return state.isMoving() ? state.setAndContinue(WALK) : state.setAndContinue(IDLE);
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }
}

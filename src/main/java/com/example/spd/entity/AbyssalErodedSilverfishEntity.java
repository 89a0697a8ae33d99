/*
 * A silverfish variant animated through GeckoLib: it keeps Silverfish's AI and attributes as they
 * are and adds one animation controller that loops a walk animation while moving and an idle one
 * otherwise. Natural spawning goes through the generic hostile-mob check. Each instance holds its
 * own animation cache, which GeckoLib reads through getAnimatableInstanceCache.
 */
package com.example.spd.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public final class AbyssalErodedSilverfishEntity extends Silverfish implements GeoEntity {

    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");

    /**
     * Created once per entity; GeckoLib stores this instance's controller state here, so it must
     * not be shared or rebuilt.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public AbyssalErodedSilverfishEntity(final EntityType<? extends Silverfish> type, final Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Silverfish.createAttributes();
    }

    /**
     * Monster.checkMonsterSpawnRules refuses on peaceful and, unless the spawn comes from a
     * spawner, in light that is too bright.
     */
    public static boolean checkSpawnRules(final EntityType<AbyssalErodedSilverfishEntity> type,
            final ServerLevelAccessor level, final MobSpawnType spawnType,
            final BlockPos pos, final RandomSource random) {
        return Monster.checkMonsterSpawnRules(type, level, spawnType, pos, random);
    }

    @Override
    public void registerControllers(final AnimatableManager.ControllerRegistrar registrar) {
        // Every frame the controller picks walk or idle from state.isMoving(), and the 4-tick
        // transition blends the switch between them.
        registrar.add(new AnimationController<>(this, "main", 4,
                state -> state.isMoving() ? state.setAndContinue(WALK) : state.setAndContinue(IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }
}

// Stand-in for net.minecraft.world.item.SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;
    private final int backgroundColor, highlightColor;
    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Properties p) { super(p); defaultType = type; this.backgroundColor = backgroundColor; this.highlightColor = highlightColor; }
    public int getColor(int tintIndex) { return tintIndex == 0 ? backgroundColor : highlightColor; }
    protected EntityType<?> getDefaultType() { return defaultType; }
    /**
     * Clicking a spawner spawns a mob here, unlike Minecraft, which sets that spawner's entity
     * type instead.
     */
    @Override public InteractionResult useOn(UseOnContext ctx) {
        Level level = ctx.getLevel();
        if (!(level instanceof ServerLevel server)) return InteractionResult.SUCCESS;
        BlockPos pos = ctx.getClickedPos();
        BlockPos spawnPos = level.getBlockState(pos).getCollisionShape(level, pos).isEmpty() ? pos : pos.relative(ctx.getClickedFace());
        Entity entity = getDefaultType().create(level);
        if (entity == null) return InteractionResult.CONSUME;
        entity.moveTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5, level.random.nextFloat() * 360.0F - 180.0F, 0.0F);
        if (entity instanceof Mob mob) mob.finalizeSpawn(server, level.getCurrentDifficultyAt(spawnPos), MobSpawnType.SPAWN_EGG, null);
        level.addFreshEntity(entity);
        ctx.getItemInHand().consume(1, ctx.getPlayer());
        return InteractionResult.CONSUME;
    }
}

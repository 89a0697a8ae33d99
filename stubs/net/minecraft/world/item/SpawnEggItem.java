// Stand-in for net.minecraft.world.item.SpawnEggItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import java.util.*;

public class SpawnEggItem extends Item {
    private static final Map<EntityType<?>, SpawnEggItem> BY_ID = new IdentityHashMap<>();
    private final int backgroundColor;
    private final int highlightColor;
    private final EntityType<?> defaultType;
    public SpawnEggItem(EntityType<? extends Mob> p0, int p1, int p2, Item.Properties p3) { super(p3); defaultType = p0; backgroundColor = p1; highlightColor = p2; if (p0 != null) BY_ID.put(p0, this); }
    public int getColor(int tintIndex) { return tintIndex == 0 ? backgroundColor : highlightColor; }
    protected EntityType<?> getDefaultType() { return defaultType; }
    public EntityType<?> getType(ItemStack stack) { return getDefaultType(); }
    public static SpawnEggItem byId(EntityType<?> type) { return BY_ID.get(type); }
    @Override public InteractionResult useOn(UseOnContext ctx) {
        Level level = ctx.getLevel();
        if (!(level instanceof ServerLevel server)) return InteractionResult.SUCCESS;
        BlockPos pos = ctx.getClickedPos();
        BlockPos spawnPos = level.getBlockState(pos).getCollisionShape(level, pos).isEmpty() ? pos : pos.relative(ctx.getClickedFace());
        Entity entity = getType(ctx.getItemInHand()).create(level);
        if (entity == null) return InteractionResult.CONSUME;
        entity.moveTo(spawnPos.getX() + 0.5, spawnPos.getY(), spawnPos.getZ() + 0.5, level.random.nextFloat() * 360.0F - 180.0F, 0.0F);
        if (entity instanceof Mob mob) mob.finalizeSpawn(server, level.getCurrentDifficultyAt(spawnPos), MobSpawnType.SPAWN_EGG, null);
        level.addFreshEntity(entity);
        ctx.getItemInHand().shrink(1);
        return InteractionResult.CONSUME;
    }
}

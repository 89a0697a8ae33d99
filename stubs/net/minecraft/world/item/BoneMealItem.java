// Stand-in for net.minecraft.world.item.BoneMealItem (crops and bonemealable blocks; no underwater seagrass).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
    public BoneMealItem(Item.Properties p) { super(p); }
    @Override public InteractionResult useOn(UseOnContext ctx) { return growCrop(ctx.getItemInHand(), ctx.getLevel(), ctx.getClickedPos()) ? InteractionResult.sidedSuccess(ctx.getLevel().isClientSide) : InteractionResult.PASS; }
    public static boolean growCrop(ItemStack stack, Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        if (!(state.getBlock() instanceof BonemealableBlock b) || !b.isValidBonemealTarget(level, pos, state)) return false;
        if (level instanceof ServerLevel server) {
            if (b.isBonemealSuccess(level, level.random, pos, state)) b.performBonemeal(server, level.random, pos, state);
            stack.shrink(1);
        }
        return true;
    }
}

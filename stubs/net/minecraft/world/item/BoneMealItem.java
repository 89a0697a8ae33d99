// Stand-in for net.minecraft.world.item.BoneMealItem.
package net.minecraft.world.item;

import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BoneMealItem extends Item {
    public BoneMealItem(Properties p) { super(p); }
    @Override public InteractionResult useOn(UseOnContext ctx) {
        BlockState state = ctx.getLevel().getBlockState(ctx.getClickedPos());
        if (!(state.getBlock() instanceof BonemealableBlock b) || !b.isValidBonemealTarget(ctx.getLevel(), ctx.getClickedPos(), state)) return InteractionResult.PASS;
        // Always grows here; Minecraft first rolls isBonemealSuccess and uses up the meal even
        // when that roll fails.
        if (ctx.getLevel() instanceof ServerLevel server) { b.performBonemeal(server, server.random, ctx.getClickedPos(), state); ctx.getItemInHand().shrink(1); }
        return InteractionResult.sidedSuccess(ctx.getLevel().isClientSide);
    }
}

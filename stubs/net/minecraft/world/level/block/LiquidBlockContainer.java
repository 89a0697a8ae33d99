// Stand-in for net.minecraft.world.level.block.LiquidBlockContainer.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import java.util.*;
import java.util.function.*;

public interface LiquidBlockContainer {
    boolean canPlaceLiquid(Player p0, BlockGetter p1, BlockPos p2, BlockState p3, Fluid p4);
    boolean placeLiquid(LevelAccessor p0, BlockPos p1, BlockState p2, FluidState p3);
}

/*
 * Subclasses the vanilla sea pickle only to replace bone meal growth; placement rules, survival
 * and the dead state come from SeaPickleBlock.
 */
package com.example.spd.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SeaPickleBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * 恨脉海泡菜<br>
 * 骨粉会在周围 5×5 范围内的水格中零星种下 1~4 个海泡菜，并把自身补满为 4 个；
 * 若一个也没种下，则退回原版海泡菜的骨粉行为。
 */
public class HateveinSeaPickleBlock extends SeaPickleBlock {

    public static final MapCodec<HateveinSeaPickleBlock> CODEC = simpleCodec(HateveinSeaPickleBlock::new);

    public HateveinSeaPickleBlock(BlockBehaviour.Properties properties) { super(properties); }

    @Override
    public MapCodec<SeaPickleBlock> codec() { return (MapCodec<SeaPickleBlock>) (MapCodec) CODEC; }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state) {
        if (isDead(state)) return;                       // 枯死状态不繁殖
        boolean spread = false;
        // The 5×5 square has 24 cells besides the centre; at a 1 in 6 roll each, about 4 are tried
        // per use.
        for (int dx = -2; dx <= 2; dx++) {
            for (int dz = -2; dz <= 2; dz++) {
                if (dx == 0 && dz == 0) continue;
                if (random.nextInt(6) != 0) continue;    // 不每格都长，零星繁殖
                BlockPos target = pos.offset(dx, 0, dz);
                // Blocks.WATER matches any water level; canSurvive below still decides whether a
                // pickle may stay there.
                if (!level.getBlockState(target).is(Blocks.WATER)) continue;
                BlockState placement = defaultBlockState()
                        .setValue(PICKLES, random.nextInt(4) + 1)
                        .setValue(WATERLOGGED, true);
                if (!placement.canSurvive(level, target)) continue;
                level.setBlock(target, placement, 3);
                spread = true;
            }
        }
        if (spread) {
            // Flag 2 sends the change to clients without neighbour updates; the source becomes 4
            // whatever it held before.
            level.setBlock(pos, state.setValue(PICKLES, 4), 2);
        } else {
            // 本轮没有繁殖出新的海泡菜：退回原版海泡菜的骨粉行为
            super.performBonemeal(level, random, pos, state);
        }
    }
}

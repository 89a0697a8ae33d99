// Stand-in for net.minecraft.world.level.block.state.properties.BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.*;

public class BlockStateProperties {
    public static final BooleanProperty WATERLOGGED = BooleanProperty.create("waterlogged"), LIT = BooleanProperty.create("lit");
    public static final IntegerProperty AGE_25 = IntegerProperty.create("age", 0, 25), PICKLES = IntegerProperty.create("pickles", 1, 4), LEVEL = IntegerProperty.create("level", 0, 15);
    public static final DirectionProperty HORIZONTAL_FACING = DirectionProperty.create("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
}

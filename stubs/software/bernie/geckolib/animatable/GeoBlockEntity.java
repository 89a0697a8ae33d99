// Stand-in for software.bernie.geckolib.animatable.GeoBlockEntity: its animations run on the level's game time.
package software.bernie.geckolib.animatable;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface GeoBlockEntity extends GeoAnimatable {
    @Override default double getTick(Object blockEntity) { return blockEntity instanceof BlockEntity be && be.getLevel() != null ? be.getLevel().getGameTime() : 0; }
}

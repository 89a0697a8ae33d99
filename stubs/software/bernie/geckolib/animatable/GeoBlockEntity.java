// Stand-in for software.bernie.geckolib.animatable.GeoBlockEntity.
package software.bernie.geckolib.animatable;

import net.minecraft.world.level.block.entity.*;

public interface GeoBlockEntity extends GeoAnimatable {
    @Override default double getTick(Object blockEntity) { return ((BlockEntity) blockEntity).getLevel().getGameTime(); }
}

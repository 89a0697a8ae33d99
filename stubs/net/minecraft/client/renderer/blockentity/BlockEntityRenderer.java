// Stand-in for net.minecraft.client.renderer.blockentity.BlockEntityRenderer.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;
import java.util.*;
import java.util.function.*;

public interface BlockEntityRenderer<T extends BlockEntity> {
}

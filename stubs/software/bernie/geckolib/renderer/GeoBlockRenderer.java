// Stand-in for software.bernie.geckolib.renderer.GeoBlockRenderer: also records the light.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.entity.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.model.*;

public class GeoBlockRenderer<T extends BlockEntity & GeoAnimatable> implements GeoRenderer<T>, BlockEntityRenderer<T> {
    protected final GeoModel<T> model;

    public GeoBlockRenderer(GeoModel<T> model) { this.model = model; }
    @Override public GeoModel<T> getGeoModel() { return model; }
    /**
     * Draws no geometry, unlike GeckoLib, ignoring poseStack and packedOverlay; it only records
     * texture, animations and light.
     */
    @Override public void render(T animatable, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        defaultRender(animatable, animatable.getBlockPos().asLong(), false, bufferSource);
        MultiBufferSource.record(bufferSource, "light sky=" + LightTexture.sky(packedLight) + " block=" + LightTexture.block(packedLight));
    }
}

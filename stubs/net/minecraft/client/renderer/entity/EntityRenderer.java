// Stand-in for net.minecraft.client.renderer.entity.EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();
    protected float shadowRadius;

    protected EntityRenderer(EntityRendererProvider.Context context) { }
    public abstract ResourceLocation getTextureLocation(T entity);
    /**
     * Empty here; Minecraft's draws the name tag when one should show.
     */
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) { }
}

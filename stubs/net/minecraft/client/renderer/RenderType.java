// Stand-in for net.minecraft.client.renderer.RenderType.
package net.minecraft.client.renderer;

import net.minecraft.resources.*;

public record RenderType(ResourceLocation texture) {
    /**
     * Keeps only the texture; vanilla also sets shader, blending and culling state.
     */
    public static RenderType entityCutoutNoCull(ResourceLocation texture) { return new RenderType(texture); }
}

// Stand-in for net.minecraft.client.renderer.MultiBufferSource: the buffer keeps what was drawn as words.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);
    static void record(MultiBufferSource buffer, String drawn) { ((BufferSource) buffer).drawn.add(drawn); }

    class BufferSource implements MultiBufferSource {
        public final List<String> drawn = new ArrayList<>();
        /**
         * Turns quads into text; Minecraft's buffers collect vertex data for drawing.
         */
        @Override public VertexConsumer getBuffer(RenderType type) { return new VertexConsumer(quad -> drawn.add("quad " + type.texture() + " " + quad)); }
    }
}

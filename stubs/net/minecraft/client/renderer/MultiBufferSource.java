// Stand-in for net.minecraft.client.renderer.MultiBufferSource: the buffer keeps what was drawn as words.
package net.minecraft.client.renderer;

import java.util.*;

public interface MultiBufferSource {
    static void record(MultiBufferSource buffer, String drawn) { ((BufferSource) buffer).drawn.add(drawn); }

    class BufferSource implements MultiBufferSource {
        public final List<String> drawn = new ArrayList<>();
    }
}

// Stand-in for net.minecraft.client.renderer.MultiBufferSource: what renderers draw into; the stand-in buffer keeps what was drawn as words.
package net.minecraft.client.renderer;

import java.util.*;

public interface MultiBufferSource {
    /** Records one drawn thing (e.g. "texture spd:textures/x.png") if the buffer keeps records. */
    static void record(MultiBufferSource buffer, String drawn) { if (buffer instanceof BufferSource b) b.drawn.add(drawn); }

    class BufferSource implements MultiBufferSource {
        public final List<String> drawn = new ArrayList<>();
        public void endBatch() { }
    }
}

// Stand-in for net.minecraft.client.renderer.MultiBufferSource.
package net.minecraft.client.renderer;

import java.util.*;
import java.util.function.*;

public interface MultiBufferSource {
}

// Stand-in for net.minecraft.client.renderer.RenderType.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;

public class RenderType {
    public RenderType() {  }
    public static RenderType entityCutoutNoCull(ResourceLocation p0) { return null; }
}

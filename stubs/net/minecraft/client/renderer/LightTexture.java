// Stand-in for net.minecraft.client.renderer.LightTexture.
package net.minecraft.client.renderer;

import java.util.*;
import java.util.function.*;

public class LightTexture {
    public LightTexture() {  }
    public static int block(int p0) { return 0; }
    public static int sky(int p0) { return 0; }
}

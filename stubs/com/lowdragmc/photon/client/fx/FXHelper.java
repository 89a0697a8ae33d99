// Stand-in for com.lowdragmc.photon.client.fx.FXHelper.
package com.lowdragmc.photon.client.fx;

import net.minecraft.resources.ResourceLocation;
import java.util.*;
import java.util.function.*;

public class FXHelper {
    public FXHelper() {  }
    public static FX getFX(ResourceLocation p0) { return null; }
}

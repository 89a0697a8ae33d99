// Stand-in for com.lowdragmc.photon.client.fx.FXHelper: loads (once) the effect at assets/<ns>/fx/<path>.fx; null when missing.
package com.lowdragmc.photon.client.fx;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class FXHelper {
    private static final Map<ResourceLocation, FX> CACHE = new HashMap<>();

    public static synchronized FX getFX(ResourceLocation fxLocation) {
        FX fx = CACHE.get(fxLocation);
        if (fx == null && Minecraft.resource(ResourceLocation.fromNamespaceAndPath(fxLocation.getNamespace(), "fx/" + fxLocation.getPath() + ".fx")).isPresent()) CACHE.put(fxLocation, fx = new FX(fxLocation));
        return fx;
    }
}

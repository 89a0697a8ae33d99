// Stand-in for com.lowdragmc.photon.client.fx.FX.
package com.lowdragmc.photon.client.fx;

import net.minecraft.resources.*;

public class FX {
    final ResourceLocation fxLocation;

    public FX(ResourceLocation fxLocation) { this.fxLocation = fxLocation; }
}

// Stand-in for com.lowdragmc.photon.client.fx.FX: an effect loaded from assets/<ns>/fx/<path>.fx.
package com.lowdragmc.photon.client.fx;

import net.minecraft.resources.ResourceLocation;

public class FX {
    private final ResourceLocation fxLocation;

    public FX(ResourceLocation fxLocation) { this.fxLocation = fxLocation; }
    public ResourceLocation getFxLocation() { return fxLocation; }
    public FXRuntime createRuntime() { return new FXRuntime(this); }
}

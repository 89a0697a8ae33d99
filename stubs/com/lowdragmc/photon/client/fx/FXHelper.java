// Stand-in for com.lowdragmc.photon.client.fx.FXHelper: null when the .fx file is missing.
package com.lowdragmc.photon.client.fx;

import net.minecraft.client.*;
import net.minecraft.resources.*;

public class FXHelper {
    public static FX getFX(ResourceLocation id) { return Minecraft.resource(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "fx/" + id.getPath() + ".fx")).isPresent() ? new FX(id) : null; }
}

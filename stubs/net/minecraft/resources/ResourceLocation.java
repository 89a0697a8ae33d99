// Stand-in for net.minecraft.resources.ResourceLocation.
package net.minecraft.resources;

import java.util.*;
import java.util.function.*;

public final class ResourceLocation {
    public ResourceLocation() {  }
    public static ResourceLocation fromNamespaceAndPath(String p0, String p1) { return null; }
    public String getNamespace() { return null; }
}

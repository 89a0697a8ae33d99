// Stand-in for software.bernie.geckolib.model.GeoModel.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;
import java.util.*;
import java.util.function.*;

public class GeoModel<T extends GeoAnimatable> {
    public GeoModel() {  }
    public ResourceLocation getModelResource(T p0) { return null; }
    public ResourceLocation getTextureResource(T p0) { return null; }
    public ResourceLocation getAnimationResource(T p0) { return null; }
}

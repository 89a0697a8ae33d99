// Stand-in for software.bernie.geckolib.animatable.GeoAnimatable.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import java.util.*;
import java.util.function.*;

public interface GeoAnimatable {
    void registerControllers(AnimatableManager.ControllerRegistrar p0);
    AnimatableInstanceCache getAnimatableInstanceCache();
}

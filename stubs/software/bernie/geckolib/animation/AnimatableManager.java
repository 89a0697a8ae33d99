// Stand-in for software.bernie.geckolib.animation.AnimatableManager.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import java.util.*;
import java.util.function.*;

public class AnimatableManager<T extends GeoAnimatable> {
    public AnimatableManager() {  }
    public static class ControllerRegistrar {
        public ControllerRegistrar() {  }
        public AnimatableManager.ControllerRegistrar add(AnimationController<?> p0) { return null; }
    }
}

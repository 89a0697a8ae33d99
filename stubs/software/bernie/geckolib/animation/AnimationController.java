// Stand-in for software.bernie.geckolib.animation.AnimationController.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import java.util.*;
import java.util.function.*;

public class AnimationController<T extends GeoAnimatable> {
    public AnimationController(T p0, String p1, int p2, AnimationController.AnimationStateHandler<T> p3) {  }
    public AnimationController<T> triggerableAnim(String p0, RawAnimation p1) { return null; }
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> p0);
    }
}

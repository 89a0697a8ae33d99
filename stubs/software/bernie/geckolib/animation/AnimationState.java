// Stand-in for software.bernie.geckolib.animation.AnimationState.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;
import java.util.*;
import java.util.function.*;

public class AnimationState<T extends GeoAnimatable> {
    public AnimationState() {  }
    public boolean isMoving() { return false; }
    public PlayState setAndContinue(RawAnimation p0) { return null; }
}

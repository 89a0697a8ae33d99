// Stand-in for software.bernie.geckolib.animation.AnimationState.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.*;

public class AnimationState<T extends GeoAnimatable> {
    private final boolean isMoving;
    AnimationController<T> controller;

    public AnimationState(boolean isMoving) { this.isMoving = isMoving; }
    public boolean isMoving() { return isMoving; }
    public PlayState setAndContinue(RawAnimation animation) { controller.setAnimation(animation); return PlayState.CONTINUE; }
}

// Stand-in for software.bernie.geckolib.animation.AnimationState: what a controller's state handler sees for one render pass.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
    private final T animatable;
    private final float limbSwing;
    private final float limbSwingAmount;
    private final float partialTick;
    private final boolean isMoving;
    private AnimationController<T> controller;

    public AnimationState(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {
        this.animatable = animatable;
        this.limbSwing = limbSwing;
        this.limbSwingAmount = limbSwingAmount;
        this.partialTick = partialTick;
        this.isMoving = isMoving;
    }

    public T getAnimatable() { return animatable; }
    public float getLimbSwing() { return limbSwing; }
    public float getLimbSwingAmount() { return limbSwingAmount; }
    public float getPartialTick() { return partialTick; }
    public boolean isMoving() { return isMoving; }
    public AnimationController<T> getController() { return controller; }
    public AnimationState<T> withController(AnimationController<T> controller) { this.controller = controller; return this; }
    public void setAnimation(RawAnimation animation) { controller.setAnimation(animation); }
    public PlayState setAndContinue(RawAnimation animation) { setAnimation(animation); return PlayState.CONTINUE; }
}

// Stand-in for software.bernie.geckolib.animation.AnimationController.
package software.bernie.geckolib.animation;

import java.util.*;
import software.bernie.geckolib.animatable.*;

public class AnimationController<T extends GeoAnimatable> {
    protected final T animatable;
    protected final String name;
    protected final int transitionLength;
    protected final AnimationStateHandler<T> stateHandler;
    protected final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    protected RawAnimation currentRawAnimation, triggeredAnimation;
    protected boolean stopped, missing, needsAnimationReload;
    protected String currentAnimationName;
    private Map<String, Double> lengths;
    private double tick, startTick, triggerTick;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.animatable = animatable; this.name = name; transitionLength = transitionTickTime; stateHandler = animationHandler;
    }

    public String getName() { return name; }
    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) { triggerableAnimations.put(name, animation); return this; }

    public boolean tryTriggerAnimation(String animName) {
        if (!triggerableAnimations.containsKey(animName)) return false;
        triggeredAnimation = triggerableAnimations.get(animName);
        triggerTick = animatable.getTick(animatable);
        return true;
    }

    public void setAnimation(RawAnimation animation) { setAnimation(animation, tick); }

    private void setAnimation(RawAnimation animation, double start) {
        if (needsAnimationReload || !animation.equals(currentRawAnimation)) {
            currentRawAnimation = animation;
            startTick = start;
            needsAnimationReload = stopped = missing = false;
        }
        if (stopped) return;
        // The transition only delays stage timing here, whereas GeckoLib blends bone poses from
        // the previous animation over these ticks.
        double t = tick - startTick - transitionLength;
        for (RawAnimation.Stage stage : animation.stages) {
            Double length = lengths.get(currentAnimationName = stage.animationName());
            if (length == null) { missing = stopped = true; return; }
            if (t < 0 || !stage.playOnce() || t < length) return;
            t -= length;
        }
        stopped = true;
    }

    public void process(AnimationState<T> state, Map<String, Double> lengths, double tick) {
        this.lengths = lengths;
        this.tick = tick;
        state.controller = this;
        if (triggeredAnimation != null) {
            setAnimation(triggeredAnimation, Math.min(tick, triggerTick));
            if (!stopped) return;
            triggeredAnimation = null;
            needsAnimationReload = true;
        }
        if (stateHandler.handle(state) == PlayState.STOP || currentRawAnimation == null) stopped = needsAnimationReload = true;
    }

    public String describe() { return currentRawAnimation == null ? "none" : currentAnimationName + (missing ? "[missing]" : stopped ? "[finished]" : ""); }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}

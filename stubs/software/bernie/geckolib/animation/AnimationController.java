// Stand-in for software.bernie.geckolib.animation.AnimationController: runs its state handler each render pass, plays the
// chosen RawAnimation's stages in time (transition, then each stage's length from the animation JSON), and triggered animations until they end.
package software.bernie.geckolib.animation;

import java.util.*;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private static final Logger LOGGER = LoggerFactory.getLogger("GeckoLib");
    protected final T animatable;
    protected final String name;
    protected final int transitionLength;
    protected final AnimationStateHandler<T> stateHandler;
    protected final Map<String, RawAnimation> triggerableAnimations = new LinkedHashMap<>();
    protected RawAnimation currentRawAnimation;
    protected RawAnimation triggeredAnimation;
    protected boolean needsAnimationReload;
    protected State animationState = State.STOPPED;
    protected String currentAnimationName;
    protected String error;
    private Map<String, Animation> animations = Map.of();
    private double tick;
    private double startTick;

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationController.AnimationStateHandler<T> animationHandler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.stateHandler = animationHandler;
    }

    public String getName() { return name; }
    public State getAnimationState() { return animationState; }
    public RawAnimation getCurrentRawAnimation() { return currentRawAnimation; }
    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) { triggerableAnimations.put(name, animation); return this; }

    public boolean tryTriggerAnimation(String animName) {
        RawAnimation anim = triggerableAnimations.get(animName);
        if (anim == null) return false;
        triggeredAnimation = anim;
        return true;
    }

    public void stop() { animationState = State.STOPPED; needsAnimationReload = true; }

    public void setAnimation(RawAnimation animation) {
        if (animation == null || animation.getAnimationStages().isEmpty()) { stop(); return; }
        if (!needsAnimationReload && animation.equals(currentRawAnimation)) return;
        currentRawAnimation = animation;
        startTick = tick;
        needsAnimationReload = false;
        error = null;
        animationState = State.TRANSITIONING;
        for (RawAnimation.Stage stage : animation.getAnimationStages()) {
            if (animations.containsKey(stage.animationName())) continue;
            LOGGER.warn("Unable to find animation: {} for {}", stage.animationName(), animatable.getClass().getSimpleName());
            error = stage.animationName();
            animationState = State.STOPPED;
            return;
        }
    }

    /** One render pass at the given tick with the animations of the model's animation file. */
    public void process(AnimationState<T> state, Map<String, Animation> animations, double tick) {
        this.animations = animations;
        this.tick = tick;
        state.withController(this);
        if (triggeredAnimation != null) {
            setAnimation(triggeredAnimation);
            update();
            if (animationState != State.STOPPED) return;
            triggeredAnimation = null;
            needsAnimationReload = true;
        }
        if (stateHandler.handle(state) == PlayState.STOP || currentRawAnimation == null) { stop(); return; }
        update();
    }

    private void update() {
        if (animationState == State.STOPPED) return;
        double t = tick - startTick;
        List<RawAnimation.Stage> stages = currentRawAnimation.getAnimationStages();
        for (RawAnimation.Stage stage : stages) {
            Animation anim = animations.get(stage.animationName());
            currentAnimationName = stage.animationName();
            t -= transitionLength;
            if (t < 0) { animationState = State.TRANSITIONING; return; }
            Animation.LoopType loop = stage.loopType() == Animation.LoopType.DEFAULT ? anim.loopType() : stage.loopType();
            if (loop == Animation.LoopType.LOOP || t < anim.length()) { animationState = State.RUNNING; return; }
            if (loop == Animation.LoopType.HOLD_ON_LAST_FRAME) { animationState = State.PAUSED; return; }
            t -= anim.length();
        }
        animationState = State.STOPPED;
    }

    /** The animation playing, for the frame records: name, name[finished], name[missing] or none. */
    public String describe() {
        if (currentRawAnimation == null) return "none";
        if (error != null) return error + "[missing]";
        return currentAnimationName + (animationState == State.STOPPED ? "[finished]" : "");
    }

    public enum State { RUNNING, TRANSITIONING, PAUSED, STOPPED }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}

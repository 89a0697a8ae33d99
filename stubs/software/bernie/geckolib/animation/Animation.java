// Stand-in for software.bernie.geckolib.animation.Animation: an animation baked from the animation JSON (name, length in ticks, loop type).
package software.bernie.geckolib.animation;

public record Animation(String name, double length, LoopType loopType) {
    public enum LoopType { DEFAULT, PLAY_ONCE, HOLD_ON_LAST_FRAME, LOOP }
}

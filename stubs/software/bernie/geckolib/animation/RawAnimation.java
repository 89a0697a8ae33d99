// Stand-in for software.bernie.geckolib.animation.RawAnimation.
package software.bernie.geckolib.animation;

import java.util.*;
import java.util.function.*;

public final class RawAnimation {
    public RawAnimation() {  }
    public static RawAnimation begin() { return null; }
    public RawAnimation thenPlay(String p0) { return null; }
    public RawAnimation thenLoop(String p0) { return null; }
    public RawAnimation thenPlayAndHold(String p0) { return null; }
}

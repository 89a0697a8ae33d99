// Stand-in for software.bernie.geckolib.animation.PlayState.
package software.bernie.geckolib.animation;

import java.util.*;
import java.util.function.*;

public enum PlayState {
    CONTINUE;
}

// Stand-in for software.bernie.geckolib.animatable.instance.AnimatableInstanceCache.
package software.bernie.geckolib.animatable.instance;

import java.util.*;
import java.util.function.*;

public class AnimatableInstanceCache {
    public AnimatableInstanceCache() {  }
}

// Stand-in for software.bernie.geckolib.util.GeckoLibUtil.
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import java.util.*;
import java.util.function.*;

public final class GeckoLibUtil {
    public GeckoLibUtil() {  }
    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable p0) { return null; }
}

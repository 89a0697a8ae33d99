// Stand-in for software.bernie.geckolib.animatable.GeoEntity.
package software.bernie.geckolib.animatable;

import java.util.*;
import java.util.function.*;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String p0, String p1) { }
}

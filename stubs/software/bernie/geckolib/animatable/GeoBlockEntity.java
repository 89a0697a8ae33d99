// Stand-in for software.bernie.geckolib.animatable.GeoBlockEntity.
package software.bernie.geckolib.animatable;

import java.util.*;
import java.util.function.*;

public interface GeoBlockEntity extends GeoAnimatable {
}

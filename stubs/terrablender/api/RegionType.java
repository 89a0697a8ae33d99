// Stand-in for terrablender.api.RegionType.
package terrablender.api;

import java.util.*;
import java.util.function.*;

public enum RegionType {
    OVERWORLD;
}

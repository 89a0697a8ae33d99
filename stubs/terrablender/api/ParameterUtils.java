// Stand-in for terrablender.api.ParameterUtils.
package terrablender.api;

import java.util.*;
import java.util.function.*;

public class ParameterUtils {
    public ParameterUtils() {  }
    public enum Continentalness {
        ;
        public static final ParameterUtils.Continentalness DEEP_OCEAN = null;
        public static final ParameterUtils.Continentalness MID_INLAND = null;
    }
    public enum Depth {
        ;
        public static final ParameterUtils.Depth FULL_RANGE = null;
    }
    public enum Erosion {
        ;
        public static final ParameterUtils.Erosion EROSION_1 = null;
    }
    public enum Humidity {
        ;
        public static final ParameterUtils.Humidity HUMID = null;
    }
    public enum Temperature {
        ;
        public static final ParameterUtils.Temperature COOL = null;
    }
    public enum Weirdness {
        ;
        public static final ParameterUtils.Weirdness MID_SLICE_NORMAL_ASCENDING = null;
    }
}

// Stand-in for terrablender.api.Regions: the registered biome regions.
package terrablender.api;

import java.util.*;

public class Regions {
    private static final List<Region> REGIONS = new ArrayList<>();
    public static void register(Region region) { REGIONS.add(region); }
    public static List<Region> all() { return REGIONS; }
}

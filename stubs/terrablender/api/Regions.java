// Stand-in for terrablender.api.Regions.
package terrablender.api;

import java.util.*;
import java.util.function.*;

public class Regions {
    public Regions() {  }
    public static void register(Region p0) { }
}

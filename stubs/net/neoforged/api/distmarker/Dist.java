// Stand-in for net.neoforged.api.distmarker.Dist.
package net.neoforged.api.distmarker;

import java.util.*;
import java.util.function.*;

public enum Dist {
    CLIENT, DEDICATED_SERVER;
}

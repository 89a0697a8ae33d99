// Stand-in for net.neoforged.fml.ModList.
package net.neoforged.fml;

import java.util.*;
import java.util.function.*;

public class ModList {
    public ModList() {  }
    public static ModList get() { return null; }
    public boolean isLoaded(String p0) { return false; }
}

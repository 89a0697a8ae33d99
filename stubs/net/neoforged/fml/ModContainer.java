// Stand-in for net.neoforged.fml.ModContainer.
package net.neoforged.fml;

import java.util.*;
import java.util.function.*;

public class ModContainer {
    public ModContainer() {  }
}

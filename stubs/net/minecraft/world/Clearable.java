// Stand-in for net.minecraft.world.Clearable.
package net.minecraft.world;

import java.util.*;
import java.util.function.*;

public interface Clearable {
    void clearContent();
}

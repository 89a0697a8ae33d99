// Stand-in for net.minecraft.advancements.AdvancementHolder.
package net.minecraft.advancements;

import java.util.*;
import java.util.function.*;

public final class AdvancementHolder {
    public AdvancementHolder() {  }
}

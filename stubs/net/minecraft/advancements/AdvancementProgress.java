// Stand-in for net.minecraft.advancements.AdvancementProgress.
package net.minecraft.advancements;

import java.util.*;
import java.util.function.*;

public class AdvancementProgress {
    public AdvancementProgress() {  }
    public boolean isDone() { return false; }
}

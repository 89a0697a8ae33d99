// Stand-in for net.minecraft.server.PlayerAdvancements.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import java.util.*;
import java.util.function.*;

public class PlayerAdvancements {
    public PlayerAdvancements() {  }
    public boolean award(AdvancementHolder p0, String p1) { return false; }
    public AdvancementProgress getOrStartProgress(AdvancementHolder p0) { return null; }
}

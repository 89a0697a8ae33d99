// Stand-in for net.minecraft.world.level.storage.loot.LootTable.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import java.util.function.*;

public class LootTable {
    public LootTable() {  }
}

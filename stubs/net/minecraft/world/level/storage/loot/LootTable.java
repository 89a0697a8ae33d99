// Stand-in for net.minecraft.world.level.storage.loot.LootTable: plain pools of data/<ns>/loot_table JSON filling a container.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;

public class LootTable {
    private final JsonObject json;
    private LootTable(JsonObject json) { this.json = json; }
    public static void load(ResourceLocation id, JsonObject json) { BuiltInRegistries.registry(Registries.LOOT_TABLE).register(id, new LootTable(json)); }
    public static LootTable get(ResourceKey<LootTable> key) { return Objects.requireNonNullElse(BuiltInRegistries.registry(Registries.LOOT_TABLE).get(key.location()), new LootTable(new JsonObject())); }

    public void fill(Container container, RandomSource random) {
        List<Integer> empty = new ArrayList<>();
        for (int i = 0; i < container.getContainerSize(); i++) if (container.getItem(i).isEmpty()) empty.add(i);
        // Pool conditions and bonus_rolls are ignored here, and every entry is read as an item,
        // whereas Minecraft also handles tag, empty and nested table entries.
        for (JsonElement p : json.has("pools") ? json.getAsJsonArray("pools") : new JsonArray()) {
            List<JsonElement> entries = p.getAsJsonObject().getAsJsonArray("entries").asList();
            int total = entries.stream().mapToInt(LootTable::weight).sum();
            for (int r = number(p.getAsJsonObject().get("rolls"), random); r > 0 && !empty.isEmpty(); r--) {
                int pick = random.nextInt(total);
                for (JsonElement e : entries) if ((pick -= weight(e)) < 0) {
                    // Each roll fills one random empty slot here, whereas Minecraft also splits
                    // stacks across the free slots.
                    container.setItem(empty.remove(random.nextInt(empty.size())), item(e.getAsJsonObject(), random));
                    break;
                }
            }
        }
    }

    private static int weight(JsonElement e) { return e.getAsJsonObject().has("weight") ? e.getAsJsonObject().get("weight").getAsInt() : 1; }
    private static ItemStack item(JsonObject e, RandomSource random) {
        int count = 1;
        if (e.has("functions")) for (JsonElement f : e.getAsJsonArray("functions")) if (f.getAsJsonObject().get("function").getAsString().endsWith("set_count")) count = number(f.getAsJsonObject().get("count"), random);
        return new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(e.get("name").getAsString())), count);
    }
    private static int number(JsonElement e, RandomSource random) {
        if (e.isJsonPrimitive()) return e.getAsInt();
        int min = e.getAsJsonObject().get("min").getAsInt();
        return min + random.nextInt(e.getAsJsonObject().get("max").getAsInt() - min + 1);
    }
}

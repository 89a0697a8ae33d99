// Stand-in for net.minecraft.world.level.storage.loot.LootTable: plain pools (rolls; item/empty entries with weights; set_count)
// parsed from data/<ns>/loot_table/*.json, filling a container's random empty slots.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class LootTable {
    public static final LootTable EMPTY = new LootTable(new JsonObject());
    private final JsonObject json;

    public LootTable(JsonObject json) { this.json = json; }

    public static void load(ResourceLocation id, JsonObject json) { BuiltInRegistries.registry(Registries.LOOT_TABLE).register(id, new LootTable(json)); }
    public static LootTable get(ResourceKey<LootTable> key) {
        LootTable t = BuiltInRegistries.registry(Registries.LOOT_TABLE).get(key.location());
        return t == null ? EMPTY : t;
    }

    public List<ItemStack> getRandomItems(RandomSource random) {
        List<ItemStack> out = new ArrayList<>();
        if (!json.has("pools")) return out;
        for (JsonElement p : json.getAsJsonArray("pools")) {
            JsonObject pool = p.getAsJsonObject();
            int rolls = number(pool.get("rolls"), random);
            List<JsonObject> entries = pool.getAsJsonArray("entries").asList().stream().map(JsonElement::getAsJsonObject).toList();
            int total = entries.stream().mapToInt(LootTable::weight).sum();
            for (int r = 0; r < rolls && total > 0; r++) {
                int pick = random.nextInt(total);
                for (JsonObject e : entries) {
                    if ((pick -= weight(e)) >= 0) continue;
                    if (e.get("type").getAsString().replace("minecraft:", "").equals("item")) out.add(item(e, random));
                    break;
                }
            }
        }
        return out;
    }

    /** Puts the rolled stacks into random empty slots of the container (vanilla's fill, without splitting). */
    public void fill(Container container, RandomSource random) {
        List<Integer> empty = new ArrayList<>();
        for (int i = 0; i < container.getContainerSize(); i++) if (container.getItem(i).isEmpty()) empty.add(i);
        for (ItemStack stack : getRandomItems(random)) {
            if (empty.isEmpty()) break;
            container.setItem(empty.remove(random.nextInt(empty.size())), stack);
        }
    }

    private static int weight(JsonObject entry) { return entry.has("weight") ? entry.get("weight").getAsInt() : 1; }

    private static ItemStack item(JsonObject entry, RandomSource random) {
        ResourceLocation id = ResourceLocation.parse(entry.get("name").getAsString());
        Item item = BuiltInRegistries.ITEM.get(id);
        if (item == null) throw new IllegalStateException("Unknown item in loot table: " + id);
        int count = 1;
        if (entry.has("functions")) for (JsonElement f : entry.getAsJsonArray("functions")) {
            JsonObject fn = f.getAsJsonObject();
            if (fn.get("function").getAsString().replace("minecraft:", "").equals("set_count")) count = number(fn.get("count"), random);
        }
        return new ItemStack(item, count);
    }

    /** A number provider: a constant, or {type: constant|uniform|binomial}. */
    private static int number(JsonElement e, RandomSource random) {
        if (e == null) return 1;
        if (e.isJsonPrimitive()) return (int) Math.floor(e.getAsFloat());
        JsonObject o = e.getAsJsonObject();
        String type = o.has("type") ? o.get("type").getAsString().replace("minecraft:", "") : "uniform";
        return switch (type) {
            case "constant" -> (int) Math.floor(o.get("value").getAsFloat());
            case "binomial" -> { int n = o.get("n").getAsInt(), k = 0; float p = o.get("p").getAsFloat(); for (int i = 0; i < n; i++) if (random.nextFloat() < p) k++; yield k; }
            default -> { int min = (int) Math.floor(o.get("min").getAsFloat()), max = (int) Math.floor(o.get("max").getAsFloat()); yield max <= min ? min : min + random.nextInt(max - min + 1); }
        };
    }
}

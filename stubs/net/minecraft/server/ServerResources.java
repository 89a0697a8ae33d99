// Stand-in for the server's data-pack loading: reads data/<ns>/... JSON from the classpath into registries, tags and advancements.
package net.minecraft.server;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.advancements.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.level.levelgen.feature.configurations.*;

public final class ServerResources {
    /** Loaders for data folders other than tags and advancements, keyed by folder ("loot_table", "worldgen/biome", ...). */
    public static final Map<String, BiConsumer<ResourceLocation, JsonObject>> LOADERS = new LinkedHashMap<>();
    private static final Map<ResourceLocation, JsonObject> ADVANCEMENTS = new LinkedHashMap<>();
    private static boolean loaded;

    static {
        LOADERS.put("worldgen/biome", (id, json) -> BuiltInRegistries.BIOME.register(id, new Biome(json)));
        LOADERS.put("worldgen/configured_feature", (id, json) -> BuiltInRegistries.registry(Registries.CONFIGURED_FEATURE).register(id,
                new ConfiguredFeature<>((net.minecraft.world.level.levelgen.feature.Feature<NoneFeatureConfiguration>) BuiltInRegistries.FEATURE.get(ResourceLocation.parse(json.get("type").getAsString())), NoneFeatureConfiguration.INSTANCE)));
        LOADERS.put("worldgen/placed_feature", (id, json) -> BuiltInRegistries.registry(Registries.PLACED_FEATURE).register(id, net.minecraft.world.level.levelgen.placement.PlacedFeature.fromJson(id, json)));
        LOADERS.put("loot_table", net.minecraft.world.level.storage.loot.LootTable::load);
        LOADERS.put("neoforge/biome_modifier", net.neoforged.neoforge.common.world.BiomeModifiers::apply);
    }

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        Biomes.PLAINS.location();
        Map<String, Map<ResourceLocation, JsonObject>> byFolder = new TreeMap<>();
        try {
            for (URL url : Collections.list(ServerResources.class.getClassLoader().getResources("data"))) {
                // Data inside jar files is skipped, so only packs present as directories on the
                // classpath are loaded.
                if (!"file".equals(url.getProtocol())) continue;
                Path data = Paths.get(url.toURI());
                try (Stream<Path> files = Files.walk(data)) {
                    for (Path p : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                        String rel = data.relativize(p).toString().replace(File.separatorChar, '/');
                        String ns = rel.substring(0, rel.indexOf('/'));
                        String rest = rel.substring(ns.length() + 1, rel.length() - 5);
                        String folder = folderOf(rest);
                        JsonObject json = JsonParser.parseString(Files.readString(p)).getAsJsonObject();
                        byFolder.computeIfAbsent(folder, k -> new LinkedHashMap<>()).put(ResourceLocation.fromNamespaceAndPath(ns, rest.substring(folder.length() + 1)), json);
                    }
                }
            }
        } catch (IOException | java.net.URISyntaxException e) {
            throw new UncheckedIOException(new IOException("data loading failed", e));
        }
        byFolder.forEach((folder, files) -> files.forEach((id, json) -> {
            if (folder.startsWith("tags/")) loadTag(folder.substring(5), id, json);
            else if (folder.equals("advancement")) ADVANCEMENTS.put(id, json);
        }));
        for (String folder : LOADERS.keySet()) byFolder.getOrDefault(folder, Map.of()).forEach(LOADERS.get(folder));
    }

    private static String folderOf(String rest) {
        for (String f : LOADERS.keySet()) if (rest.startsWith(f + "/")) return f;
        if (rest.startsWith("tags/")) { String[] parts = rest.split("/"); return parts[1].equals("worldgen") ? "tags/worldgen/" + parts[2] : "tags/" + parts[1]; }
        return rest.contains("/") ? rest.substring(0, rest.indexOf('/')) : rest;
    }

    private static void loadTag(String registry, ResourceLocation id, JsonObject json) {
        Set<ResourceLocation> tag = BuiltInRegistries.registry(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(registry))).tag(id);
        // A replace flag in the JSON is not read, unlike Minecraft, where it discards entries that
        // earlier packs gave the same tag.
        for (JsonElement e : json.getAsJsonArray("values")) {
            String v = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
            // The referenced tag is copied as it stands at this point, so a tag loaded later in
            // path order contributes nothing; Minecraft resolves tag references whatever their
            // load order.
            if (v.startsWith("#")) tag.addAll(BuiltInRegistries.registry(ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace(registry))).tag(ResourceLocation.parse(v.substring(1))));
            else tag.add(ResourceLocation.parse(v));
        }
    }

    /** Each advancement with the names of its criteria. */
    public static void addAdvancements(ServerAdvancementManager manager) {
        ADVANCEMENTS.forEach((id, json) -> manager.add(new AdvancementHolder(id, json.getAsJsonObject("criteria").keySet())));
    }

}

// Stand-in for net.minecraft.world.level.levelgen.placement.PlacedFeature: a configured feature with its placement modifiers
// (count, in_square, heightmap, rarity_filter, biome) as the placed_feature JSON gives them.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(ResourceLocation feature, List<PlacementModifier> placement) {
    public static PlacedFeature fromJson(ResourceLocation id, JsonObject json) {
        List<PlacementModifier> modifiers = new ArrayList<>();
        if (json.has("placement")) for (JsonElement e : json.getAsJsonArray("placement")) modifiers.add(modifier(id, e.getAsJsonObject()));
        return new PlacedFeature(ResourceLocation.parse(json.get("feature").getAsString()), modifiers);
    }

    private static PlacementModifier modifier(ResourceLocation self, JsonObject m) {
        String type = m.get("type").getAsString().replace("minecraft:", "");
        return switch (type) {
            case "count" -> { int n = m.get("count").getAsInt(); yield (level, random, pos) -> Stream.generate(() -> pos).limit(n); }
            case "in_square" -> (level, random, pos) -> Stream.of(pos.offset(random.nextInt(16), 0, random.nextInt(16)));
            case "heightmap" -> {
                Heightmap.Types h = Heightmap.Types.valueOf(m.get("heightmap").getAsString());
                yield (level, random, pos) -> {
                    int y = level.getHeight(h, pos.getX(), pos.getZ());
                    return y > level.getMinBuildHeight() ? Stream.of(new BlockPos(pos.getX(), y, pos.getZ())) : Stream.empty();
                };
            }
            case "rarity_filter" -> { int chance = m.get("chance").getAsInt(); yield (level, random, pos) -> random.nextFloat() < 1.0F / chance ? Stream.of(pos) : Stream.empty(); }
            case "biome" -> (level, random, pos) -> level.getBiome(pos).value().features().stream().anyMatch(step -> step.contains(self)) ? Stream.of(pos) : Stream.empty();
            default -> throw new IllegalArgumentException("Unsupported placement modifier " + type + " in " + self);
        };
    }

    /** Runs the modifiers from origin, then the configured feature at each resulting position; true if any placed. */
    public boolean place(WorldGenLevel level, RandomSource random, BlockPos origin) {
        ConfiguredFeature<?, ?> configured = BuiltInRegistries.registry(Registries.CONFIGURED_FEATURE).get(feature);
        if (configured == null) throw new IllegalStateException("Unknown configured feature " + feature);
        Stream<BlockPos> positions = Stream.of(origin);
        for (PlacementModifier m : placement) positions = positions.flatMap(p -> m.getPositions(level, random, p));
        boolean placed = false;
        for (BlockPos p : positions.toList()) placed |= configured.place(level, random, p);
        return placed;
    }
}

// Stand-in for net.minecraft.world.level.levelgen.placement.PlacedFeature: a configured feature with its JSON placement modifiers.
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.feature.*;

public record PlacedFeature(ResourceLocation feature, List<PlacementModifier> placement) {
    public static PlacedFeature fromJson(ResourceLocation id, JsonObject json) {
        return new PlacedFeature(ResourceLocation.parse(json.get("feature").getAsString()), json.getAsJsonArray("placement").asList().stream().map(e -> modifier(id, e.getAsJsonObject())).toList());
    }

    private static PlacementModifier modifier(ResourceLocation self, JsonObject m) {
        // Only these five modifier types are accepted here and any other throws, whereas Minecraft
        // decodes many more, such as height_range and random_offset.
        return switch (m.get("type").getAsString()) {
            // The count must be a plain number here, whereas Minecraft also accepts an int
            // provider object.
            case "minecraft:count" -> (level, random, pos) -> Stream.generate(() -> pos).limit(m.get("count").getAsInt());
            case "minecraft:in_square" -> (level, random, pos) -> Stream.of(pos.offset(random.nextInt(16), 0, random.nextInt(16)));
            case "minecraft:heightmap" -> (level, random, pos) -> Stream.of(new BlockPos(pos.getX(), level.getHeight(Heightmap.Types.valueOf(m.get("heightmap").getAsString()), pos.getX(), pos.getZ()), pos.getZ()));
            case "minecraft:rarity_filter" -> (level, random, pos) -> Stream.of(pos).filter(p -> random.nextFloat() < 1.0F / m.get("chance").getAsInt());
            case "minecraft:biome" -> (level, random, pos) -> Stream.of(pos).filter(p -> level.getBiome(p).value().features().stream().anyMatch(step -> step.contains(self)));
            default -> throw new IllegalArgumentException("Unsupported placement modifier " + m.get("type") + " in " + self);
        };
    }

    public boolean place(WorldGenLevel level, RandomSource random, BlockPos origin) {
        ConfiguredFeature<?, ?> configured = BuiltInRegistries.registry(Registries.CONFIGURED_FEATURE).get(feature);
        Stream<BlockPos> positions = Stream.of(origin);
        for (PlacementModifier m : placement) positions = positions.flatMap(p -> m.getPositions(level, random, p));
        return positions.map(p -> configured.place(level, random, p)).toList().contains(true);
    }
}

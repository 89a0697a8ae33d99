// Stand-in for net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;
import net.neoforged.bus.api.*;

public class RegisterSpawnPlacementsEvent extends Event {
    /**
     * The heightmap and operation are ignored here, whereas NeoForge also offers AND and OR.
     */
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, RegisterSpawnPlacementsEvent.Operation operation) {
        SpawnPlacements.DATA.put(type, new SpawnPlacements.Data(placement, predicate));
    }
    public enum Operation { REPLACE }
}

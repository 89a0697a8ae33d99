// Stand-in for net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import java.util.*;
import java.util.function.*;

public class RegisterSpawnPlacementsEvent extends Event {
    public RegisterSpawnPlacementsEvent() {  }
    public <T extends Entity> void register(EntityType<T> p0, SpawnPlacementType p1, Heightmap.Types p2, SpawnPlacements.SpawnPredicate<T> p3, RegisterSpawnPlacementsEvent.Operation p4) { }
    public enum Operation {
        ;
        public static final RegisterSpawnPlacementsEvent.Operation REPLACE = null;
    }
}

// Stand-in for net.minecraft.world.entity.EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;

public class EntityType<T extends Entity> {
    public EntityType() {  }
    public T create(Level p0) { return null; }
    public static class Builder<T extends Entity> {
        public Builder() {  }
        public static <T extends Entity> EntityType.Builder<T> of(EntityType.EntityFactory<T> p0, MobCategory p1) { return null; }
        public EntityType.Builder<T> sized(float p0, float p1) { return null; }
        public EntityType.Builder<T> eyeHeight(float p0) { return null; }
        public EntityType.Builder<T> clientTrackingRange(int p0) { return null; }
        public EntityType.Builder<T> updateInterval(int p0) { return null; }
        public EntityType<T> build(String p0) { return null; }
    }
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> p0, Level p1);
    }
}

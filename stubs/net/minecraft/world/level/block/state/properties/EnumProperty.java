// Stand-in for net.minecraft.world.level.block.state.properties.EnumProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    protected EnumProperty(String name, List<T> values) { super(name, values); }
    @SafeVarargs public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> clazz, T... values) { return new EnumProperty<>(name, List.of(values.length == 0 ? clazz.getEnumConstants() : values)); }
    /**
     * The game names each value by its serialized name, not its lowercased enum name.
     */
    @Override public String getName(T value) { return value.name().toLowerCase(Locale.ROOT); }
}

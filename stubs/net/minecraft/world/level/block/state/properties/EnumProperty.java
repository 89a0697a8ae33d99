// Stand-in for net.minecraft.world.level.block.state.properties.EnumProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    private final List<T> values;
    protected EnumProperty(String name, Class<T> clazz, Collection<T> values) { super(name, clazz); this.values = List.copyOf(values); }
    public static <T extends Enum<T>> EnumProperty<T> create(String name, Class<T> clazz, T... values) { return new EnumProperty<>(name, clazz, values.length == 0 ? List.of(clazz.getEnumConstants()) : List.of(values)); }
    @Override public Collection<T> getPossibleValues() { return values; }
    @Override public String getName(T value) { return value.name().toLowerCase(Locale.ROOT); }
    @Override public Optional<T> getValue(String value) { return values.stream().filter(v -> getName(v).equals(value)).findFirst(); }
}

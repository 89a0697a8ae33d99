// Stand-in for net.minecraft.world.level.block.state.StateHolder.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;
import java.util.*;
import java.util.stream.Collectors;

public abstract class StateHolder<O, S> {
    protected final O owner;
    private final Map<Property<?>, Comparable<?>> values;
    private Map<Property<?>, Map<Comparable<?>, S>> neighbours;

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values)); }
    public <T extends Comparable<T>> T getValue(Property<T> p0) {
        Comparable<?> v = values.get(p0);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + p0 + " as it does not exist in " + owner);
        return p0.getValueClass().cast(v);
    }
    public <T extends Comparable<T>> Optional<T> getOptionalValue(Property<T> p0) { Comparable<?> v = values.get(p0); return v == null ? Optional.empty() : Optional.of(p0.getValueClass().cast(v)); }
    public <T extends Comparable<T>, V extends T> S setValue(Property<T> p0, V p1) {
        Map<Comparable<?>, S> row = neighbours.get(p0);
        if (row == null) throw new IllegalArgumentException("Cannot set property " + p0 + " as it does not exist in " + owner);
        S s = row.get(p1);
        if (s == null) throw new IllegalArgumentException("Cannot set property " + p0 + " to " + p1 + " on " + owner + ", it is not an allowed value");
        return s;
    }
    public <T extends Comparable<T>> S cycle(Property<T> p0) { List<T> all = new ArrayList<>(p0.getPossibleValues()); return setValue(p0, all.get((all.indexOf(getValue(p0)) + 1) % all.size())); }
    public boolean hasProperty(Property<?> p0) { return values.containsKey(p0); }
    public Collection<Property<?>> getProperties() { return values.keySet(); }
    public Map<Property<?>, Comparable<?>> getValues() { return values; }
    void populateNeighbours(Map<Map<Property<?>, Comparable<?>>, S> states) {
        Map<Property<?>, Map<Comparable<?>, S>> table = new HashMap<>();
        for (Property<?> p : values.keySet()) {
            Map<Comparable<?>, S> row = new HashMap<>();
            for (Comparable<?> v : p.getPossibleValues()) { Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(values); m.put(p, v); row.put(v, states.get(m)); }
            table.put(p, row);
        }
        neighbours = table;
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String valueName(Property p, Comparable v) { return p.getName(v); }
    String valuesString() { return values.isEmpty() ? "" : values.entrySet().stream().map(e -> e.getKey().getName() + "=" + valueName(e.getKey(), e.getValue())).collect(Collectors.joining(",", "[", "]")); }
    @Override public String toString() { return owner + valuesString(); }
}

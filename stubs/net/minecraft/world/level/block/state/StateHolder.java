// Stand-in for net.minecraft.world.level.block.state.StateHolder.
package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.stream.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class StateHolder<O, S> {
    protected final O owner;
    private final Map<Property<?>, Comparable<?>> values;
    private Map<Map<Property<?>, Comparable<?>>, S> states;
    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(owner + " has no property " + property);
        return (T) values.get(property);
    }
    public <T extends Comparable<T>, V extends T> S setValue(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException(owner + " has no property " + property);
        Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(values);
        m.put(property, value);
        S s = states.get(m);
        if (s == null) throw new IllegalArgumentException(value + " is not a value of " + property);
        return s;
    }
    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }
    void setStates(Map<Map<Property<?>, Comparable<?>>, S> states) { this.states = states; }
    @SuppressWarnings({"unchecked", "rawtypes"})
    String valuesString() { return values.isEmpty() ? "" : values.entrySet().stream().map(e -> e.getKey().getName() + "=" + ((Property) e.getKey()).getName((Comparable) e.getValue())).collect(Collectors.joining(",", "[", "]")); }
    @Override public String toString() { return owner + valuesString(); }
}

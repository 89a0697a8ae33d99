// Stand-in for net.minecraft.world.level.block.state.StateDefinition.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;
import java.util.*;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final O owner;
    private final SortedMap<String, Property<?>> propertiesByName;
    private final List<S> states;

    protected StateDefinition(O owner, SortedMap<String, Property<?>> properties, StateDefinition.Factory<O, S> factory) {
        this.owner = owner;
        this.propertiesByName = Collections.unmodifiableSortedMap(properties);
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos) for (Comparable<?> v : p.getPossibleValues()) { Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c); m.put(p, v); next.add(m); }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> byValues = new LinkedHashMap<>();
        for (Map<Property<?>, Comparable<?>> c : combos) byValues.put(c, factory.create(owner, c));
        for (S s : byValues.values()) s.populateNeighbours(byValues);
        this.states = List.copyOf(byValues.values());
    }
    public O getOwner() { return owner; }
    public List<S> getPossibleStates() { return states; }
    public S any() { return states.get(0); }
    public Collection<Property<?>> getProperties() { return propertiesByName.values(); }
    public Property<?> getProperty(String name) { return propertiesByName.get(name); }
    @Override public String toString() { return "StateDefinition{block=" + owner + ", properties=" + propertiesByName.keySet() + "}"; }

    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }
    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new HashMap<>();
        public Builder(O owner) { this.owner = owner; }
        public StateDefinition.Builder<O, S> add(Property<?>... p0) {
            for (Property<?> p : p0) {
                if (properties.containsKey(p.getName())) throw new IllegalArgumentException("Duplicate property " + p.getName() + " in " + owner);
                properties.put(p.getName(), p);
            }
            return this;
        }
        public StateDefinition<O, S> create(StateDefinition.Factory<O, S> factory) { return new StateDefinition<>(owner, new TreeMap<>(properties), factory); }
    }
}

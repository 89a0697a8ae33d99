// Stand-in for net.minecraft.world.level.block.state.StateDefinition.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S extends StateHolder<O, S>> {
    private final Map<String, Property<?>> propertiesByName;
    private final S any;
    protected StateDefinition(O owner, Map<String, Property<?>> properties, Factory<O, S> factory) {
        propertiesByName = properties;
        List<Map<Property<?>, Comparable<?>>> combos = List.of(new LinkedHashMap<>());
        for (Property<?> p : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos) for (Comparable<?> v : p.getPossibleValues()) { Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c); m.put(p, v); next.add(m); }
            combos = next;
        }
        Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();
        for (Map<Property<?>, Comparable<?>> c : combos) states.put(c, factory.create(owner, c));
        states.values().forEach(s -> s.setStates(states));
        any = states.values().iterator().next();
    }
    public S any() { return any; }
    public Property<?> getProperty(String name) { return propertiesByName.get(name); }
    public interface Factory<O, S> { S create(O owner, Map<Property<?>, Comparable<?>> values); }
    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new TreeMap<>();
        public Builder(O owner) { this.owner = owner; }
        /**
         * A duplicate name silently replaces the earlier property here, whereas Minecraft's
         * builder throws, and names and value counts go unchecked.
         */
        public Builder<O, S> add(Property<?>... ps) { for (Property<?> p : ps) properties.put(p.getName(), p); return this; }
        public StateDefinition<O, S> create(Factory<O, S> factory) { return new StateDefinition<>(owner, properties, factory); }
    }
}

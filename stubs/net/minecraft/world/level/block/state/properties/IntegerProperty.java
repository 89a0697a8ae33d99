// Stand-in for net.minecraft.world.level.block.state.properties.IntegerProperty.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public final class IntegerProperty extends Property<Integer> {
    private final List<Integer> values = new ArrayList<>();
    public final int min;
    public final int max;
    private IntegerProperty(String name, int min, int max) {
        super(name, Integer.class);
        if (min < 0 || max <= min) throw new IllegalArgumentException("Bad range for " + name + ": " + min + ".." + max);
        this.min = min;
        this.max = max;
        for (int i = min; i <= max; i++) values.add(i);
    }
    public static IntegerProperty create(String p0, int p1, int p2) { return new IntegerProperty(p0, p1, p2); }
    @Override public Collection<Integer> getPossibleValues() { return Collections.unmodifiableList(values); }
    @Override public String getName(Integer value) { return value.toString(); }
    @Override public Optional<Integer> getValue(String value) {
        try { int v = Integer.parseInt(value); return v >= min && v <= max ? Optional.of(v) : Optional.empty(); } catch (NumberFormatException e) { return Optional.empty(); }
    }
}

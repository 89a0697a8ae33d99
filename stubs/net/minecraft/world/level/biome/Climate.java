// Stand-in for net.minecraft.world.level.biome.Climate: parameters quantized as vanilla (x 10000), nearest-point fitness.
package net.minecraft.world.level.biome;

import java.util.*;

public class Climate {
    public static long quantizeCoord(float coord) { return (long) (coord * 10000.0F); }
    public static ParameterPoint parameters(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion, Parameter depth, Parameter weirdness, float offset) {
        return new ParameterPoint(List.of(temperature, humidity, continentalness, erosion, depth, weirdness), quantizeCoord(offset));
    }
    public record Parameter(long min, long max) {
        public static Parameter span(float min, float max) { return new Parameter(quantizeCoord(min), quantizeCoord(max)); }
    }
    public record ParameterPoint(List<Parameter> space, long offset) {
        public long fitness(float... target) {
            long fitness = offset * offset;
            for (int i = 0; i < 6; i++) {
                long v = quantizeCoord(target[i]), min = space.get(i).min, max = space.get(i).max, d = v > max ? v - max : v < min ? min - v : 0;
                fitness += d * d;
            }
            return fitness;
        }
    }
}

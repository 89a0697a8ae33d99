// Stand-in for net.minecraft.world.level.biome.Climate: climate parameters quantized as vanilla (x 10000) and the nearest-point fitness.
package net.minecraft.world.level.biome;

public class Climate {
    public static long quantizeCoord(float coord) { return (long) (coord * 10000.0F); }

    public static ParameterPoint parameters(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion, Parameter depth, Parameter weirdness, float offset) {
        return new ParameterPoint(temperature, humidity, continentalness, erosion, depth, weirdness, quantizeCoord(offset));
    }

    public static TargetPoint target(float temperature, float humidity, float continentalness, float erosion, float depth, float weirdness) {
        return new TargetPoint(quantizeCoord(temperature), quantizeCoord(humidity), quantizeCoord(continentalness), quantizeCoord(erosion), quantizeCoord(depth), quantizeCoord(weirdness));
    }

    public record Parameter(long min, long max) {
        public static Parameter span(float min, float max) { return new Parameter(quantizeCoord(min), quantizeCoord(max)); }
        public long distance(long value) { return value > max ? value - max : value < min ? min - value : 0L; }
    }

    public record TargetPoint(long temperature, long humidity, long continentalness, long erosion, long depth, long weirdness) {
    }

    public record ParameterPoint(Parameter temperature, Parameter humidity, Parameter continentalness, Parameter erosion, Parameter depth, Parameter weirdness, long offset) {
        public long fitness(TargetPoint p) {
            return sq(temperature.distance(p.temperature())) + sq(humidity.distance(p.humidity())) + sq(continentalness.distance(p.continentalness()))
                    + sq(erosion.distance(p.erosion())) + sq(depth.distance(p.depth())) + sq(weirdness.distance(p.weirdness())) + sq(offset);
        }
        private static long sq(long v) { return v * v; }
    }
}

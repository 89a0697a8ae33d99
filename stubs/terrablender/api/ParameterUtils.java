// Stand-in for terrablender.api.ParameterUtils: TerraBlender's named climate ranges (vanilla's overworld bands).
package terrablender.api;

import net.minecraft.world.level.biome.Climate;

public class ParameterUtils {
    public enum Continentalness {
        DEEP_OCEAN(-1.05F, -0.455F), MID_INLAND(0.03F, 0.3F);
        private final Climate.Parameter parameter;
        Continentalness(float min, float max) { parameter = Climate.Parameter.span(min, max); }
        public Climate.Parameter parameter() { return parameter; }
    }
    public enum Depth {
        FULL_RANGE(0.0F, 1.0F);
        private final Climate.Parameter parameter;
        Depth(float min, float max) { parameter = Climate.Parameter.span(min, max); }
        public Climate.Parameter parameter() { return parameter; }
    }
    public enum Erosion {
        EROSION_1(-0.78F, -0.375F);
        private final Climate.Parameter parameter;
        Erosion(float min, float max) { parameter = Climate.Parameter.span(min, max); }
        public Climate.Parameter parameter() { return parameter; }
    }
    public enum Humidity {
        HUMID(0.3F, 1.0F);
        private final Climate.Parameter parameter;
        Humidity(float min, float max) { parameter = Climate.Parameter.span(min, max); }
        public Climate.Parameter parameter() { return parameter; }
    }
    public enum Temperature {
        COOL(-0.45F, -0.15F);
        private final Climate.Parameter parameter;
        Temperature(float min, float max) { parameter = Climate.Parameter.span(min, max); }
        public Climate.Parameter parameter() { return parameter; }
    }
    public enum Weirdness {
        MID_SLICE_NORMAL_ASCENDING(-1.0F, -0.93333334F);
        private final Climate.Parameter parameter;
        Weirdness(float min, float max) { parameter = Climate.Parameter.span(min, max); }
        public Climate.Parameter parameter() { return parameter; }
    }
}

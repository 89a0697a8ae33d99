// Stand-in for terrablender.api.ParameterUtils: TerraBlender's named climate ranges (vanilla's overworld bands).
package terrablender.api;

import net.minecraft.world.level.biome.Climate.Parameter;
import static net.minecraft.world.level.biome.Climate.Parameter.span;

public class ParameterUtils {
    /**
     * Only a few constants per enum exist here; TerraBlender defines many more and exposes ranges
     * through parameter().
     */
    public enum Continentalness { DEEP_OCEAN(span(-1.05F, -0.455F)), MID_INLAND(span(0.03F, 0.3F)); final Parameter parameter; Continentalness(Parameter p) { parameter = p; } }
    public enum Depth { FULL_RANGE(span(0.0F, 1.0F)); final Parameter parameter; Depth(Parameter p) { parameter = p; } }
    public enum Erosion { EROSION_1(span(-0.78F, -0.375F)); final Parameter parameter; Erosion(Parameter p) { parameter = p; } }
    public enum Humidity { HUMID(span(0.3F, 1.0F)); final Parameter parameter; Humidity(Parameter p) { parameter = p; } }
    public enum Temperature { COOL(span(-0.45F, -0.15F)); final Parameter parameter; Temperature(Parameter p) { parameter = p; } }
    public enum Weirdness { MID_SLICE_NORMAL_ASCENDING(span(-1.0F, -0.93333334F)); final Parameter parameter; Weirdness(Parameter p) { parameter = p; } }
}

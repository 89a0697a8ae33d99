// Stand-in for net.minecraft.world.level.biome.Climate.
package net.minecraft.world.level.biome;

import java.util.*;
import java.util.function.*;

public class Climate {
    public Climate() {  }
    public record ParameterPoint() {
    }
}

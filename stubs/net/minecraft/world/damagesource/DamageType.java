// Stand-in for net.minecraft.world.damagesource.DamageType.
package net.minecraft.world.damagesource;

import java.util.*;
import java.util.function.*;

public record DamageType() {
}

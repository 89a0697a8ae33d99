// Stand-in for net.minecraft.util.valueproviders.UniformInt.
package net.minecraft.util.valueproviders;

import java.util.*;
import java.util.function.*;

public class UniformInt extends IntProvider {
    public UniformInt() {  }
    public static UniformInt of(int p0, int p1) { return null; }
}

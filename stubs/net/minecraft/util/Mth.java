// Stand-in for net.minecraft.util.Mth.
package net.minecraft.util;

import java.util.*;
import java.util.function.*;

public class Mth {
    public Mth() {  }
    public static int clamp(int p0, int p1, int p2) { return 0; }
    public static double clamp(double p0, double p1, double p2) { return 0.0; }
}

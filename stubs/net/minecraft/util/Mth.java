// Stand-in for net.minecraft.util.Mth.
package net.minecraft.util;

public class Mth {
    public static int clamp(int v, int min, int max) { return Math.min(Math.max(v, min), max); }
    public static float clamp(float v, float min, float max) { return Math.min(Math.max(v, min), max); }
    public static double clamp(double v, double min, double max) { return Math.min(Math.max(v, min), max); }
    public static int floor(double v) { return (int) Math.floor(v); }
    public static float sqrt(float v) { return (float) Math.sqrt(v); }
    /**
     * Uses exact Math.sin here; Minecraft's Mth.sin and cos read a precomputed lookup table, so
     * values differ slightly.
     */
    public static float sin(float v) { return (float) Math.sin(v); }
    public static float cos(float v) { return (float) Math.cos(v); }
    public static float wrapDegrees(float d) { d %= 360f; if (d >= 180f) d -= 360f; if (d < -180f) d += 360f; return d; }
    public static double atan2(double y, double x) { return Math.atan2(y, x); }
    public static float degreesDifference(float a, float b) { return wrapDegrees(b - a); }
    public static int positiveCeilDiv(int a, int b) { return -Math.floorDiv(-a, b); }
}

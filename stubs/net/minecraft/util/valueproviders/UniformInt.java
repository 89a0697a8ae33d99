// Stand-in for net.minecraft.util.valueproviders.UniformInt.
package net.minecraft.util.valueproviders;

public class UniformInt extends IntProvider {
    private UniformInt() { }
    /**
     * Drops min and max, which Minecraft's UniformInt keeps.
     */
    public static UniformInt of(int min, int max) { return new UniformInt(); }
}

// Stand-in for net.minecraft.world.level.GameType.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    /**
     * Unknown names throw here, unlike Minecraft, which falls back to survival.
     */
    public static GameType byName(String name) { return valueOf(name.toUpperCase(java.util.Locale.ROOT)); }
}

// Stand-in for net.minecraft.world.DifficultyInstance.
package net.minecraft.world;

import net.minecraft.util.Mth;

public class DifficultyInstance {
    private final Difficulty base;
    private final float effectiveDifficulty;
    public DifficultyInstance() { this(Difficulty.NORMAL, 0L, 0L, 0.0F); }
    public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonPhaseFactor) { this.base = base; this.effectiveDifficulty = calculateDifficulty(base, levelTime, chunkInhabitedTime, moonPhaseFactor); }
    public Difficulty getDifficulty() { return this.base; }
    public float getEffectiveDifficulty() { return this.effectiveDifficulty; }
    public boolean isHard() { return this.effectiveDifficulty >= (float) Difficulty.HARD.ordinal(); }
    public boolean isHarderThan(float difficulty) { return this.effectiveDifficulty > difficulty; }
    public float getSpecialMultiplier() { return this.effectiveDifficulty < 2.0F ? 0.0F : (this.effectiveDifficulty > 4.0F ? 1.0F : (this.effectiveDifficulty - 2.0F) / 2.0F); }
    private static float calculateDifficulty(Difficulty difficulty, long levelTime, long chunkInhabitedTime, float moonPhaseFactor) {
        if (difficulty == Difficulty.PEACEFUL) return 0.0F;
        boolean hard = difficulty == Difficulty.HARD;
        float f = 0.75F;
        float g = Mth.clamp(((float) levelTime + -72000.0F) / 1440000.0F, 0.0F, 1.0F) * 0.25F;
        f += g;
        float h = 0.0F;
        h += Mth.clamp((float) chunkInhabitedTime / 3600000.0F, 0.0F, 1.0F) * (hard ? 1.0F : 0.75F);
        h += Mth.clamp(moonPhaseFactor * 0.25F, 0.0F, g);
        if (difficulty == Difficulty.EASY) h *= 0.5F;
        f += h;
        return (float) difficulty.getId() * f;
    }
}

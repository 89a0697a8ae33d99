// Stand-in for net.minecraft.world.ItemInteractionResult.
package net.minecraft.world;

public enum ItemInteractionResult {
    SUCCESS, CONSUME, PASS_TO_DEFAULT_BLOCK_INTERACTION, FAIL;
    public boolean consumesAction() { return this == SUCCESS || this == CONSUME; }
}

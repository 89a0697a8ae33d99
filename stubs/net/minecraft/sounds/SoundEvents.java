// Stand-in for net.minecraft.sounds.SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.*;

/**
 * Not registered here; vanilla registers each event in the sound event registry.
 */
public class SoundEvents {
    public static final SoundEvent BONE_BLOCK_BREAK = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block.bone_block.break"));
    public static final SoundEvent BOTTLE_EMPTY = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("item.bottle.empty"));
    public static final SoundEvent DROWNED_AMBIENT_WATER = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("entity.drowned.ambient_water"));
    public static final SoundEvent ENDERMAN_SCREAM = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("entity.enderman.scream"));
    public static final SoundEvent FIRE_EXTINGUISH = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block.fire.extinguish"));
    public static final SoundEvent HONEY_DRINK = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("item.honey_bottle.drink"));
    public static final SoundEvent LLAMA_SPIT = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("entity.llama.spit"));
    public static final SoundEvent SCULK_BLOCK_SPREAD = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block.sculk.spread"));
    public static final SoundEvent SCULK_SHRIEKER_SHRIEK = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block.sculk_shrieker.shriek"));
    public static final SoundEvent SLIME_BLOCK_BREAK = SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace("block.slime_block.break"));
}

/*
 * Registers one constant color handler for both spawn egg items, so every tint layer returns
 * opaque white and the textures show their own colors unchanged whatever the stack or layer index.
 */
package com.example.spd.client;

import com.example.spd.Spd;

import net.minecraft.client.color.item.ItemColor;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

/**
 * 物品染色注册：两种刷怪蛋不染色，直接显示纹理本身的颜色。
 */
@EventBusSubscriber(modid = "spd", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class SpdItemColors {

    /**
     * 不染色（返回白色 0xFFFFFFFF，即 -1）。
     */
    private static final ItemColor UNDYED = (stack, tintIndex) -> 0xFFFFFFFF;

    private SpdItemColors() {
    }

    @SubscribeEvent
    public static void registerItemColors(final RegisterColorHandlersEvent.Item event) {
        // Both items share the same UNDYED instance; marking another item as undyed takes one more
        // register call here.
        event.register(UNDYED, Spd.MOLD_ZOMBIE_SPAWN_EGG.get());
        event.register(UNDYED, Spd.ABYSSAL_ERODED_SILVERFISH_SPAWN_EGG.get());
    }
}

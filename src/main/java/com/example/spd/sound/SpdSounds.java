/*
 * Creates four Grievewraith sound events in the spd namespace through a deferred register. Each
 * holder is made by the private register(String) helper. The public register(IEventBus) must be
 * called with the mod event bus so the entries are created when registration runs, and a holder
 * can be resolved only after that.
 */
package com.example.spd.sound;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Custom {@link SoundEvent}s, registered on the {@code spd} namespace.
 */
public final class SpdSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "spd");

    public static final DeferredHolder<SoundEvent, SoundEvent> GRIEVEWRAITH_IDLE = register("entity.grievewraith.idle");
    public static final DeferredHolder<SoundEvent, SoundEvent> GRIEVEWRAITH_GAZE = register("entity.grievewraith.gaze");
    public static final DeferredHolder<SoundEvent, SoundEvent> GRIEVEWRAITH_BLINK = register("entity.grievewraith.blink");
    public static final DeferredHolder<SoundEvent, SoundEvent> GRIEVEWRAITH_DEATH = register("entity.grievewraith.death");

    private SpdSounds() {
    }

    // Registers a variable-range sound event whose id matches its registry name.
    private static DeferredHolder<SoundEvent, SoundEvent> register(String name) {
        // The supplier runs at registration time and builds an id such as
        // spd:entity.grievewraith.idle, so the sound id always equals the registry name passed in.
        return SOUNDS.register(name, () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("spd", name)));
    }

    public static void register(IEventBus modEventBus) {
        SOUNDS.register(modEventBus);
    }
}

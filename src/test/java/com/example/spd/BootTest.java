/*
 * Loads the mod and checks its registrations by reflection. Every public Spd field holding a
 * DeferredHolder must resolve under the spd namespace. The collected items and entity types are
 * then matched against the creative tab, attribute and spawn placement tables, renderer maps, item
 * colours and TerraBlender hooks.
 */
package com.example.spd;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import org.junit.jupiter.api.Test;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

class BootTest {
    @Test
    void bootRegistersEverythingTheModDeclares() throws Exception {
        assertEquals("spd", ModLoader.load().getModId());
        List<Item> items = new ArrayList<>();
        List<EntityType<?>> types = new ArrayList<>();
        for (Field f : Spd.class.getFields()) {
            // Fields holding anything else are skipped. The field name is the assertion message,
            // so a failure names the holder.
            if (!(f.get(null) instanceof DeferredHolder<?, ?> h)) continue;
            assertEquals("spd", h.getId().getNamespace(), f.getName());
            assertNotNull(h.get(), f.getName());
            // Items come from DeferredItem holders, and entity types from the type of the resolved
            // value.
            if (h instanceof DeferredItem<?> i) items.add(i.get());
            if (h.get() instanceof EntityType<?> t) types.add(t);
        }
        assertEquals(11, types.size());
        // Of the 11 entity types, 9 must have default attributes and 8 must have spawn placements.
        assertEquals(9, types.stream().filter(DefaultAttributes::hasSupplier).count());
        assertEquals(8, types.stream().filter(SpawnPlacements.DATA::containsKey).count());
        CreativeModeTab tab = Spd.SPD_TAB.get();
        List<Item> shown = tab.buildDisplayItems().stream().map(ItemStack::getItem).toList();
        assertEquals(63, shown.size());
        // Set equality needs every registered item in the tab and nothing else. The size check
        // separately pins the tab at 63 entries.
        assertEquals(new HashSet<>(items), new HashSet<>(shown));
        assertTrue(Regions.all().stream().anyMatch(r -> r.getClass().getSimpleName().equals("SpdOverworldRegion")));
        assertNotNull(SurfaceRuleManager.rules(SurfaceRuleManager.RuleCategory.OVERWORLD).get("spd"));
        assertTrue(EntityRenderers.PROVIDERS.keySet().containsAll(types));
        assertTrue(BlockEntityRenderers.PROVIDERS.containsKey(Spd.DARK_EROSION_REACTION_VESSEL_BE.get()));
        assertTrue(ItemColors.COLORS.keySet().containsAll(List.of(Spd.MOLD_ZOMBIE_SPAWN_EGG.get(), Spd.ABYSSAL_ERODED_SILVERFISH_SPAWN_EGG.get())));
        // Looking up the registry by the holder's id must return the same instance the holder
        // gives.
        assertEquals(BuiltInRegistries.ITEM.get(Spd.PURIFYING_WATER.getId()), Spd.PURIFYING_WATER.get());
    }
}

// Stand-in for NeoForge's FML mod loading: finds the mod on the classpath, constructs it and posts the setup events.
package net.neoforged.fml;

import java.io.*;
import java.lang.annotation.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.core.registries.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
    private static ModContainer container;
    private static final List<Class<?>> SCANNED = new ArrayList<>();

    public static synchronized ModContainer load() {
        if (container != null) return container;
        try {
            for (String vanilla : List.of("net.minecraft.world.level.material.Fluids", "net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.Items", "net.minecraft.world.level.block.entity.BlockEntityType", "net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraft.world.effect.MobEffects", "net.minecraft.world.damagesource.DamageTypes", "net.minecraft.world.entity.EntityType")) Class.forName(vanilla);
            URL toml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
            if (toml == null) throw new IllegalStateException("META-INF/neoforge.mods.toml not found on the classpath");
            String text;
            try (InputStream in = toml.openStream()) { text = new String(in.readAllBytes()); }
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(text);
            if (!m.find()) throw new IllegalStateException("no modId in neoforge.mods.toml");
            String modId = m.group(1);
            Path root = Paths.get(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                    String name = root.relativize(p).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                    SCANNED.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
                }
            }
            IEventBus modBus = BusBuilder.builder().build();
            container = new ModContainer(modId);
            ModList.get().loaded.add(modId);
            for (Class<?> c : annotated(Mod.class)) {
                // The constructor must take exactly an IEventBus and a ModContainer in that order,
                // whereas FML also accepts other parameter sets, such as one with a Dist.
                c.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, container);
            }
            for (Class<?> c : annotated(EventBusSubscriber.class)) {
                EventBusSubscriber sub = c.getAnnotation(EventBusSubscriber.class);
                (sub.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
            }
            // RegisterEvent is fired only for these eight registries here, whereas FML fires it
            // for every registry.
            for (var key : List.of(Registries.SOUND_EVENT, Registries.BLOCK, Registries.ITEM, Registries.MOB_EFFECT,
                    Registries.ENTITY_TYPE, Registries.BLOCK_ENTITY_TYPE, Registries.FEATURE, Registries.CREATIVE_MODE_TAB)) {
                modBus.post(new RegisterEvent(key));
            }
            modBus.post(new EntityAttributeCreationEvent());
            modBus.post(new RegisterSpawnPlacementsEvent());
            modBus.post(new FMLCommonSetupEvent()).runQueuedWork();
            // Client setup is fired on every run here, whereas FML fires it only on the client.
            modBus.post(new FMLClientSetupEvent()).runQueuedWork();
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            RegisterColorHandlersEvent.Item colors = new RegisterColorHandlersEvent.Item();
            DeferredSpawnEggItem.registerSpawnEggColors(colors);
            modBus.post(colors);
            return container;
        } catch (ReflectiveOperationException | IOException | java.net.URISyntaxException e) {
            throw new IllegalStateException("mod loading failed", e);
        }
    }

    public static List<Class<?>> annotated(Class<? extends Annotation> annotation) {
        return SCANNED.stream().filter(c -> c.isAnnotationPresent(annotation)).toList();
    }
}

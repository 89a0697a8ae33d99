// Stand-in for the game's main class: boots the mod in a singleplayer game and reads console commands.
package net.minecraft.client.main;

import java.io.*;
import java.nio.charset.*;
import net.minecraft.commands.*;
import net.minecraft.core.registries.*;
import net.neoforged.fml.*;

public class Main {
    public static void main(String[] args) throws IOException {
        ModContainer mod = ModLoader.load();
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        out.printf("Loaded mod %s: %d blocks, %d items, %d entity types, %d effects, %d block entity types, %d features, %d sounds, %d creative tabs%n",
                mod.getModId(), count(BuiltInRegistries.BLOCK, mod), count(BuiltInRegistries.ITEM, mod), count(BuiltInRegistries.ENTITY_TYPE, mod),
                count(BuiltInRegistries.MOB_EFFECT, mod), count(BuiltInRegistries.BLOCK_ENTITY_TYPE, mod), count(BuiltInRegistries.FEATURE, mod),
                count(BuiltInRegistries.SOUND_EVENT, mod), count(BuiltInRegistries.CREATIVE_MODE_TAB, mod));
        // The first argument must be a bare number, defaulting to 0, and anything else throws
        // NumberFormatException. The real launcher instead parses named options such as
        // --username.
        Commands game = Commands.start(args.length > 0 ? Long.parseLong(args[0]) : 0L, out::println);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        out.println("World ready. Type commands (stop to quit).");
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().equals("stop")) break;
            game.run(line);
        }
    }

    private static long count(net.minecraft.core.MappedRegistry<?> registry, ModContainer mod) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(mod.getModId())).count();
    }
}

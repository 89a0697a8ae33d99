package com.example.spd;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.commands.Commands;

/** A fresh singleplayer game per test, driven through the console as a user types it. */
abstract class GameTest {
    final List<String> out = new ArrayList<>();
    final Commands game = Commands.start(0L, out::add);

    /** Runs console lines and returns what they printed. */
    String run(String... lines) {
        // Cleared first so the result holds only what these lines printed, not earlier setup.
        out.clear();
        for (String line : lines) game.run(line);
        return String.join("\n", out);
    }
}

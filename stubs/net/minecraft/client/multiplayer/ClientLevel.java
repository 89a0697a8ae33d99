// Stand-in for net.minecraft.client.multiplayer.ClientLevel: shares the server level's blocks.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.*;

public class ClientLevel extends Level {
    public ClientLevel(Level.Storage storage) { super(storage, true, 0); }
}

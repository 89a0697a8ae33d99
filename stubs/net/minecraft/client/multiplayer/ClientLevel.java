// Stand-in for net.minecraft.client.multiplayer.ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;

public class ClientLevel extends Level {
    public ClientLevel() {  }
}

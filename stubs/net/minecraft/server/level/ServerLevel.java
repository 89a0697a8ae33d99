// Stand-in for net.minecraft.server.level.ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import java.util.*;
import java.util.function.*;

public class ServerLevel extends Level implements WorldGenLevel {
    public ServerLevel() {  }
    public List<ServerPlayer> players() { return null; }
    public <T extends ParticleOptions> int sendParticles(T p0, double p1, double p2, double p3, int p4, double p5, double p6, double p7, double p8) { return 0; }
}

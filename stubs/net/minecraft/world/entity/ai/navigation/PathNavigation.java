// Stand-in for net.minecraft.world.entity.ai.navigation.PathNavigation.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import java.util.*;
import java.util.function.*;

public class PathNavigation {
    public PathNavigation() {  }
    public boolean moveTo(double p0, double p1, double p2, double p3) { return false; }
    public boolean moveTo(Entity p0, double p1) { return false; }
    public boolean isDone() { return false; }
    public void stop() { }
}

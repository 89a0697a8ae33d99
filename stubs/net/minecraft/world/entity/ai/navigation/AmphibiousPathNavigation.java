// Stand-in for net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation: walks on ground and swims through water.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class AmphibiousPathNavigation extends PathNavigation {
    public AmphibiousPathNavigation(Mob mob, Level level) { super(mob, level); }
    @Override protected boolean canSwim() { return true; }
}

// Stand-in for net.minecraft.world.entity.ai.control.LookControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import java.util.*;
import java.util.function.*;

public class LookControl {
    public LookControl() {  }
    public void setLookAt(Entity p0, float p1, float p2) { }
}

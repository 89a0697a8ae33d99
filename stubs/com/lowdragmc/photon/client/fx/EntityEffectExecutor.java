// Stand-in for com.lowdragmc.photon.client.fx.EntityEffectExecutor.
package com.lowdragmc.photon.client.fx;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import java.util.*;
import java.util.function.*;

public class EntityEffectExecutor extends FXEffectExecutor {
    public EntityEffectExecutor(FX p0, Level p1, Entity p2, EntityEffectExecutor.AutoRotate p3) { super((FX) null, (Level) null); }
    public void start() { }
    public enum AutoRotate {
        ;
        public static final EntityEffectExecutor.AutoRotate LOOK = null;
    }
}

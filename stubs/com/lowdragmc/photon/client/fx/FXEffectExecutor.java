// Stand-in for com.lowdragmc.photon.client.fx.FXEffectExecutor.
package com.lowdragmc.photon.client.fx;

import net.minecraft.world.level.Level;
import org.joml.Vector3f;
import java.util.*;
import java.util.function.*;

public class FXEffectExecutor {
    protected FXEffectExecutor(FX p0, Level p1) {  }
    public void setOffset(Vector3f p0) { }
    public void setAllowMulti(boolean p0) { }
    public FXRuntime getRuntime() { return null; }
}

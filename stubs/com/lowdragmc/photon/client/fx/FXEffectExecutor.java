// Stand-in for com.lowdragmc.photon.client.fx.FXEffectExecutor: every started executor runs (multiples always allowed).
package com.lowdragmc.photon.client.fx;

import net.minecraft.world.level.*;
import org.joml.*;

public class FXEffectExecutor {
    public final FX fx;
    protected final Vector3f offset = new Vector3f();
    protected FXRuntime runtime;

    protected FXEffectExecutor(FX fx, Level level) { this.fx = fx; }
    public void setOffset(Vector3f offset) { this.offset.set(offset); }
    public void setAllowMulti(boolean allowMulti) { }
    public FXRuntime getRuntime() { return runtime; }
}

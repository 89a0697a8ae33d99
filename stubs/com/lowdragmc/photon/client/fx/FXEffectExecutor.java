// Stand-in for com.lowdragmc.photon.client.fx.FXEffectExecutor: an effect placed in a level, with its offset and runtime once started.
package com.lowdragmc.photon.client.fx;

import net.minecraft.world.level.Level;
import org.joml.Vector3f;

public class FXEffectExecutor {
    public final FX fx;
    public final Level level;
    protected final Vector3f offset = new Vector3f();
    protected boolean allowMulti;
    protected FXRuntime runtime;

    protected FXEffectExecutor(FX fx, Level level) { this.fx = fx; this.level = level; }
    public void setOffset(Vector3f offset) { this.offset.set(offset); }
    public void setOffset(double x, double y, double z) { this.offset.set((float) x, (float) y, (float) z); }
    public Vector3f getOffset() { return offset; }
    public void setAllowMulti(boolean allowMulti) { this.allowMulti = allowMulti; }
    public FXRuntime getRuntime() { return runtime; }
}

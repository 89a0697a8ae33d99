// Stand-in for com.lowdragmc.photon.client.fx.FXRuntime: a running effect with its root object (which keeps its scale); runs until destroyed.
package com.lowdragmc.photon.client.fx;

import com.lowdragmc.photon.client.gameobject.IFXObject;
import org.joml.Vector3f;

public class FXRuntime {
    public final FX fx;
    private final Root root = new Root();
    private boolean destroyed;

    public FXRuntime(FX fx) { this.fx = fx; }
    public IFXObject getRoot() { return root; }
    public boolean isFinished() { return destroyed; }
    public boolean isValid() { return !destroyed; }
    public void destroy(boolean force) { destroyed = true; }

    public static class Root implements IFXObject {
        public final Vector3f scale = new Vector3f(1, 1, 1);
        @Override public void updateScale(Vector3f scale) { this.scale.set(scale); }
    }
}

// Stand-in for com.lowdragmc.photon.client.fx.FXRuntime: a running effect; runs until destroyed.
package com.lowdragmc.photon.client.fx;

import com.lowdragmc.photon.client.gameobject.*;
import org.joml.*;

public class FXRuntime {
    final Vector3f scale = new Vector3f(1);
    private boolean destroyed;

    public IFXObject getRoot() { return scale::set; }
    public boolean isFinished() { return destroyed; }
    public boolean isValid() { return !destroyed; }
    public void destroy(boolean force) { destroyed = true; }
}

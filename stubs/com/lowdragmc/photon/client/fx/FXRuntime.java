// Stand-in for com.lowdragmc.photon.client.fx.FXRuntime.
package com.lowdragmc.photon.client.fx;

import com.lowdragmc.photon.client.gameobject.IFXObject;
import java.util.*;
import java.util.function.*;

public class FXRuntime {
    public FXRuntime() {  }
    public IFXObject getRoot() { return null; }
    public boolean isFinished() { return false; }
    public boolean isValid() { return false; }
    public void destroy(boolean p0) { }
}

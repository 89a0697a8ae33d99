// Stand-in for com.lowdragmc.photon.client.fx.FX.
package com.lowdragmc.photon.client.fx;

import java.util.*;
import java.util.function.*;

public class FX {
    public FX() {  }
}

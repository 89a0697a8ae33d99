// Stand-in for com.lowdragmc.photon.client.gameobject.IFXObject.
package com.lowdragmc.photon.client.gameobject;

import org.joml.*;

public interface IFXObject {
    void updateScale(Vector3f scale);
}

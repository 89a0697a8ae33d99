// Stand-in for net.minecraft.client.renderer.entity.EntityRenderDispatcher: the camera looks out of the player's eyes.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.*;
import net.minecraft.world.entity.player.*;
import org.joml.Quaternionf;

public class EntityRenderDispatcher {
    public Quaternionf cameraOrientation() {
        Player camera = Minecraft.getInstance().player;
        return camera == null ? new Quaternionf() : new Quaternionf().rotationYXZ((float) (Math.PI - Math.toRadians(camera.getYRot())), (float) -Math.toRadians(camera.getXRot()), 0);
    }
}

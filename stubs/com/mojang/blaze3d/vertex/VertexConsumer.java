// Stand-in for com.mojang.blaze3d.vertex.VertexConsumer: records each four corners as a quad with its size and facing.
package com.mojang.blaze3d.vertex;

import java.util.*;
import java.util.function.*;
import org.joml.*;

public class VertexConsumer {
    private final List<Vector3f> corners = new ArrayList<>();
    private final Consumer<String> drawn;

    public VertexConsumer(Consumer<String> drawn) { this.drawn = drawn; }
    public VertexConsumer addVertex(PoseStack.Pose pose, float x, float y, float z) {
        corners.add(pose.pose().transformPosition(x, y, z, new Vector3f()));
        if (corners.size() < 4) return this;
        Vector3f a = corners.get(1).sub(corners.get(0)), b = corners.get(3).sub(corners.get(0)), n = a.cross(b, new Vector3f()).normalize();
        drawn.accept(String.format("%.2fx%.2f facing %.1f %.1f %.1f", a.length(), b.length(), n.x, n.y, n.z).replace("-0.0", "0.0"));
        corners.clear();
        return this;
    }
    /**
     * These setters ignore their arguments here; Minecraft's VertexConsumer stores each in the
     * vertex being built.
     */
    public VertexConsumer setColor(int color) { return this; }
    public VertexConsumer setUv(float u, float v) { return this; }
    public VertexConsumer setOverlay(int overlay) { return this; }
    public VertexConsumer setLight(int light) { return this; }
    public VertexConsumer setNormal(PoseStack.Pose pose, float x, float y, float z) { return this; }
}

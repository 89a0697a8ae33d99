// Stand-in for net.minecraft.client.renderer.LightTexture.
package net.minecraft.client.renderer;

public class LightTexture {
    public static int block(int packedLight) { return (packedLight & 0xFFFF) >> 4; }
    public static int sky(int packedLight) { return packedLight >> 20 & 0xFFFF; }
}

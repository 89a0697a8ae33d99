// Stand-in for net.minecraft.client.renderer.entity.EntityRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import java.util.*;
import java.util.function.*;

public class EntityRenderer<T extends Entity> {
    protected float shadowRadius;
    protected EntityRenderer(EntityRendererProvider.Context p0) {  }
    public ResourceLocation getTextureLocation(T p0) { return null; }
}

// Stand-in for net.neoforged.neoforge.client.event.EntityRenderersEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;
import java.util.*;
import java.util.function.*;

public class EntityRenderersEvent extends Event {
    public EntityRenderersEvent() {  }
    public static class RegisterRenderers extends EntityRenderersEvent {
        public RegisterRenderers() {  }
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> p0, EntityRendererProvider<T> p1) { }
        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> p0, BlockEntityRendererProvider<T> p1) { }
    }
}

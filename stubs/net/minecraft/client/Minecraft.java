// Stand-in for net.minecraft.client.Minecraft: the client: entity twins, frames.
package net.minecraft.client;

import com.google.gson.*;
import com.lowdragmc.photon.client.fx.*;
import com.mojang.blaze3d.vertex.*;
import dev.emi.emi.registry.*;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.level.*;
import software.bernie.geckolib.animatable.*;

public class Minecraft {
    private static Minecraft instance;
    public final GameRenderer gameRenderer = new GameRenderer();
    public ClientLevel level;
    public LocalPlayer player;
    private final ServerLevel serverLevel;
    private final Map<Entity, Entity> twins = new IdentityHashMap<>();
    private final Map<Entity, Vec3> movedFrom = new IdentityHashMap<>();
    private final Map<Object, Object> renderers = new HashMap<>();

    private Minecraft(ServerLevel serverLevel) { this.serverLevel = serverLevel; level = new ClientLevel(serverLevel.storage()); sync(); }
    public static Minecraft getInstance() { return instance; }

    public static void start(Commands game) {
        if (instance != null) {
            NeoForge.EVENT_BUS.post(new LevelEvent.Unload(instance.serverLevel));
            NeoForge.EVENT_BUS.post(new LevelEvent.Unload(instance.level));
        }
        EntityEffectExecutor.EXECUTORS.clear();
        instance = new Minecraft(game.level);
        Commands.EXTRA.put("frame", (g, a) -> getInstance().renderFrame().forEach(g::print));
        Commands.EXTRA.put("emi", (g, a) -> EmiRegistryImpl.get().describe().forEach(g::print));
    }

    public static Optional<URL> resource(ResourceLocation location) {
        return Optional.ofNullable(Minecraft.class.getClassLoader().getResource("assets/" + location.getNamespace() + "/" + location.getPath()));
    }

    public static JsonObject json(ResourceLocation location) {
        try (Reader r = new InputStreamReader(resource(location).orElseThrow(() -> new FileNotFoundException(location.toString())).openStream())) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void tick() {
        sync();
        level.tickEntities();
        twins.forEach(this::place);
        EntityEffectExecutor.tickAll();
        // Only the Post client tick event is posted here, while NeoForge's client also fires
        // ClientTickEvent.Pre before it ticks.
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    /**
     * Copies each server entity's synced data, position, rotation, player effects and pending
     * animation triggers straight from the server level on every tick, whereas Minecraft's client
     * gets all of these only through network packets.
     */
    private void sync() {
        twins.entrySet().removeIf(e -> {
            if (!e.getKey().isRemoved()) return false;
            e.getValue().setRemoved(e.getKey().getRemovalReason());
            movedFrom.remove(e.getValue());
            if (e.getValue() == player) player = null;
            return true;
        });
        for (Entity server : new ArrayList<>(serverLevel.getAllEntities())) {
            if (server.isRemoved()) continue;
            Entity twin = twins.get(server);
            if (twin == null) {
                twin = server instanceof Player p ? (player = new LocalPlayer(level, p.getScoreboardName())) : server.getType().create(level);
                twin.setId(server.getId()); twin.setUUID(server.getUUID());
                twin.moveTo(server.getX(), server.getY(), server.getZ(), server.getYRot(), server.getXRot());
                twins.put(server, twin);
                level.addFreshEntity(twin);
            }
            twin.getEntityData().assignValues(server.getEntityData().getAll());
            movedFrom.put(twin, twin.position());
            place(server, twin);
            if (twin == player) {
                for (MobEffectInstance effect : new ArrayList<>(player.getActiveEffects())) player.removeEffectNoUpdate(effect.getEffect());
                for (MobEffectInstance effect : ((Player) server).getActiveEffects()) player.forceAddEffect(new MobEffectInstance(effect), null);
            }
            if (twin instanceof GeoEntity geo) {
                List<String[]> triggers = ((GeoEntity) server).getAnimatableInstanceCache().pendingTriggers;
                triggers.forEach(t -> geo.triggerAnim(t[0], t[1]));
                triggers.clear();
            }
        }
    }

    private void place(Entity server, Entity twin) {
        Vec3 from = movedFrom.getOrDefault(twin, server.position());
        twin.setPos(server.getX(), server.getY(), server.getZ());
        twin.xo = from.x; twin.yo = from.y; twin.zo = from.z;
        twin.setYRot(server.getYRot()); twin.setXRot(server.getXRot()); twin.setYHeadRot(server.getYHeadRot());
        twin.setDeltaMovement(server.getDeltaMovement()); twin.setOnGround(server.onGround());
        if (server instanceof LivingEntity s && twin instanceof LivingEntity t) {
            t.yBodyRot = s.yBodyRot; t.swinging = s.swinging; t.swingTime = s.swingTime;
        }
    }

    public List<String> renderFrame() {
        List<String> lines = new ArrayList<>();
        for (Entity e : new ArrayList<>(level.getAllEntities())) {
            EntityRendererProvider provider = EntityRenderers.PROVIDERS.get(e.getType());
            // The local player is always skipped here, whereas Minecraft still draws the camera
            // entity in third person.
            if (e == player) continue;
            EntityRenderer r = provider == null ? null : (EntityRenderer) renderers.computeIfAbsent(e.getType(), t -> provider.create(new EntityRendererProvider.Context()));
            // Entities are drawn with partial tick 0 and a fresh PoseStack, so nothing is
            // interpolated between ticks as it is in a real frame.
            lines.add(BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()) + "#" + e.getId() + " "
                    + (r == null ? "no renderer" : draw(r, b -> r.render(e, e.getYRot(), 0, new PoseStack(), b, LevelRenderer.getLightColor(level, e.blockPosition())))));
        }
        for (BlockEntity be : new ArrayList<>(level.blockEntities())) {
            BlockEntityRendererProvider provider = BlockEntityRenderers.PROVIDERS.get(be.getType());
            BlockPos p = be.getBlockPos();
            // Uses a fixed 64-block radius from the player's eye, while Minecraft asks each block
            // entity renderer for its view distance (64 by default) and measures from the camera.
            if (provider == null || player != null && Vec3.atCenterOf(p).distanceToSqr(player.getEyePosition()) >= 64 * 64) continue;
            BlockEntityRenderer r = (BlockEntityRenderer) renderers.computeIfAbsent(be.getType(), t -> provider.create(new BlockEntityRendererProvider.Context()));
            lines.add(BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(be.getType()) + " at " + p.getX() + " " + p.getY() + " " + p.getZ() + " "
                    + draw(r, b -> r.render(be, 0, new PoseStack(), b, LevelRenderer.getLightColor(level, p), 655360)));
        }
        lines.addAll(serverLevel.storage().log);
        serverLevel.storage().log.clear();
        lines.add("post effect " + Objects.toString(gameRenderer.currentEffect(), "none"));
        lines.addAll(EntityEffectExecutor.takeForFrame());
        return lines;
    }

    private static String draw(Object renderer, Consumer<MultiBufferSource> render) {
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        buffer.drawn.add("renderer " + renderer.getClass().getSimpleName());
        try {
            render.accept(buffer);
        } catch (RuntimeException e) {
            buffer.drawn.add("error " + e.getMessage());
        }
        return String.join(" ", buffer.drawn);
    }
}

// Stand-in for net.minecraft.client.Minecraft: the client half of the singleplayer game. Each tick it mirrors the server's
// entities into client twins (the stand-in of the network), ticks them client-side and posts ClientTickEvent.Post;
// renderFrame() draws every twin and block entity through its registered renderer.
package net.minecraft.client;

import com.lowdragmc.photon.client.fx.EntityEffectExecutor;
import com.mojang.blaze3d.vertex.PoseStack;
import dev.emi.emi.registry.EmiRegistryImpl;
import java.net.URL;
import java.util.*;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.LevelEvent;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.GeoEntity;

public class Minecraft {
    private static Minecraft instance;
    public final GameRenderer gameRenderer = new GameRenderer();
    public ClientLevel level;
    public LocalPlayer player;
    private ServerLevel serverLevel;
    private Player serverPlayer;
    private final ItemColors itemColors = new ItemColors();
    private final Map<Entity, Entity> twins = new IdentityHashMap<>();
    private final Map<Entity, Vec3> movedFrom = new IdentityHashMap<>();
    private final Map<EntityType<?>, EntityRenderer<?>> entityRenderers = new HashMap<>();
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> blockEntityRenderers = new HashMap<>();

    public static Minecraft getInstance() { return instance; }

    /** Opens the client on the game's world (unloading the previous client level) and adds the frame and emi commands. */
    public static void start(Commands game) {
        if (instance != null) NeoForge.EVENT_BUS.post(new LevelEvent.Unload(instance.level));
        EntityEffectExecutor.clearAll();
        instance = new Minecraft();
        instance.serverLevel = game.level;
        instance.serverPlayer = game.player;
        instance.level = new ClientLevel(game.level.storage(), 0L);
        instance.sync();
        Commands.EXTRA.put("frame", (g, a) -> getInstance().renderFrame().forEach(g::print));
        Commands.EXTRA.put("emi", (g, a) -> EmiRegistryImpl.get().describe().forEach(g::print));
    }

    /** A file on the classpath at assets/<namespace>/<path>. */
    public static Optional<URL> resource(ResourceLocation location) {
        return Optional.ofNullable(Minecraft.class.getClassLoader().getResource("assets/" + location.getNamespace() + "/" + location.getPath()));
    }

    public ItemColors getItemColors() { return itemColors; }

    /** The client twin of a server entity, or null. */
    public Entity twinOf(Entity serverEntity) { return twins.get(serverEntity); }

    /** One client tick after the server's: sync the twins, tick them client-side (they end where the server put them), Photon, then ClientTickEvent.Post. */
    public void tick() {
        sync();
        level.tickEntities();
        for (Map.Entry<Entity, Entity> e : twins.entrySet()) place(e.getKey(), e.getValue());
        EntityEffectExecutor.tickAll();
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    private void sync() {
        for (Iterator<Map.Entry<Entity, Entity>> it = twins.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Entity, Entity> e = it.next();
            if (!e.getKey().isRemoved()) continue;
            Entity twin = e.getValue();
            twin.setRemoved(e.getKey().getRemovalReason() != null ? e.getKey().getRemovalReason() : Entity.RemovalReason.DISCARDED);
            movedFrom.remove(twin);
            it.remove();
            if (twin == player) player = null;
        }
        for (Entity server : new ArrayList<>(serverLevel.getAllEntities())) {
            if (server.isRemoved()) continue;
            Entity twin = twins.get(server);
            if (twin == null) {
                twin = server == serverPlayer ? (player = new LocalPlayer(level, serverPlayer.getScoreboardName())) : server.getType().create(level);
                if (twin == null) continue;
                twin.setId(server.getId());
                twin.setUUID(server.getUUID());
                twin.moveTo(server.getX(), server.getY(), server.getZ(), server.getYRot(), server.getXRot());
                twins.put(server, twin);
                level.addFreshEntity(twin);
            }
            copy(server, twin);
        }
    }

    private void copy(Entity server, Entity twin) {
        twin.getEntityData().assignValues(server.getEntityData().getAll());
        movedFrom.put(twin, twin.position());
        place(server, twin);
        twin.setDeltaMovement(server.getDeltaMovement());
        twin.setOnGround(server.onGround());
        if (server instanceof LivingEntity s && twin instanceof LivingEntity t) {
            t.swinging = s.swinging;
            t.setHealth(s.getHealth());
        }
        if (twin == player) copyEffects((LivingEntity) server, player);
        if (server instanceof GeoEntity && twin instanceof GeoEntity geo)
            for (String[] trigger : ((GeoAnimatable) server).getAnimatableInstanceCache().takePendingTriggers()) geo.triggerAnim(trigger[0], trigger[1]);
    }

    /** Puts the twin where the server entity is; xo/yo/zo keep where it was the tick before (its movement). */
    private void place(Entity server, Entity twin) {
        Vec3 from = movedFrom.getOrDefault(twin, server.position());
        twin.setPos(server.getX(), server.getY(), server.getZ());
        twin.xo = from.x;
        twin.yo = from.y;
        twin.zo = from.z;
        twin.setYRot(server.getYRot());
        twin.setXRot(server.getXRot());
        twin.setYHeadRot(server.getYHeadRot());
        if (server instanceof LivingEntity s && twin instanceof LivingEntity t) t.yBodyRot = s.yBodyRot;
    }

    private static void copyEffects(LivingEntity server, LivingEntity twin) {
        for (MobEffectInstance effect : new ArrayList<>(twin.getActiveEffects()))
            if (!server.hasEffect(effect.getEffect())) twin.removeEffectNoUpdate(effect.getEffect());
        for (MobEffectInstance effect : server.getActiveEffects()) {
            MobEffectInstance mine = twin.getEffect(effect.getEffect());
            if (mine == null || mine.getAmplifier() != effect.getAmplifier() || Math.abs(mine.getDuration() - effect.getDuration()) > 1)
                twin.forceAddEffect(new MobEffectInstance(effect), null);
        }
    }

    /** Draws one frame: a line per rendered entity and block entity, the particles and sounds since the last frame, the post effect and the Photon effects. */
    public List<String> renderFrame() {
        List<String> lines = new ArrayList<>();
        for (Entity entity : new ArrayList<>(level.getAllEntities())) {
            if (entity.isRemoved() || entity == player) continue;
            lines.add(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()) + "#" + entity.getId() + " " + renderEntity(entity));
        }
        for (BlockEntity be : new ArrayList<>(level.blockEntities())) {
            if (be.isRemoved() || !BlockEntityRenderers.PROVIDERS.containsKey(be.getType())) continue;
            BlockPos p = be.getBlockPos();
            lines.add(BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(be.getType()) + " at " + p.getX() + " " + p.getY() + " " + p.getZ() + " " + renderBlockEntity(be));
        }
        List<String> log = serverLevel.storage().log;
        lines.addAll(log);
        log.clear();
        lines.add("post effect " + (gameRenderer.currentEffect() == null ? "none" : gameRenderer.currentEffect().getName()));
        lines.addAll(EntityEffectExecutor.takeForFrame());
        return lines;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private String renderEntity(Entity entity) {
        EntityRendererProvider provider = EntityRenderers.PROVIDERS.get(entity.getType());
        if (provider == null) return "no renderer";
        EntityRenderer renderer = entityRenderers.computeIfAbsent(entity.getType(), t -> provider.create(new EntityRendererProvider.Context()));
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        try {
            renderer.render(entity, entity.getYRot(), 0f, new PoseStack(), buffer, LevelRenderer.getLightColor(level, entity.blockPosition()));
        } catch (RuntimeException e) {
            buffer.drawn.add("error " + e.getMessage());
        }
        return "renderer " + renderer.getClass().getSimpleName() + (buffer.drawn.isEmpty() ? "" : " " + String.join(" ", buffer.drawn));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private String renderBlockEntity(BlockEntity be) {
        BlockEntityRendererProvider provider = BlockEntityRenderers.PROVIDERS.get(be.getType());
        BlockEntityRenderer renderer = blockEntityRenderers.computeIfAbsent(be.getType(), t -> provider.create(new BlockEntityRendererProvider.Context()));
        MultiBufferSource.BufferSource buffer = new MultiBufferSource.BufferSource();
        try {
            renderer.render(be, 0f, new PoseStack(), buffer, LevelRenderer.getLightColor(level, be.getBlockPos()), 655360);
        } catch (RuntimeException e) {
            buffer.drawn.add("error " + e.getMessage());
        }
        return "renderer " + renderer.getClass().getSimpleName() + (buffer.drawn.isEmpty() ? "" : " " + String.join(" ", buffer.drawn));
    }
}

// Stand-in for the game's command console: vanilla-style commands plus the player's input, run against the integrated server.
package net.minecraft.commands;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.client.color.item.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.feature.*;
import net.minecraft.world.phys.*;
import net.neoforged.fml.*;

public class Commands {
    /** Extra console commands of other stand-ins (client views such as frame, screen, emi), by name. */
    public static final Map<String, Command> EXTRA = new LinkedHashMap<>();
    static { EXTRA.put("screen", com.lowdragmc.lowdraglib2.gui.factory.BlockUIMenuType::printScreen); }
    public final MinecraftServer server;
    public final ServerLevel level;
    public final ServerPlayer player;
    private final Consumer<String> out;

    public interface Command { void run(Commands game, String[] args); }

    private Commands(long seed, Consumer<String> out) {
        this.out = out;
        ModLoader.load();
        server = new MinecraftServer(out);
        level = new ServerLevel(server, new ChunkGenerator(seed), seed);
        server.setOverworld(level);
        player = new ServerPlayer(level, "Player");
        player.moveTo(0.5, level.getHeight(0, 0), 0.5, 0, 0);
        level.addFreshEntity(player);
        Minecraft.start(this);
    }

    /** Boots the mod (once) and starts a new singleplayer game whose output lines go to out. */
    public static Commands start(long seed, Consumer<String> out) { return new Commands(seed, out); }

    public void print(String line) { out.accept(line); }

    /** Runs one console line; a bad line prints an error, never a stack trace. */
    public void run(String line) {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) return;
        String[] a = line.split("\\s+(?![^\\[{]*[\\]}])");
        try {
            execute(a);
        } catch (RuntimeException e) {
            print("Error: " + (e.getMessage() != null ? e.getMessage() : e.toString()));
        }
    }

    public void tick() {
        level.tick();
        Minecraft.getInstance().tick();
    }

    private void execute(String[] a) {
        switch (a[0]) {
            case "summon" -> summon(a);
            // A target is required here; vanilla kill with no target kills the executor.
            case "kill" -> { List<Entity> es = select(arg(a, 1)); es.forEach(Entity::kill); print("Killed " + es.size() + " entities"); }
            case "setblock" -> { BlockPos p = pos(a, 1); level.setBlock(p, parseState(arg(a, 4)), 3); print("Changed the block at " + p); }
            case "fill" -> fill(a);
            case "fillbiome" -> fillBiome(a);
            case "place" -> placeFeature(a);
            case "locate" -> locate(a);
            case "give" -> give(a);
            case "item" -> itemReplace(a);
            case "effect" -> effect(a);
            case "tp" -> teleport(a);
            // Only the third word is read, so time add 100 sets the time to 100, where vanilla
            // adds it; day and night give vanilla's 1000 and 13000.
            case "time" -> { String t = arg(a, 2); level.setDayTime(t.equals("day") ? 1000 : t.equals("night") ? 13000 : Long.parseLong(t)); print("Set the time to " + level.getDayTime()); }
            // Anything but rain, thunder included, clears the weather here, unlike vanilla, which
            // also has thunder and durations.
            case "weather" -> { level.setRaining(arg(a, 1).equals("rain")); print("Set the weather to " + a[1]); }
            case "tick" -> { int n = Integer.parseInt(arg(a, 2)); for (int i = 0; i < n; i++) tick(); print("Stepped " + n + " ticks (game time " + level.getGameTime() + ")"); }
            case "data" -> data(a);
            case "gamemode" -> { player.setGameMode(GameType.byName(arg(a, 1))); print("Set own game mode to " + a[1]); }
            case "use" -> use(pos(a, 1));
            case "useitem" -> useItem(a.length > 1 ? Integer.parseInt(a[1]) : 1000);
            case "attack" -> { Entity t = single(arg(a, 1)); player.attack(t); print("Attacked " + describe(t) + (t instanceof LivingEntity l ? " (health " + l.getHealth() + ")" : "")); }
            case "break" -> breakBlock(pos(a, 1));
            case "look" -> look(a);
            case "select" -> { player.getInventory().selected = Integer.parseInt(arg(a, 1)); print("Selected slot " + a[1] + ": " + player.getMainHandItem()); }
            case "creative" -> creative();
            default -> {
                Command c = EXTRA.get(a[0]);
                if (c == null) throw new IllegalArgumentException("Unknown command: " + a[0]);
                c.run(this, a);
            }
        }
    }

    private static String arg(String[] a, int i) {
        if (i >= a.length) throw new IllegalArgumentException("Missing argument " + i + " for " + a[0]);
        return a[i];
    }

    private double coord(String s, double base) { return s.startsWith("~") ? base + (s.length() > 1 ? Double.parseDouble(s.substring(1)) : 0) : Double.parseDouble(s); }
    private Vec3 vec(String[] a, int i) { return new Vec3(coord(arg(a, i), player.getX()), coord(arg(a, i + 1), player.getY()), coord(arg(a, i + 2), player.getZ())); }
    public BlockPos pos(String[] a, int i) { return BlockPos.containing(vec(a, i)); }

    private static <T> T lookup(net.minecraft.core.MappedRegistry<T> registry, String id, String what) {
        T v = registry.get(ResourceLocation.parse(id));
        if (v == null) throw new IllegalArgumentException("Unknown " + what + ": " + id);
        return v;
    }

    public String describe(Entity e) { return BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()) + "#" + e.getId(); }

    /** Entities matching @p, @e[type=id] or @n[type=id]. */
    public List<Entity> select(String sel) {
        if (sel.equals("@p") || sel.equals("@s")) return List.of(player);
        EntityType<?> type = null;
        int b = sel.indexOf("[type=");
        // Only a type filter is read and any other selector argument is ignored, unlike vanilla,
        // which honours filters such as distance, limit and sort.
        if (b > 0) type = lookup(BuiltInRegistries.ENTITY_TYPE, sel.substring(b + 6, sel.indexOf(']', b)), "entity type");
        final EntityType<?> t = type;
        List<Entity> all = new ArrayList<>(level.getAllEntities().stream().filter(e -> !e.isRemoved() && (t == null || e.getType() == t)).toList());
        all.sort(Comparator.comparingDouble(e -> e.distanceToSqr(player)));
        // @e comes back sorted nearest first, while vanilla @e uses arbitrary order unless a sort
        // is given.
        if (sel.startsWith("@e")) return all;
        if (sel.startsWith("@n")) return all.isEmpty() ? all : List.of(all.get(0));
        throw new IllegalArgumentException("Unknown selector: " + sel);
    }

    public Entity single(String sel) {
        List<Entity> es = select(sel);
        if (es.isEmpty()) throw new IllegalArgumentException("No entity was found");
        return es.get(0);
    }

    private void summon(String[] a) {
        EntityType<?> type = lookup(BuiltInRegistries.ENTITY_TYPE, arg(a, 1), "entity type");
        Vec3 p = a.length > 4 ? vec(a, 2) : player.position();
        CompoundTag tag = a.length > 5 ? TagParser.parseTag(String.join(" ", Arrays.copyOfRange(a, 5, a.length))) : new CompoundTag();
        Entity e = type.create(level);
        if (e == null) throw new IllegalArgumentException("Unable to summon " + a[1]);
        if (!tag.isEmpty()) e.load(merged(e, tag));
        e.moveTo(p.x, p.y, p.z, e.getYRot(), e.getXRot());
        if (tag.isEmpty() && e instanceof Mob mob) mob.finalizeSpawn(level, level.getCurrentDifficultyAt(e.blockPosition()), MobSpawnType.COMMAND, null);
        level.addFreshEntity(e);
        print("Summoned new " + describe(e));
    }

    private static CompoundTag merged(Entity e, CompoundTag tag) { return e.saveWithoutId(new CompoundTag()).merge(tag); }

    /** Parses block[prop=value,...]. */
    public static BlockState parseState(String s) {
        int b = s.indexOf('[');
        Block block = lookup(BuiltInRegistries.BLOCK, b < 0 ? s : s.substring(0, b), "block");
        BlockState state = block.defaultBlockState();
        if (b >= 0) {
            for (String kv : s.substring(b + 1, s.lastIndexOf(']')).split(",")) {
                if (kv.isBlank()) continue;
                String[] p = kv.split("=");
                Property<?> prop = block.getStateDefinition().getProperty(p[0].trim());
                if (prop == null) throw new IllegalArgumentException("Block " + s.substring(0, b) + " has no property " + p[0]);
                state = with(state, prop, p[1].trim());
            }
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> prop, String value) {
        return state.setValue(prop, prop.getValue(value).orElseThrow(() -> new IllegalArgumentException("Invalid value " + value + " for " + prop.getName())));
    }

    private void fill(String[] a) {
        BlockPos from = pos(a, 1), to = pos(a, 4);
        BlockState state = parseState(arg(a, 7));
        int n = 0;
        // No size limit is checked here; vanilla fill refuses regions above its block limit.
        for (BlockPos p : BlockPos.betweenClosed(from, to)) if (level.setBlock(p, state, 3)) n++;
        print("Successfully filled " + n + " blocks");
    }

    private void fillBiome(String[] a) {
        BlockPos from = pos(a, 1), to = pos(a, 4);
        Holder<Biome> biome = BuiltInRegistries.BIOME.getHolder(ResourceLocation.parse(arg(a, 7))).orElseThrow(() -> new IllegalArgumentException("Unknown biome: " + a[7]));
        int n = 0;
        // Y is ignored and whole columns change, whereas vanilla fillbiome changes only the biome
        // cells within the given height range.
        for (int x = Math.min(from.getX(), to.getX()); x <= Math.max(from.getX(), to.getX()); x++)
            for (int z = Math.min(from.getZ(), to.getZ()); z <= Math.max(from.getZ(), to.getZ()); z++, n++) level.setBiome(x, z, biome);
        print(n + " biome columns set to " + a[7]);
    }

    private void placeFeature(String[] a) {
        if (!arg(a, 1).equals("feature")) throw new IllegalArgumentException("Unknown place type: " + a[1]);
        ConfiguredFeature<?, ?> feature = lookup(BuiltInRegistries.registry(net.minecraft.core.registries.Registries.CONFIGURED_FEATURE), arg(a, 2), "configured feature");
        BlockPos p = a.length > 5 ? pos(a, 3) : player.blockPosition();
        print(feature.place(level, level.random, p) ? "Placed feature " + a[2] + " at " + p : "Failed to place feature " + a[2]);
    }

    private void locate(String[] a) {
        if (!arg(a, 1).equals("biome")) throw new IllegalArgumentException("Unknown locate type: " + a[1]);
        ResourceLocation id = ResourceLocation.parse(arg(a, 2));
        if (!BuiltInRegistries.BIOME.containsKey(id)) throw new IllegalArgumentException("Unknown biome: " + id);
        BlockPos origin = player.blockPosition();
        // Searches 8-block rings at the player's height only; vanilla locate biome also samples
        // other heights.
        for (int r = 0; r <= 6400; r += 8)
            for (int dx = -r; dx <= r; dx += 8)
                for (int dz = -r; dz <= r; dz += 8) {
                    if (Math.max(Math.abs(dx), Math.abs(dz)) != r) continue;
                    BlockPos p = new BlockPos(origin.getX() + dx, origin.getY(), origin.getZ() + dz);
                    if (level.getBiome(p).is(net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.BIOME, id))) {
                        print("The nearest " + id + " is at [" + p.getX() + ", ~, " + p.getZ() + "] (" + (int) Math.sqrt(p.distSqr(origin)) + " blocks away)");
                        return;
                    }
                }
        print("Could not find a biome of type " + id + " within reasonable distance");
    }

    private void give(String[] a) {
        // The selector is only checked for validity; the items always go to the one player,
        // whereas vanilla gives them to each target.
        select(arg(a, 1));
        Item item = lookup(BuiltInRegistries.ITEM, arg(a, 2), "item");
        int n = a.length > 3 ? Integer.parseInt(a[3]) : 1;
        player.getInventory().add(new ItemStack(item, n));
        print("Gave " + n + " [" + a[2] + "] to " + player.getScoreboardName());
    }

    private void itemReplace(String[] a) {
        if (!arg(a, 1).equals("replace") || !arg(a, 2).equals("block") || !arg(a, 7).equals("with")) throw new IllegalArgumentException("Usage: item replace block x y z container.<n> with <item> [n]");
        BlockPos p = pos(a, 3);
        if (!(level.getBlockEntity(p) instanceof Container c)) throw new IllegalArgumentException("Target block is not a container");
        int slot = Integer.parseInt(arg(a, 6).replace("container.", ""));
        if (slot < 0 || slot >= c.getContainerSize()) throw new IllegalArgumentException("Slot " + slot + " does not exist");
        ItemStack stack = new ItemStack(lookup(BuiltInRegistries.ITEM, arg(a, 8), "item"), a.length > 9 ? Integer.parseInt(a[9]) : 1);
        c.setItem(slot, stack);
        print("Replaced slot " + slot + " with " + stack);
    }

    private void effect(String[] a) {
        if (!arg(a, 1).equals("give")) throw new IllegalArgumentException("Unknown effect action: " + a[1]);
        MobEffect effect = lookup(BuiltInRegistries.MOB_EFFECT, arg(a, 3), "effect");
        int seconds = a.length > 4 ? Integer.parseInt(a[4]) : 30, amp = a.length > 5 ? Integer.parseInt(a[5]) : 0;
        for (Entity e : select(a[2]))
            if (e instanceof LivingEntity l) print((l.addEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(effect), seconds * 20, amp)) ? "Applied effect " : "Could not apply effect ") + a[3] + " to " + describe(e));
    }

    private void teleport(String[] a) {
        // single takes only the nearest match, so tp with @e moves one entity where vanilla moves
        // every target.
        Entity e = single(arg(a, 1));
        Vec3 p = vec(a, 2);
        float yaw = a.length > 5 ? Float.parseFloat(a[5]) : e.getYRot(), pitch = a.length > 6 ? Float.parseFloat(a[6]) : e.getXRot();
        e.moveTo(p.x, p.y, p.z, yaw, pitch);
        e.setYHeadRot(yaw);
        print("Teleported " + describe(e) + " to " + p);
    }

    private void data(String[] a) {
        if (!arg(a, 1).equals("get")) throw new IllegalArgumentException("Unknown data action: " + a[1]);
        if (arg(a, 2).equals("entity")) {
            Entity e = single(arg(a, 3));
            print(describe(e) + " has the following entity data: " + e.saveWithoutId(new CompoundTag()));
        } else if (a[2].equals("block")) {
            BlockPos p = pos(a, 3);
            BlockState s = level.getBlockState(p);
            BlockEntity be = level.getBlockEntity(p);
            // Prints the state and light too and succeeds without a block entity; vanilla data get
            // block prints only block entity data and fails when there is none.
            print(p + " is " + s + " (light " + s.getLightEmission() + ")" + (be != null ? " with block entity data: " + be.saveWithFullMetadata(null) : ""));
        } else throw new IllegalArgumentException("Unknown data target: " + a[2]);
    }

    private void use(BlockPos p) {
        ItemStack held = player.getMainHandItem();
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(p), Direction.UP, p, false);
        BlockState state = level.getBlockState(p);
        var r = state.useItemOn(held, level, player, InteractionHand.MAIN_HAND, hit);
        if (r.consumesAction()) { print("Used " + held + " on " + state); return; }
        if (r == net.minecraft.world.ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && state.useWithoutItem(level, player, hit).consumesAction()) { print("Used " + state); return; }
        Item item = held.getItem();
        if (!held.isEmpty() && held.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit)).consumesAction()) print("Used " + item + " on " + p);
        else print("Nothing happened");
    }

    private void useItem(int max) {
        ItemStack held = player.getMainHandItem();
        if (held.isEmpty()) throw new IllegalArgumentException("Nothing in hand");
        Item item = held.getItem();
        var r = held.use(level, player, InteractionHand.MAIN_HAND);
        player.setItemInHand(InteractionHand.MAIN_HAND, r.getObject());
        int ticks = 0;
        for (; player.isUsingItem() && ticks < max; ticks++) tick();
        print("Used " + item + " (" + r.getResult() + ", " + ticks + " ticks); now holding " + player.getMainHandItem());
    }

    // As vanilla's player: in survival a block takes the ticks its hardness and the held item's speed give, and wears a tool.
    private void breakBlock(BlockPos p) {
        BlockState state = level.getBlockState(p);
        ItemStack held = player.getMainHandItem();
        Item item = held.getItem();
        boolean survival = !player.isCreative();
        // Of the vanilla player's speed modifiers only the block break speed attribute is kept;
        // mining efficiency, haste, mining fatigue, water and being off the ground are left out.
        float hardness = state.getDestroySpeed(level, p), perTick = item.getDestroySpeed(held, state) * (float) player.getAttributeValue(Attributes.BLOCK_BREAK_SPEED) / hardness
                / (!state.requiresCorrectToolForDrops() || item.isCorrectToolForDrops(held, state) ? 30 : 100);
        if (survival && hardness < 0) throw new IllegalArgumentException(state + " cannot be broken");
        int ticks = survival && perTick < 1 ? (int) Math.ceil(1 / perTick) : 0;
        for (int i = 0; i < ticks; i++) tick();
        if (!level.destroyBlock(p, survival)) { print("Nothing to break at " + p); return; }
        if (survival) item.mineBlock(held, level, state, p, player);
        print("Broke the block at " + p + " in " + ticks + " ticks");
    }

    private void look(String[] a) {
        Vec3 target = arg(a, 1).startsWith("@") ? single(a[1]).getEyePosition() : vec(a, 1);
        Vec3 d = target.subtract(player.getEyePosition());
        float yaw = (float) (Math.toDegrees(Math.atan2(d.z, d.x)) - 90.0), pitch = (float) -Math.toDegrees(Math.atan2(d.y, d.horizontalDistance()));
        player.setYRot(yaw);
        player.setYHeadRot(yaw);
        player.setXRot(pitch);
        print("Looking at " + target + " (yaw " + Math.round(yaw) + ", pitch " + Math.round(pitch) + ")");
    }

    private void creative() {
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            List<String> items = tab.buildDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()) + tint(s)).toList();
            print("Tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + " \"" + tab.getDisplayName().getString() + "\" (" + items.size() + " items): " + String.join(", ", items));
        }
    }

    private static String tint(ItemStack stack) {
        ItemColor color = ItemColors.COLORS.get(stack.getItem());
        return color == null ? "" : String.format(" (tint %08x %08x)", color.getColor(stack, 0), color.getColor(stack, 1));
    }
}

// Stand-in for software.bernie.geckolib.cache.GeckoLibCache: geo and animation files read from the classpath (assets/<ns>/<path>), once.
package software.bernie.geckolib.cache;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animation.Animation;

public final class GeckoLibCache {
    private static final Map<ResourceLocation, Map<String, Animation>> ANIMATIONS = new HashMap<>();
    private static final Set<ResourceLocation> MODELS = new HashSet<>();

    private GeckoLibCache() { }

    /** Checks a geo file exists, as GeckoLib does when it bakes the model. */
    public static synchronized void requireModel(ResourceLocation location) {
        if (MODELS.contains(location)) return;
        URL url = Minecraft.resource(location).orElseThrow(() -> new IllegalArgumentException("Unable to find model file: " + location));
        read(url, location);
        MODELS.add(location);
    }

    /** The animations of an animation file by name (length in ticks). */
    public static synchronized Map<String, Animation> getAnimations(ResourceLocation location) {
        Map<String, Animation> cached = ANIMATIONS.get(location);
        if (cached != null) return cached;
        URL url = Minecraft.resource(location).orElseThrow(() -> new IllegalStateException(location + ": Unable to find animation file."));
        Map<String, Animation> animations = new LinkedHashMap<>();
        JsonObject json = read(url, location).getAsJsonObject().getAsJsonObject("animations");
        if (json != null) for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            JsonObject a = e.getValue().getAsJsonObject();
            JsonElement loop = a.get("loop");
            Animation.LoopType type = loop == null ? Animation.LoopType.PLAY_ONCE
                    : loop.getAsJsonPrimitive().isBoolean() ? (loop.getAsBoolean() ? Animation.LoopType.LOOP : Animation.LoopType.PLAY_ONCE)
                    : loop.getAsString().equals("hold_on_last_frame") ? Animation.LoopType.HOLD_ON_LAST_FRAME
                    : loop.getAsString().equals("loop") ? Animation.LoopType.LOOP : Animation.LoopType.PLAY_ONCE;
            double seconds = a.has("animation_length") ? a.get("animation_length").getAsDouble() : 0;
            animations.put(e.getKey(), new Animation(e.getKey(), seconds * 20, type));
        }
        ANIMATIONS.put(location, animations);
        return animations;
    }

    private static JsonElement read(URL url, ResourceLocation location) {
        try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r);
        } catch (IOException | JsonParseException e) {
            throw new IllegalStateException(location + ": " + e.getMessage(), e);
        }
    }
}

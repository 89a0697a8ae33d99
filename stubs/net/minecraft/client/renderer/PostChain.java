// Stand-in for net.minecraft.client.renderer.PostChain: a post effect chain read from its JSON (targets and passes).
package net.minecraft.client.renderer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;

public class PostChain implements AutoCloseable {
    private final String name;
    private boolean closed;

    public PostChain(ResourceLocation location) throws IOException {
        this.name = location.toString();
        var url = Minecraft.resource(location).orElseThrow(() -> new FileNotFoundException(location.toString()));
        try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
            if (!json.has("passes")) throw new IOException("Invalid post chain " + location + ": no passes");
        } catch (RuntimeException e) {
            throw new IOException("Invalid post chain " + location + ": " + e.getMessage(), e);
        }
    }

    public String getName() { return name; }
    public boolean isClosed() { return closed; }
    @Override public void close() { closed = true; }
}

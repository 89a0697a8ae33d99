// Stand-in for net.minecraft.locale.Language: en_us.json of every namespace on the classpath.
package net.minecraft.locale;

import com.google.gson.*;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;

public class Language {
    private static Language instance;
    private final Map<String, String> table = new HashMap<>();

    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
            try {
                for (URL url : Collections.list(Language.class.getClassLoader().getResources("assets"))) {
                    // Resources inside jar files are skipped, so only namespaces present as
                    // directories contribute translations.
                    if (!"file".equals(url.getProtocol())) continue;
                    try (var dirs = Files.list(Paths.get(url.toURI()))) {
                        for (Path ns : dirs.toList()) {
                            Path lang = ns.resolve("lang/en_us.json");
                            if (Files.exists(lang)) JsonParser.parseString(Files.readString(lang, StandardCharsets.UTF_8)).getAsJsonObject().entrySet().forEach(e -> instance.table.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                }
            } catch (IOException | java.net.URISyntaxException e) {
                throw new UncheckedIOException(new IOException("language loading failed", e));
            }
        }
        return instance;
    }

    public String getOrDefault(String key) { return table.getOrDefault(key, key); }
}

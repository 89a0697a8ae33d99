// Stand-in for net.minecraft.network.chat.MutableComponent: a translatable (or literal) text resolved through en_us.json.
package net.minecraft.network.chat;

import net.minecraft.locale.*;

public class MutableComponent implements Component {
    private final String key;
    private final Object[] args;

    MutableComponent(String key, Object[] args) { this.key = key; this.args = args; }
    @Override public String getString() {
        if (key == null) return String.valueOf(args[0]);
        Object[] resolved = new Object[args.length];
        for (int i = 0; i < args.length; i++) resolved[i] = args[i] instanceof Component c ? c.getString() : args[i];
        // Uses String.format, which throws on bad patterns; Minecraft's own formatter falls back
        // instead.
        return String.format(Language.getInstance().getOrDefault(key), resolved);
    }
    @Override public String toString() { return getString(); }
}

// Stand-in for net.minecraft.network.chat.Component.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.*;

public interface Component {
    static MutableComponent translatable(String p0) { return null; }
    static MutableComponent translatable(String p0, Object... p1) { return null; }
}

// Stand-in for net.minecraft.network.chat.MutableComponent.
package net.minecraft.network.chat;

import java.util.*;
import java.util.function.*;

public class MutableComponent implements Component {
    public MutableComponent() {  }
}

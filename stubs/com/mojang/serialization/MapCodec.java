// Stand-in for com.mojang.serialization.MapCodec.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public class MapCodec<A> {
    public MapCodec() {  }
}

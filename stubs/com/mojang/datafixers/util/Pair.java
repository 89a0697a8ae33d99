// Stand-in for com.mojang.datafixers.util.Pair.
package com.mojang.datafixers.util;

import java.util.*;
import java.util.function.*;

public class Pair<F, S> {
    public Pair() {  }
}

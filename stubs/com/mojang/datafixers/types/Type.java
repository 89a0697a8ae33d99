// Stand-in for com.mojang.datafixers.types.Type.
package com.mojang.datafixers.types;

import java.util.*;
import java.util.function.*;

public class Type<A> {
    public Type() {  }
}

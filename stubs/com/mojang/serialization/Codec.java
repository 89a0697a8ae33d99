// Stand-in for com.mojang.serialization.Codec.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

public interface Codec<A> {
}

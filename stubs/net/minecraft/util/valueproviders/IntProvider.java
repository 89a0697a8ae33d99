// Stand-in for net.minecraft.util.valueproviders.IntProvider.
package net.minecraft.util.valueproviders;

import java.util.*;
import java.util.function.*;

public class IntProvider {
    public IntProvider() {  }
}

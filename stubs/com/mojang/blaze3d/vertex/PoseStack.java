// Stand-in for com.mojang.blaze3d.vertex.PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.*;
import java.util.function.*;

public class PoseStack {
    public PoseStack() {  }
}

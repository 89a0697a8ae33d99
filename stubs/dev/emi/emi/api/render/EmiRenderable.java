// Stand-in for dev.emi.emi.api.render.EmiRenderable.
package dev.emi.emi.api.render;

import java.util.*;
import java.util.function.*;

public interface EmiRenderable {
}

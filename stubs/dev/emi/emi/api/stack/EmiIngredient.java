// Stand-in for dev.emi.emi.api.stack.EmiIngredient.
package dev.emi.emi.api.stack;

import dev.emi.emi.api.render.*;

public interface EmiIngredient extends EmiRenderable {
}

// Stand-in for dev.emi.emi.api.render.EmiRenderable.
package dev.emi.emi.api.render;

public interface EmiRenderable {
}

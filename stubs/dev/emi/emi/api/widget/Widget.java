// Stand-in for dev.emi.emi.api.widget.Widget: something drawn in a recipe display, kept as its description.
package dev.emi.emi.api.widget;

public abstract class Widget {
    protected String description;

    @Override public String toString() { return description; }
}

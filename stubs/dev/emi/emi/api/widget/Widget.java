// Stand-in for dev.emi.emi.api.widget.Widget: something drawn in a recipe display; toString() describes it.
package dev.emi.emi.api.widget;

public abstract class Widget {
}

// Stand-in for dev.emi.emi.api.widget.FillingArrowWidget.
package dev.emi.emi.api.widget;

public class FillingArrowWidget extends Widget {
    public FillingArrowWidget(int x, int y, int time) { description = "filling arrow at " + x + "," + y + " time " + time + " ms"; }
}

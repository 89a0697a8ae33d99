// Stand-in for dev.emi.emi.api.widget.FillingArrowWidget: an arrow that fills over time (milliseconds).
package dev.emi.emi.api.widget;

public class FillingArrowWidget extends Widget {
    protected final int x, y, time;

    public FillingArrowWidget(int x, int y, int time) { this.x = x; this.y = y; this.time = time; }
    @Override public String toString() { return "filling arrow at " + x + "," + y + " time " + time + " ms"; }
}

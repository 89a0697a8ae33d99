// Stand-in for dev.emi.emi.api.widget.FillingArrowWidget.
package dev.emi.emi.api.widget;

import java.util.*;
import java.util.function.*;

public class FillingArrowWidget {
    public FillingArrowWidget() {  }
}

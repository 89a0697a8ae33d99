// Stand-in for dev.emi.emi.api.widget.TextWidget.
package dev.emi.emi.api.widget;

import java.util.*;
import java.util.function.*;

public class TextWidget {
    public TextWidget() {  }
}

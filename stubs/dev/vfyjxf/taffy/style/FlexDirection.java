// Stand-in for dev.vfyjxf.taffy.style.FlexDirection.
package dev.vfyjxf.taffy.style;

import java.util.*;
import java.util.function.*;

public enum FlexDirection {
    ROW, COLUMN;
}

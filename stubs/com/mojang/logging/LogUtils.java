// Stand-in for com.mojang.logging.LogUtils.
package com.mojang.logging;

import org.slf4j.Logger;
import java.util.*;
import java.util.function.*;

public class LogUtils {
    public LogUtils() {  }
    public static Logger getLogger() { return null; }
}

// Stand-in for com.lowdragmc.lowdraglib2.syncdata.annotation.DescSynced.
package com.lowdragmc.lowdraglib2.syncdata.annotation;

import java.util.*;
import java.util.function.*;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface DescSynced {
}

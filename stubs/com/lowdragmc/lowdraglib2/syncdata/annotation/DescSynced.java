// Stand-in for com.lowdragmc.lowdraglib2.syncdata.annotation.DescSynced.
package com.lowdragmc.lowdraglib2.syncdata.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DescSynced {
}

// Stand-in for com.lowdragmc.lowdraglib2.syncdata.annotation.Persisted.
package com.lowdragmc.lowdraglib2.syncdata.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Persisted { }

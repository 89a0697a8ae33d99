// Stand-in for com.lowdragmc.lowdraglib2.syncdata.annotation.DescSynced.
package com.lowdragmc.lowdraglib2.syncdata.annotation;

public @interface DescSynced { }

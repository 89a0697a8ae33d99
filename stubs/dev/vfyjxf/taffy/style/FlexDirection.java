// Stand-in for dev.vfyjxf.taffy.style.FlexDirection.
package dev.vfyjxf.taffy.style;

public enum FlexDirection { ROW, COLUMN }

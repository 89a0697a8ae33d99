// Stand-in for net.minecraft.core.NonNullList.
package net.minecraft.core;

import java.util.*;
import java.util.function.*;

public class NonNullList<E> extends AbstractList<E> {
    public NonNullList() {  }
    public static <E> NonNullList<E> withSize(int p0, E p1) { return null; }
    public E get(int p0) { return null; }
    public int size() { return 0; }
}

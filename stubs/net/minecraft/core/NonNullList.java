// Stand-in for net.minecraft.core.NonNullList.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> list;
    private final E defaultValue;
    public NonNullList() { this(new ArrayList<>(), null); }
    protected NonNullList(List<E> list, E defaultValue) { this.list = list; this.defaultValue = defaultValue; }
    public static <E> NonNullList<E> create() { return new NonNullList<>(); }
    public static <E> NonNullList<E> withSize(int p0, E p1) { Objects.requireNonNull(p1); Object[] a = new Object[p0]; Arrays.fill(a, p1); return new NonNullList<>((List<E>) Arrays.asList(a), p1); }
    public E get(int p0) { return list.get(p0); }
    public E set(int i, E e) { Objects.requireNonNull(e); return list.set(i, e); }
    public void add(int i, E e) { Objects.requireNonNull(e); list.add(i, e); }
    public E remove(int i) { return list.remove(i); }
    public int size() { return list.size(); }
    public void clear() { if (defaultValue == null) super.clear(); else for (int i = 0; i < size(); i++) set(i, defaultValue); }
}

// Stand-in for Minecraft's NonNullList: a list that refuses null elements (fixed size when made with a fill value).
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
    private final List<E> delegate;
    private final E defaultElement;

    protected NonNullList(List<E> delegate, E defaultElement) {
        this.delegate = delegate;
        this.defaultElement = defaultElement;
    }

    public static <E> NonNullList<E> func_191196_a() {
        return new NonNullList<E>(new ArrayList<E>(), null);
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public E set(int index, E element) {
        if (element == null) throw new NullPointerException("element");
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        if (element == null) throw new NullPointerException("element");
        delegate.add(index, element);
    }

    @Override
    public E remove(int index) {
        return delegate.remove(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    /** Sets every element back to the fill value (fixed-size lists), or empties the list. */
    @Override
    public void clear() {
        if (defaultElement == null) {
            super.clear();
        } else {
            for (int i = 0; i < size(); i++) {
                set(i, defaultElement);
            }
        }
    }
}

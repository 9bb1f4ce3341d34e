package yq;

import java.util.Iterator;

/** kotlin.jvm.internal.ArrayIterator (package-private in the stdlib) under an invented package: iterates over an array. */
public final class ArrayIterator<T> implements Iterator<T> {
    private final Iterator<T> iterator;

    public ArrayIterator(T[] array) {
        this.iterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T next() {
        return iterator.next();
    }
}

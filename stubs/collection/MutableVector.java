package collection;

import java.util.Arrays;

/**
 * Adapter: androidx.compose.runtime.collection.MutableVector under an invented name, with the
 * fields and members the code reads: a growable array whose {@link #size} is read directly.
 */
public final class MutableVector<T> {
    public T[] content;
    public int size;

    public MutableVector(T[] content) {
        this.content = content;
    }

    public boolean add(T element) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(1, size * 2));
        }
        content[size++] = element;
        return true;
    }

    public T removeAt(int index) {
        T removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }
}

// Stand-in for kotlin.Pair under its R8 name (Pair is final, so this is a pair of its own): the
// first value is read as first, key or name, the second as second or value.
package pool;

import java.util.Objects;

public final class NameEntry<A, B> {
    public final A first;
    public final B second;
    public final A key;
    public final A name;
    public final B value;

    public NameEntry(A first, B second) {
        this.first = first;
        this.second = second;
        this.key = first;
        this.name = first;
        this.value = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameEntry)) {
            return false;
        }
        NameEntry<?, ?> that = (NameEntry<?, ?>) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) * 31 + (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}

package kotlinx.coroutines.internal;

/** Adapter for kotlinx.coroutines.internal.Symbol under its minified name: a named sentinel compared by identity. */
public final class u_2 {
    public final String a;

    public u_2(String symbol) {
        this.a = symbol;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}

package layout;

/**
 * Adapter: androidx.compose.foundation.layout.BoxWithConstraintsScope under an invented name, holding the real
 * one ({@link z.o_2} gives the content its scope as this type): {@link #c} is constraints (Constraints as a long).
 */
public final class BoxWithConstraintsScope implements q0.AdapterRef {
    private static final j0.MangledCall CONSTRAINTS = new j0.MangledCall(
            androidx.compose.foundation.layout.BoxWithConstraintsScope.class, "getConstraints", 0);

    public final androidx.compose.foundation.layout.BoxWithConstraintsScope real;

    public BoxWithConstraintsScope(androidx.compose.foundation.layout.BoxWithConstraintsScope real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    public long c() {
        return (Long) CONSTRAINTS.call(real);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxWithConstraintsScope && ((BoxWithConstraintsScope) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}

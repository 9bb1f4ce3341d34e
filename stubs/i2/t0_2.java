package i2;

/** Adapter: Compose's TransformedText under its minified name: {@link #a} the text, {@link #b} the offset mapping. */
public final class t0_2 {
    public final c2.b_2 a;
    public final v_2 b;

    public t0_2(c2.b_2 text, v_2 offsetMapping) {
        a = text;
        b = offsetMapping;
    }
}

package z0;

/**
 * Adapter: compose runtime-saveable's SaverKt under its minified name: {@link #a_5} the AutoSaver,
 * which saves a value as itself.
 */
public final class m_2 {
    public static final n_2<Object, Object> a_5 = new n_2<>((scope, value) -> value, value -> value);

    private m_2() {
    }
}

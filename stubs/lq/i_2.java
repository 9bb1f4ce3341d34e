package lq;

/**
 * Adapter for kotlin.Result under its minified name: a(value) is Result.box-impl, the boxed
 * Result that a suspend function returning Result hands back, which Java cannot call by name.
 */
public final class i_2 {
    private static final java.lang.reflect.Method BOX;

    static {
        try {
            BOX = kotlin.Result.class.getMethod("box-impl", Object.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private i_2() {
    }

    public static kotlin.Result<?> a(Object value) {
        try {
            return (kotlin.Result<?>) BOX.invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

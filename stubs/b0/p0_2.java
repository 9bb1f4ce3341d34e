package b0;

/** Adapter: the default contentType of LazyGridScope.items ({ null }) under its minified name ({@link #z}). */
public final class p0_2 {
    public static final kotlin.jvm.functions.Function1<Object, Object> z = index -> null;

    private p0_2() {
    }
}

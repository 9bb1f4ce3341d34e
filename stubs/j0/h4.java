package j0;

import kotlin.jvm.functions.Function1;

/**
 * Adapter: compose material's rememberSwipeableState default confirmStateChange under its minified
 * name ({@link #z}): every change is confirmed.
 */
public final class h4 implements Function1<Object, Boolean> {
    public static final h4 z = new h4();

    private h4() {
    }

    @Override
    public Boolean invoke(Object value) {
        return Boolean.TRUE;
    }
}

package p1;

/** Adapter: Compose's KeyEvent (a value class over the platform key event) under its minified name; {@link #a} the platform event. */
public final class b_2 {
    private static final j0.MangledCall UNBOX = new j0.MangledCall(androidx.compose.ui.input.key.KeyEvent.class, "unbox", 0);

    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent a) {
        this.a = a;
    }

    /** the boxed library key event as this type */
    public static b_2 of(Object boxed) {
        return new b_2((android.view.KeyEvent) UNBOX.call(boxed));
    }
}

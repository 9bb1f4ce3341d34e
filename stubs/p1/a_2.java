package p1;

/** Adapter: Compose's Key (a value class, the platform key code in the high 32 bits) under its minified name: {@link #a} equals, {@link #i} Key.Enter. */
public final class a_2 {
    public static final long i = ((long) android.view.KeyEvent.KEYCODE_ENTER) << 32;

    private a_2() {
    }

    public static boolean a(long key, long other) {
        return key == other;
    }
}

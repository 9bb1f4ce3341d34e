package p1;

/** Adapter: Compose's key event type (KeyEvent.type, mangled) under its minified name: {@link #i} gives KeyEventType's value, KeyUp 1, KeyDown 2, Unknown 0. */
public final class c_2 {
    private c_2() {
    }

    public static int i(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            default:
                return 0;
        }
    }
}

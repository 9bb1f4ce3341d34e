// Adapter: Compose's geometry Rect (androidx.compose.ui.geometry.Rect) under a minified name, holding the real one (the focused area the text-input service is told of).
package g1;

public final class d_2 {
    public final androidx.compose.ui.geometry.Rect real;

    public d_2(androidx.compose.ui.geometry.Rect real) {
        this.real = real;
    }
}

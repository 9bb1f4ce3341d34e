// Adapter: Compose's FontFamily under an invented name, around the real one.
package font;

public final class FontFamily implements q0.AdapterRef {
    private final Object real;

    public FontFamily(Object real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}

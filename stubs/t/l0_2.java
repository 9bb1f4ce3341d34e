package t;

/**
 * Adapter: androidx.compose.animation.ContentTransform under its minified name, holding the real one; the
 * constructor is the one with the default mask, without the z-index (mask 4 takes its default, 0).
 */
public final class l0_2 implements q0.AdapterRef {
    public final androidx.compose.animation.ContentTransform real;

    public l0_2(l1_2 enter, n1_2 exit, z1_2 sizeTransform, int defaults) {
        this.real = new androidx.compose.animation.ContentTransform(enter.value, exit.value, 0f,
                sizeTransform == null ? null : sizeTransform.real);
    }

    @Override
    public Object real() {
        return real;
    }
}

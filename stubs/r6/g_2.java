package r6;

/** Adapter: coil.request.ImageRequest under its minified name, around the real request. */
public class g_2 implements q0.AdapterRef {
    public final coil.request.ImageRequest real;

    public g_2(coil.request.ImageRequest real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }
}

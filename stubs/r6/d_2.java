// Adapter: Coil's ErrorResult under the name R8 gave it, as the copied request service r6.n_2 makes it (a drawable, the
// request adapter, c the throwable); real is the library's ErrorResult of the same.
package r6;

import android.graphics.drawable.Drawable;

import coil.request.ErrorResult;

public final class d_2 extends h_2 implements q0.AdapterRef {
    public final Drawable a;
    public final g_2 b;
    public final Throwable c;

    public d_2(Drawable a, g_2 b, Throwable c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Drawable a() {
        return a;
    }

    @Override
    public g_2 b() {
        return b;
    }

    @Override
    public Object real() {
        return new ErrorResult(a, b.real, c);
    }
}

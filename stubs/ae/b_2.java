// Adapter: an R8 class that merged Compose code, under its minified name: d is the creation step
// of remember { MutableInteractionSource() } (the caller has read an empty slot).
package ae;

public final class b_2 {
    private b_2() {
    }

    public static y.l_2 d(runtime.Composer composer) {
        y.l_2 source = new y.MutableInteractionSourceAdapter();
        composer.J0(source);
        return source;
    }
}

// Stand-in for Coil's ImageResult under the name R8 gave it, as the copied r6 results extend it: a drawable (a) and its request (b).
package r6;

import android.graphics.drawable.Drawable;

public abstract class h_2 {
    public abstract Drawable a();

    public abstract g_2 b();
}

// Stand-in for a Play services measurement flag supplier under its minified name (z: the shared
// supplier, y.a(): its ic_2 flags). Measurement is not rebuilt: every flag reads as off.
package com.google.android.gms.internal.measurement;

public final class hc_2 {
    public static final hc_2 z = new hc_2();
    public final Supplier y = new Supplier();

    public static final class Supplier {
        public Object a() {
            return new ic_2();
        }
    }
}

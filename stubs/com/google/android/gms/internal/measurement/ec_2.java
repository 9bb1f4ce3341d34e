// Stand-in for a Play services measurement flag supplier under its minified name (z: the shared
// supplier, y.a(): its fc_2 flags). Measurement is not rebuilt: every flag reads as off.
package com.google.android.gms.internal.measurement;

public final class ec_2 {
    public static final ec_2 z = new ec_2();
    public final Supplier y = new Supplier();

    public static final class Supplier {
        public Object a() {
            return new fc_2();
        }
    }
}

// Stand-in for a Play services measurement flag holder under its minified name (z: the shared
// holder, a(): its flags). Measurement is not rebuilt: every flag reads as off.
package com.google.android.gms.internal.measurement;

public final class lb_2 {
    public static final lb_2 z = new lb_2();
    private final Flags flags = new Flags();

    public Flags a() {
        return flags;
    }

    public static final class Flags {
        public boolean a() {
            return false;
        }

        public long b() {
            return 0L;
        }
    }
}

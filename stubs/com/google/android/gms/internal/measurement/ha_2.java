// Stand-in for a Play services measurement flag holder under its minified name (z: the shared
// holder, a(): its flags). Measurement is not rebuilt: every flag reads as off.
package com.google.android.gms.internal.measurement;

public final class ha_2 {
    public static final ha_2 z = new ha_2();
    private final Flags flags = new Flags();

    public Flags a() {
        return flags;
    }

    public static final class Flags {
        public boolean d() {
            return false;
        }

        public boolean o() {
            return false;
        }

        public boolean k() {
            return false;
        }

        public boolean C() {
            return false;
        }
    }
}

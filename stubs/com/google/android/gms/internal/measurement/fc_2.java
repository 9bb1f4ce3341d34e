// Stand-in for a Play services measurement flag set under its minified name; see ec_2.
package com.google.android.gms.internal.measurement;

public final class fc_2 {
    public boolean b() {
        return false;
    }
}

// Stand-in for a Play services measurement flag set under its minified name; see hc_2.
package com.google.android.gms.internal.measurement;

public final class ic_2 {
    public boolean a() {
        return false;
    }
}

// Stand-in for a Play services measurement flag set under its minified name; see qa_2.
package com.google.android.gms.internal.measurement;

public final class ra_2 {
    public boolean b() {
        return false;
    }
}

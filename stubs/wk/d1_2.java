// Stand-in for a Play services measurement flag holder under its minified name (a: its shared
// instance). Measurement is not rebuilt; see com.google.android.gms.internal.measurement.hc_2.
package wk;

public final class d1_2 {
    public static final d1_2 a = new d1_2();
}

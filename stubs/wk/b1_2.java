// Stand-in for Play services measurement's flag supplier interface under its minified name (a is
// get); androidx.activity.MiscHelpers and app.analytics.AppLogger supply flags through it.
package wk;

public interface b1_2 {
    Object a();
}

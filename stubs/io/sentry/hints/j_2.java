// Stand-in for the flag-supplier interface that R8 placed under this name (a is get), which
// androidx.activity.MiscHelpers implements with a Play services measurement flag (see wk.b1_2).
package io.sentry.hints;

public interface j_2 {
    Object a();
}

package m3;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/** Core KTX's {@code bundleOf} under its minified name {@code m3.d_2.a}. */
public final class d_2 {
    private d_2() {
    }

    @SafeVarargs
    public static Bundle a(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}

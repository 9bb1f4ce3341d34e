// Adapter: core-ktx's bundleOf under an invented name.
package bundles;

import android.os.Bundle;

import kotlin.Pair;

public final class BundleBuilder {
    private BundleBuilder() {
    }

    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }
}

package a0;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified name;
 * here fragment-ktx's setFragmentResult ({@link #F}: the result, the fragment, the request key), as
 * the personal information screen reports a saved profile to the profile screen; {@link #D} is
 * foundation's rememberLazyListState() ({@link x0_2}).
 */
public final class a1_2 {
    private a1_2() {
    }

    public static void F(Bundle result, Fragment fragment, String requestKey) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    public static x0_2 D(androidx.compose.runtime.Composer composer) {
        return x0_2.remember(composer);
    }
}

package a0;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified name;
 * here fragment-ktx's setFragmentResult ({@link #F}: the result, the fragment, the request key), as
 * the personal information screen reports a saved profile to the profile screen, Compose's
 * Key(nativeKeyCode) ({@link #g}: the key code in the high 32 bits), and {@link #D}: foundation's
 * rememberLazyListState() ({@link x0_2}).
 */
public final class a1_2 {
    private a1_2() {
    }

    public static void F(Bundle result, Fragment fragment, String requestKey) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    public static long g(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    public static x0_2 D(androidx.compose.runtime.Composer composer) {
        return x0_2.remember(composer);
    }
}

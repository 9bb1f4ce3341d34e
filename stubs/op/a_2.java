package op;

import android.content.Context;

/**
 * Hilt's {@link dagger.hilt.android.flags.FragmentGetContextFix} under its minified name the code uses: {@code a} is
 * {@code isFragmentGetContextFixDisabled}.
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean a(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

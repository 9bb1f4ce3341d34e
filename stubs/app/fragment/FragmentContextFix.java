package app.fragment;

import android.content.Context;

/**
 * Hilt's {@link dagger.hilt.android.flags.FragmentGetContextFix} under the name the code uses: {@code isFragmentContext} is
 * {@code isFragmentGetContextFixDisabled}.
 */
public final class FragmentContextFix {
    private FragmentContextFix() {
    }

    public static boolean isFragmentContext(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

package hiltflags;

import android.content.Context;

/**
 * Hilt's {@link dagger.hilt.android.flags.FragmentGetContextFix} under the name the code uses: {@code isDisabled}, {@code shouldDisableGetContextFix} are
 * {@code isFragmentGetContextFixDisabled}.
 */
public final class FragmentContextFix {
    private FragmentContextFix() {
    }

    public static boolean isDisabled(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean shouldDisableGetContextFix(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

package fragmentcontext;

import android.content.Context;

/**
 * Hilt's {@link dagger.hilt.android.flags.FragmentGetContextFix} under the name the code uses: {@code isHiltContext} is
 * {@code isFragmentGetContextFixDisabled}.
 */
public final class FragmentContextFix {
    private FragmentContextFix() {
    }

    public static boolean isHiltContext(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

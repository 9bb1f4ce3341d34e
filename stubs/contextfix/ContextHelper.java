package contextfix;

import android.content.Context;

/**
 * Hilt's {@link dagger.hilt.android.flags.FragmentGetContextFix} under the name the code uses: {@code isParentContext} is
 * {@code isFragmentGetContextFixDisabled}.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static boolean isParentContext(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}

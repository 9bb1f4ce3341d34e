package helpers;

import androidx.compose.runtime.Composer;

/** Outlined layout code under an invented name: endBoxGroups is {@link unnamed.EndGroupsOutline#end}. */
public final class GroupEndHelper {
    private GroupEndHelper() {
    }

    public static void endBoxGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        unnamed.EndGroupsOutline.end(composer, first, second, third, fourth);
    }
}

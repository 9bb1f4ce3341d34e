package app.newsfeed.ui;

import runtime.Composer;

/** Outlined layout code under an invented name in this package: applyFourFlags is {@link unnamed.GroupEnder#endGroups}. */
public final class GroupEnds {
    private GroupEnds() {
    }

    public static void applyFourFlags(Composer composer, boolean first, boolean second, boolean third,
            boolean fourth) {
        unnamed.GroupEnder.endGroups(composer, first, second, third, fourth);
    }
}

/*
 * Holds one shared content lambda wrapping AnimatedEventsContent.INSTANCE, which TeamEventsList
 * renders.
 */
package app.myteam.newsfeed;

public final class NewsfeedAnimationHolder {
    public static final x0.a_2 animatedTeamContent = x0.b_2.c(-837869171, AnimatedEventsContent.INSTANCE, false);
}

package newsfeed.reactions;

/**
 * Enumerates the reaction tabs: four reaction kinds plus NONE.
 */
public enum ReactionTab {
    LIKED,
    CELEBRATED,
    AGREED,
    BOOST,
    NONE
}

package app.newsfeed2;

/**
 * Enum representing different types of reactions
 */

public enum ReactionType2 {
    LIKED("LIKED"),
    CELEBRATED("CELEBRATED"),
    AGREED("AGREED"),
    /**
     * NONE has an empty label. Every other label matches its constant name.
     */
    NONE("");

    public final String label;

    ReactionType2(String str) {
        this.label = str;
    }
}

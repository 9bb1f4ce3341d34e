package app.newsfeed.recognition

/**
 * Sealed, so subclasses must share this module and package; exhaustive when-checks rely on this.
 */
sealed class StabilityHolder

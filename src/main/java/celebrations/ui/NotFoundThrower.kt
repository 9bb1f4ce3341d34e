/*
 * Default factory for a composition local; invoking it always throws.
 */
package celebrations.ui

public object NotFoundThrower {
    public val NOT_FOUND_INSTANCE: () -> Nothing = {
        throw IllegalStateException("Not found!")
    }
}

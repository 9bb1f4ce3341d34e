/*
 * Holds the loading-row content shared by every anniversaries list, wrapping
 * LoadingItemContent.INSTANCE once.
 */
package anniversaries;

public final class ComposableSingletons {
    public static final x0.a_2 loadingItem = x0.b_2.c(-1547796693, LoadingItemContent.INSTANCE, false);
}

package birthdays;

/**
 * Item displayed at the end of the list while the next page is loading.
 */
public final class DividerItems {
    /**
     * One shared instance, reused every time the loading item appears.
     */
    public static final x0.a_2 dividerItem = x0.b_2.c(659813139, DividerItemContent.INSTANCE, false);
}

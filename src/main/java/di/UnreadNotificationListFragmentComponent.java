package di;

/**
 * The fragment component as UnreadNotificationListFragment's Hilt base sees it. The fragment takes no injected fields, so
 * the injection sets nothing.
 */
public interface UnreadNotificationListFragmentComponent {
    void injectUnreadNotificationListFragment();
}

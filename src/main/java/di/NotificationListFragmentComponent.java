package di;

/**
 * The fragment component as NotificationListFragment's Hilt base sees it. The fragment takes no injected fields, so
 * the injection sets nothing.
 */
public interface NotificationListFragmentComponent {
    void injectNotificationListFragment();
}

package di;

import com.valbemex.client.osiris.notifications.ui.NotificationsContainerFragment;

/**
 * The fragment component as NotificationsContainerFragment's Hilt base sees it. The fragment takes
 * no injected fields, so the injection sets nothing.
 */
public interface NotificationsContainerFragmentComponent {
    void injectNotificationsContainerFragment(NotificationsContainerFragment fragment);
}

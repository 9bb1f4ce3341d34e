package app.notification.inject;

import com.valbemex.client.activity.notification.InboxMessageActivity;

/** injects fields into InboxMessageActivity */
public interface InboxMessageInjector {

    /**
     * @param activity Instance of InboxMessageActivity to inject.
     */
    void inject(InboxMessageActivity activity);

}

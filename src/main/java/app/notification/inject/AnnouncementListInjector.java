package app.notification.inject;

import com.valbemex.client.activity.notification.AnnouncementListActivity;

/** injects fields into AnnouncementListActivity */
public interface AnnouncementListInjector {

    /**
     * @param activity Instance of AnnouncementListActivity to inject.
     */
    void inject(AnnouncementListActivity activity);

}

package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0_2;

/**
 * The old notification screens' model (inbox, announcement list): messagesState carries the page
 * loads of the screen's source (Resources of app.paging.PagedData), messageUpdate a message whose
 * read flag changed (a success Resource of it), which the inbox redraws in place.
 */
public final class NotificationViewModel2 extends ViewModel {
    public final j0_2 messagesState = new j0_2();
    public final j0_2 messageUpdate = new j0_2();
}

package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * The old notification screens' model (inbox, announcement list): messagesState carries the page
 * loads of the screen's source (Resources of app.paging.PagedData), messageUpdate a message whose
 * read flag changed (a success Resource of it), which the inbox redraws in place.
 */
public final class NotificationViewModel2 extends ViewModel {
    public final MutableLiveData messagesState = new MutableLiveData();
    public final MutableLiveData messageUpdate = new MutableLiveData();
}

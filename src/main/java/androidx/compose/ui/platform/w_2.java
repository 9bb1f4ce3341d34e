package androidx.compose.ui.platform;

import android.view.View;

import app.api.NotificationRequests;
import app.di2.MainApplication;
import com.valbemex.client.activity.newsfeed.EventFragment;
import com.valbemex.client.activity.notification.NotificationActivity;
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment;
import messages.MessageListItem;
import newsfeed2.MarkReadErrorLogger;
import newsfeed2.MarkReadResponseHandler;
import org.json.JSONException;
import org.json.JSONObject;

import feed.comment.AutoFitTextView;

/**
 * A Runnable class R8 merged from several posted tasks of the project (kind picks the task, target
 * is what it acts on); the first commit names it but does not hold it. Here the kinds the
 * newsfeed's files post: 4 scrolls an event detail screen's scroll view to its end, where its
 * comments are (after a comment is sent, or when a deep-linked comment is found); 7 lays an
 * AutoFitTextView's text view out again, so that its layout listener checks once more which
 * candidate text fits (after the names or the pill row changed); 6 loads a container feed again, once the
 * member's newsfeed filters are saved; 5 takes the inbox rows swiped
 * away (a notification screen's pendingItems) off its list and deletes them from the member's
 * notifications, as a tap marks one read. The other kind the tree posts (1, the login screen)
 * belongs to its screen's part.
 */
public final class w_2 implements Runnable {
    public final int kind;
    public final Object target;

    public w_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 4:
                ((EventFragment) this.target).detailsScroll.fullScroll(View.FOCUS_DOWN);
                return;
            case 5: {
                NotificationActivity activity = (NotificationActivity) this.target;
                while (!activity.pendingItems.isEmpty()) {
                    MessageListItem item = (MessageListItem) activity.pendingItems.remove();
                    activity.adapter.items.remove(item);
                    try {
                        NotificationRequests.updateNotification(MainApplication.requestDispatcher, new MarkReadResponseHandler(),
                                new MarkReadErrorLogger(), item.id, new JSONObject().put("type", "message").put("deleted", true));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                activity.adapter.notifyDataSetChanged();
                activity.updateEmptyState();
                return;
            }
            case 6:
                ((NewsfeedBaseFragment) this.target).refreshFeed();
                return;
            case 7:
                ((AutoFitTextView) this.target).view.requestLayout();
                return;
        }
    }
}

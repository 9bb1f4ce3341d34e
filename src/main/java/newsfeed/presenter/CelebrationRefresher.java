/*
 * Merges a freshly fetched event into the celebration event captured when its screen opened, then
 * refreshes an open CelebrationFragment. It reattaches the comment listeners, reloads the comment
 * list from the updated celebration and rechecks FAB visibility. A failed fetch does nothing, and
 * a null result leaves both the data and the UI as they were.
 */
package newsfeed.presenter;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ListAdapter;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.activity.celebrations.CommentsAdapter;
import com.valbemex.client.activity.newsfeed.NewsfeedActivity;

import listeners.DeepLinkListener;

import app.model3.NewsfeedEvent;

public final class CelebrationRefresher implements DeepLinkListener {
    public final NewsfeedEvent event;
    public final BasePresenter presenter;

    public CelebrationRefresher(BasePresenter basePresenter, NewsfeedEvent newsfeedEvent) {
        this.presenter = basePresenter;
        this.event = newsfeedEvent;
    }

    @Override
    public final void onDeepLinkFailed() {
    }

    @Override
    public final void onDeepLinkLoaded(NewsfeedEvent newsfeedEvent) {
        if (newsfeedEvent == null) {
            return;
        }
        // The merge writes into this.event, the object the presenter captured, so the fetched
        // event is only a source of values and is not kept.
        NewsfeedEvent newsfeedEvent2 = this.event;
        newsfeedEvent2.getCelebration().update(newsfeedEvent.getCelebration());
        // Re-linking after update keeps the held celebration pointing at the held event before
        // copyFrom fills that event from the fetched one.
        newsfeedEvent2.getCelebration().setEvent(newsfeedEvent2);
        newsfeedEvent2.getCelebration().getEvent().copyFrom(newsfeedEvent);
        BasePresenter basePresenter = this.presenter;
        if (((BaseActivity) basePresenter.view).isActivityAlive()) {
            FragmentManager supportFragmentManager = ((NewsfeedActivity) basePresenter.view).getSupportFragmentManager();
            // The fragment is looked up by its class-name tag. If the user has left it, only the
            // data merge above takes effect.
            CelebrationFragment celebrationFragment = (CelebrationFragment) supportFragmentManager.findFragmentByTag("com.valbemex.client.activity.celebrations.CelebrationFragment");
            if (celebrationFragment != null) {
                celebrationFragment.attachCommentListeners();
                ListAdapter commentAdapter = celebrationFragment.commentAdapter;
                // Without an adapter the comment list is not redrawn, but the FAB check below
                // still runs.
                if (commentAdapter != null) {
                    ((CommentsAdapter) commentAdapter).setItems(celebrationFragment.celebration.getComments());
                }
                celebrationFragment.updateFabVisibility();
            }
        }
    }
}

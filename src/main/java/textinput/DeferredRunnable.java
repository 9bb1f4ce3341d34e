package textinput;

import com.valbemex.client.activity.newsfeed.NewsfeedActivity;

/**
 * A task posted to a view, chosen by kind. Kind 3 (the one the tree builds: the landing and the
 * recognition feed screens, when the feed or filter they show is chosen again, after scrolling to
 * the top) reloads the feed as a pull on the refresh layout does.
 */
public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            NewsfeedActivity activity = (NewsfeedActivity) this.target;
            activity.onRefresh();
        }
    }
}

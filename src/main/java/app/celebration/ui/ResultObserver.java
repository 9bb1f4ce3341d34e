package app.celebration.ui;

import androidx.lifecycle.Observer;

import app.core.Success;

import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.dto.newsfeed.CelebrationComments;

/**
 * A page of a celebration card's signatures (kind 0: the celebration screen). A loaded page keeps
 * its paging, which loadMore reads for the next page, and adds its signatures to the screen's
 * items; a failure leaves both as they were.
 */
public final class ResultObserver implements Observer {
    public final int kind;
    public final Object target;

    public ResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object obj) {
        CelebrationFragment fragment = (CelebrationFragment) target;
        if (obj instanceof Success) {
            CelebrationComments comments = (CelebrationComments) ((Success) obj).data;
            fragment.paging = comments.getPaging();
            fragment.items.addAll(comments.getItems());
        }
    }
}

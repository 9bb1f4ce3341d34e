package app.celebration.ui;

import android.view.View;

import app.api.EventRequests;
import app.api.ServiceLocator;
import app.newsfeed3.FeedItemRef;

/**
 * The retry action of the boost-failed message on the celebration screen (kind 0): the boost is
 * sent again for the same event and cost centre (the failure's FeedItemRef carries both).
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        FeedItemRef itemRef = (FeedItemRef) target;
        ServiceLocator.get(EventRequests.class).boostEvent(itemRef.item, itemRef.title);
    }
}

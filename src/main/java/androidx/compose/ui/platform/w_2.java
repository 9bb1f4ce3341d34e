package androidx.compose.ui.platform;

import android.view.View;

import com.valbemex.client.activity.newsfeed.EventFragment;

import feed.comment.AutoFitTextView;

/**
 * A Runnable class R8 merged from several posted tasks of the project (kind picks the task, target
 * is what it acts on); the first commit names it but does not hold it. Here the kinds the
 * newsfeed's files post: 4 scrolls an event detail screen's scroll view to its end, where its
 * comments are (after a comment is sent, or when a deep-linked comment is found); 7 lays an
 * AutoFitTextView's text view out again, so that its layout listener checks once more which
 * candidate text fits (after the names or the pill row changed). The other kinds the tree posts
 * (1, the login screen; 5, the swipe action callback) belong to their screens' parts.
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
            case 7:
                ((AutoFitTextView) this.target).view.requestLayout();
                return;
        }
    }
}

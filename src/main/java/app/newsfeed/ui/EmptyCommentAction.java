package app.newsfeed.ui;

import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op callback, the default click action of EventCardsKt.CommentCount.
 */
public final class EmptyCommentAction extends Lambda implements xq.a_2 {
    public static final EmptyCommentAction INSTANCE = new EmptyCommentAction();

    public EmptyCommentAction() {
        super(0);
    }

    @Override
    public final Object D() {
        return kotlin.Unit.INSTANCE;
    }
}

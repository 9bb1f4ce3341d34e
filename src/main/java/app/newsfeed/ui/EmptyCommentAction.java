package app.newsfeed.ui;

/**
 * Shared no-op callback, the default click action of EventCardsKt.CommentCount.
 */
public final class EmptyCommentAction extends yq.l_2 implements xq.a_2 {
    public static final EmptyCommentAction INSTANCE = new EmptyCommentAction();

    public EmptyCommentAction() {
        super(0);
    }

    @Override
    public final Object D() {
        return kotlin.Unit.INSTANCE;
    }
}

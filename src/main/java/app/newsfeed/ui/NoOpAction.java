package app.newsfeed.ui;

import kotlin.jvm.internal.Lambda;

/**
 * Shared callback whose invocation does nothing. ViewAllButton uses it for a defaulted onClick.
 * Default click action that does nothing.
 */
public final class NoOpAction extends Lambda implements xq.a_2 {
    /**
     * One shared instance serves every TeamMemberImage call that defaults onClick.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object D() {
        return kotlin.Unit.INSTANCE;
    }
}

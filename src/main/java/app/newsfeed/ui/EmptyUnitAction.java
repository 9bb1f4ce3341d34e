package app.newsfeed.ui;

import lq.p_2;

import xq.a_2;

import yq.l_2;

/**
 * Shared no-op callback, the default click action for ExtraCountBadge.
 */
public final class EmptyUnitAction extends l_2 implements a_2 {
    /**
     * Shared stateless instance. D always returns p_2.a and does nothing else.
     */
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

    @Override
    public final Object D() {
        return p_2.a;
    }

    public EmptyUnitAction() {
        super(0);
    }
}

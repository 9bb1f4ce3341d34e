package app.newsfeed.ui;

import kotlin.Unit;

import xq.a_2;

import kotlin.jvm.internal.Lambda;

/**
 * Shared no-op callback, the default click action for ExtraCountBadge.
 */
public final class EmptyUnitAction extends Lambda implements a_2 {
    /**
     * Shared stateless instance. D always returns Unit.INSTANCE and does nothing else.
     */
    public static final EmptyUnitAction INSTANCE = new EmptyUnitAction();

    @Override
    public final Object D() {
        return Unit.INSTANCE;
    }

    public EmptyUnitAction() {
        super(0);
    }
}

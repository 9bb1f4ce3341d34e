/*
 * Shared no-op zero-argument callback whose D() returns kotlin.Unit; SearchTextField puts it in
 * place of its click action when that parameter is defaulted.
 */
package app.shop2;

import kotlin.jvm.internal.Lambda;

public final class EmptyDismissHandler extends Lambda implements xq.a_2 {
    public static final EmptyDismissHandler INSTANCE = new EmptyDismissHandler();

    public EmptyDismissHandler() {
        super(0);
    }

    @Override
    public final Object D() {
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * A placeholder action taking no arguments whose invoke just returns Unit, exposed as one shared
 * INSTANCE.
 */
package app.newsfeed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpActionD extends Lambda implements Function0 {
    public static final NoOpActionD INSTANCE = new NoOpActionD();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpActionD() {
        super(0);
    }
}

/*
 * Single shared Function0 that has no effect and returns Unit. RenderBoostSuccess substitutes it
 * when the caller omits onFinished.
 */
package app.myteam.newsfeed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}

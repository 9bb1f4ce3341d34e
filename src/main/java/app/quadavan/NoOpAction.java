/*
 * No-argument callback that does nothing and returns Unit. It keeps no state, so one shared
 * instance serves every caller.
 */
package app.quadavan;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override // xq.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * Turns a one-argument callback plus a fixed Celebration2 into a no-argument function, so the pair
 * can be stored and later run as action(argument).
 */
package app.newsfeed.ui;

import app.model3.Celebration2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionInvoker extends Lambda<Unit> implements Function0<Unit> {
    public final Function1<Celebration2, Unit> action;
    public final Celebration2 argument;

    @SuppressWarnings("unchecked")
    public ActionInvoker(Function1<? super Celebration2, Unit> function1, Celebration2 celebration2) {
        super(0);
        // The unchecked cast only narrows the wildcard; within this class action is only called
        // with argument.
        this.action = (Function1<Celebration2, Unit>) function1;
        this.argument = celebration2;
    }

    @Override
    public final Unit invoke() {
        this.action.invoke(this.argument);
        return Unit.INSTANCE;
    }
}

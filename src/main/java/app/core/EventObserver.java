package app.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An observer for the [Event] wrapped data, so that each observer does receive it only is it has not yet been handled.
 */

public final class EventObserver<T> implements Observer<Event<? extends T>> {

    @NonNull
    public final Function1<T, Unit> action;

    public EventObserver(final Function1<? super T, Unit> action) {
        this.action = (Function1<T, Unit>) action;
    }

    @Override
    public final void onChanged(Event<? extends T> event) {
        final T unhandledContent;

        if (event.handled) {
            unhandledContent = null;
        } else {
            event.handled = true;
            unhandledContent = event.content;
        }

        // Null content is still marked handled but never passed to the action.
        if (unhandledContent != null) {
            action.invoke(unhandledContent);
        }
    }
}

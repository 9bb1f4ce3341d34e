/*
 * Click callback that wraps the stored SingleEvent in a BoostCountClicked reactions event and
 * passes it to the supplied handler. Each click builds a new event object.
 */
package app.newsfeed.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import myteam.model.SingleEvent;
import newsfeed.reactions.ReactionsEvent;
import kotlin.Unit;

public final class RequestDispatchAction extends Lambda implements Function0 {
    public final SingleEvent event;
    /**
     * Receives every event this action emits; its Unit result is ignored.
     */
    public final Function1<ReactionsEvent, Unit> onEvent;

    public RequestDispatchAction(SingleEvent singleEvent, Function1 onEvent) {
        super(0);
        this.onEvent = onEvent;
        this.event = singleEvent;
    }

    @Override // Function0
    public final Object invoke() {
        this.onEvent.invoke(new ReactionsEvent.BoostCountClicked(this.event));
        return Unit.INSTANCE;
    }
}

package app.newsfeed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import myteam.model.SingleEvent;
import runtime.Composer;
import ui.Modifier;

/**
 * Restart block of the event card ({@link NewsfeedEventComposablesKt#EventCard}): replays the captured
 * modifier, event and click with the same defaults, and sets bit 0 of changed so the re-run executes.
 */
public final class EventCardRecompose extends Lambda implements Function2 {
    private final int changed;
    private final int defaults;
    private final Modifier modifier;
    private final SingleEvent event;
    private final Function0 onClick;

    public EventCardRecompose(int changed, int defaults, Modifier modifier, SingleEvent event, Function0 onClick) {
        super(2);
        this.changed = changed;
        this.defaults = defaults;
        this.modifier = modifier;
        this.event = event;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        NewsfeedEventComposablesKt.EventCard(androidx.appcompat.widget.l_2.I(changed | 1), defaults, (Composer) composer,
                modifier, event, onClick);
        return Unit.INSTANCE;
    }
}

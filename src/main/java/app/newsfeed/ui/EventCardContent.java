package app.newsfeed.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import myteam.model.SingleEvent;

import runtime.Composer;

/**
 * Content of the clickable event card ({@link NewsfeedEventComposablesKt#EventCard}): the card body,
 * {@link EventCardsKt#EventInfo}, for the captured event and modifier. When nothing changed it skips.
 */
public final class EventCardContent extends Lambda implements Function2 {
    private final SingleEvent event;
    private final Modifier modifier;

    public EventCardContent(SingleEvent event, Modifier modifier) {
        super(2);
        this.event = event;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EventCardsKt.EventInfo(event, modifier, composer, 8, 0);
        }
        return Unit.INSTANCE;
    }
}

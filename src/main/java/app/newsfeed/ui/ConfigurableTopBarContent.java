/*
 * Function2 lambda kept as a recompose-scope block: the runtime passes it a composer and an int,
 * and only the composer is used to call ReactionsCounter again.
 */
package app.newsfeed.ui;

import androidx.appcompat.widget.ComposeHelpers;

import ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import myteam.model.SingleEvent;
import runtime.Composer;
import kotlin.Unit;

/**
 * Restart block for ReactionsCounter. It replays the captured event, modifier and handler, passes
 * defaults unchanged, and sets bit 0 so the re-run executes.
 */
public final class ConfigurableTopBarContent extends Lambda implements Function2 {
    public final SingleEvent event;
    public final Modifier modifier;
    public final Function0<Unit> onClick;
    /**
     * Changed-flag bits from the original call, in the compose runtime's encoding; combined with
     * bit 0 on every replay.
     */
    public final int changed;
    public final int defaults;

    public ConfigurableTopBarContent(int changed, int defaults, Modifier modifier, SingleEvent singleEvent, Function0 onClick) {
        super(2);
        this.event = singleEvent;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The argument order differs from the constructor: flags and defaults come first, then the
        // composer, modifier, event and click handler.
        NewsfeedEventComposablesKt.ReactionsCounter(ComposeHelpers.updateChangedFlags(this.changed | 1), this.defaults, composer, this.modifier, this.event, this.onClick);
        return Unit.INSTANCE;
    }
}

/*
 * Recompose-scope block for WhoReactedHeader. It calls the header again with the stored modifier
 * and close callback and the saved changed flags with bit 0 set.
 */
package app.newsfeed.ui;

import androidx.appcompat.widget.ComposeHelpers;

import compose.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;
import kotlin.Unit;

public final class TopAppBarContentWrapper extends Lambda implements Function2 {
    public final Function0<Unit> onClick;
    public final int changed;
    public final Modifier modifier;

    public TopAppBarContentWrapper(int changed, Modifier modifier, Function0 onClick) {
        super(2);
        this.onClick = onClick;
        this.changed = changed;
        this.modifier = modifier;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Both stored values are cast to the parameter types WhoReactedHeader takes. A callback
        // that does not implement xq.a_2 (LaunchHideSheetAction does) would throw
        // ClassCastException here.
        ReactionsScreenKt.WhoReactedHeader(ComposeHelpers.updateChangedFlags(this.changed | 1), q0.j_2.of(composer), (c1.f_2) this.modifier, (xq.a_2) this.onClick);
        return Unit.INSTANCE;
    }
}

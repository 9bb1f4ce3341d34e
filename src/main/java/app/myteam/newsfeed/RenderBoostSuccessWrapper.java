/*
 * Restart lambda for RenderBoostSuccess. It stores the original flags, defaults, modifier and
 * callback, and each invocation re-runs the composable with them.
 */
package app.myteam.newsfeed;

import androidx.appcompat.widget.WidgetUtils;
import runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RenderBoostSuccessWrapper extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final Function0<Unit> onFinished;
    public final int changed;
    public final int defaults;

    public RenderBoostSuccessWrapper(int i, int i2, Modifier modifier, Function0 function0) {
        super(2);
        this.modifier = modifier;
        this.onFinished = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Bit 1 is ORed into the stored flags before updateChangedFlags. Defaults are passed as
        // stored, so an omitted modifier or callback is substituted again.
        int updatedFlags = WidgetUtils.updateChangedFlags(this.changed | 1);
        MyTeamNewsfeedOverlayKt.RenderBoostSuccess(updatedFlags, this.defaults, composer, this.modifier, this.onFinished);
        return Unit.INSTANCE;
    }
}

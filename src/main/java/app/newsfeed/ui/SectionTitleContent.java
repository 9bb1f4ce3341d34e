/*
 * A composable lambda that renders ProductImagesKt.Initials for the stored text, so the runtime
 * can call it again with only a composer and flags.
 */
package app.newsfeed.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.Composer;

public final class SectionTitleContent extends Lambda implements Function2 {
    public final int changed;
    public final String text;

    public SectionTitleContent(String str, int i) {
        super(2);
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.i_2 composer = (q0.i_2) obj;
        ((Number) obj2).intValue();
        // Passes the stored flags with bit 1 set through l_2.I, followed by the composer and the
        // text. The incoming flags are ignored in favour of the stored ones.
        ProductImagesKt.Initials(androidx.appcompat.widget.l_2.I(this.changed | 1), composer, this.text);
        return Unit.INSTANCE;
    }
}

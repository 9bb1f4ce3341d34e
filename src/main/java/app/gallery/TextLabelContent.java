/*
 * Compose lambda that draws the k0.b_2.a() icon with the given text as its second argument,
 * forwarding that text's changed bits taken from the caller's dirty flags.
 */
package app.gallery;

import j0.q1_2;
import kotlin.jvm.internal.Lambda;

public final class TextLabelContent extends Lambda implements xq.p_2 {
    public final int $$dirty;
    public final String $text;

    public TextLabelContent(String text, int dirty) {
        super(2);
        $text = text;
        $$dirty = dirty;
    }

    @Override
    public final Object r0(Object p1, Object p2) {
        q0.i_2 composer = (q0.i_2)p1;
        if((((Number)p2).intValue() & 11) == 2 && composer.u()) {
            composer.y();
        }
        else {
            // $$dirty >> 6 & 0x70 moves the caller's fourth slot (0x1c00) into the second slot
            // (0x70), where $text is passed; e.g. 0x800 becomes 0x20.
            q1_2.b(k0.b_2.a(), $text, null, 0L, composer, $$dirty >> 6 & 0x70, 12);
        }
        return kotlin.Unit.INSTANCE;
    }
}

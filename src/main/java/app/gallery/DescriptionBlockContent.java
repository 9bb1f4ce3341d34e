/*
 * Restart lambda for DescriptionBlock: it keeps the block's four arguments and its changed flags,
 * and on invocation re-calls DescriptionBlock with them, passing changed | 1 through l_2.I.
 */
package app.gallery;

import h2.z_2;
import kotlin.jvm.internal.Lambda;

public final class DescriptionBlockContent extends Lambda implements xq.p_2 {
    public final String $title;
    public final long $fontSize;
    public final z_2 $fontWeight;
    public final String $body;
    /**
     * Holds the caller's original changed, not the dirty value built inside DescriptionBlock, so
     * the rerun repeats the per-argument checks wherever those bits were zero.
     */
    public final int $changed;

    public DescriptionBlockContent(String title, long fontSize, z_2 fontWeight, String body, int changed) {
        super(2);
        $title = title;
        $fontSize = fontSize;
        $fontWeight = fontWeight;
        $body = body;
        $changed = changed;
    }

    @Override
    public final Object r0(Object p1, Object p2) {
        q0.i_2 composer = (q0.i_2)p1;
        ((Number)p2).intValue();
        ProductDescriptionSection.DescriptionBlock($title, $fontSize, $fontWeight, $body, composer, androidx.appcompat.widget.l_2.I($changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

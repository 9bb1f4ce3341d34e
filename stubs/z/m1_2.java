package z;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import j0.MangledCall;

/**
 * Adapter: Compose foundation's padding modifier (PaddingElement) under its minified name, made from
 * start, top, end and bottom (raw Dp floats) and rtlAware: padding when rtlAware, absolutePadding
 * (left, top, right, bottom) when not.
 */
public final class m1_2 extends c1.f_2.Ref {
    private static final MangledCall padding = new MangledCall(PaddingKt.class, "padding", 5);
    private static final MangledCall absolutePadding = new MangledCall(PaddingKt.class, "absolutePadding", 5);

    public m1_2(float start, float top, float end, float bottom, boolean rtlAware) {
        super((Modifier) (rtlAware ? padding : absolutePadding).call(null, Modifier.Companion, start, top, end, bottom));
    }
}

/*
 * A single-instance two-argument lambda that emits the ic_close drawable through n1_2.a, with the
 * close_icon_bottom_sheet_content_descriptor string and colorPrimary; SheetComposableSingletons
 * wraps it as closeIconContent.
 */
package app.shop2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;

public final class CloseIconContent extends Lambda implements Function2 {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    public CloseIconContent() {
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object num) {
        q0.i_2 composer2 = (q0.i_2) composerArg;
        // Here the mask is 11 and the skip value is 2. A changed of 6 gives 6 & 11 = 2, so
        // composer2.u() decides; 3 gives 3 and always emits.
        if ((((Number) num).intValue() & 11) == 2 && composer2.u()) {
            composer2.y();
        } else {
            androidx.compose.material3.n1_2.a(z1.d_2.a(com.valbemex.client.R.drawable.ic_close, composer2), androidx.activity.g0_2.D(com.valbemex.client.R.string.close_icon_bottom_sheet_content_descriptor, composer2), null, ColorPalette.colorPrimary, composer2, 3080, 4);
        }
        return Unit.INSTANCE;
    }
}

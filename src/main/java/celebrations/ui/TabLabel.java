/*
 * Draws one tab's title in the titleLarge text style, in dark purple when the shared
 * selectedTabIndex state equals this label's tabIndex and grey otherwise. The state is read inside
 * r0, so the colour follows the current selection each time r0 runs.
 */
package celebrations.ui;

import c2.z_2;

import j0.r6_2;

import q0.d3;

import app.ui.theme.AppTypography;
import kotlin.jvm.internal.Lambda;

public final class TabLabel extends Lambda implements xq.p_2 {
    public final String label;
    public final int tabIndex;
    public final d3<Integer> selectedTabIndex;

    @Override
    public final java.lang.Object r0(java.lang.Object composerArg, java.lang.Object changedArg) {
        q0.i_2 composer = (q0.i_2) composerArg;
        // When the masked flags equal 2 and u() reports true, y() is called and no text is drawn;
        // a changedArg of 2 gives 2 & 11 = 2.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.u()) {
            composer.y();
        } else {
            z_2 textStyle = AppTypography.titleLarge;
            int colorRes;
            if (((Number) this.selectedTabIndex.getValue()).intValue() == this.tabIndex) {
                // Each colour branch passes its own key to e(), and G() runs after the lookup on
                // either path, so the calls stay paired whichever colour is chosen.
                composer.e(-423251185);
                colorRes = com.valbemex.client.R.color.valbemexDarkPurple;
            } else {
                composer.e(-423251137);
                colorRes = com.valbemex.client.R.color.grey60;
            }
            long color = z1.b_2.a(colorRes, composer);
            composer.G();
            r6_2.c(this.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 0, 1572864, 65530);
        }
        return kotlin.Unit.INSTANCE;
    }

    public TabLabel(d3<Integer> selectedTabIndex, int tabIndex, String label) {
        super(2);
        this.selectedTabIndex = selectedTabIndex;
        this.tabIndex = tabIndex;
        this.label = label;
    }
}

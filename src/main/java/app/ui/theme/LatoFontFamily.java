/*
 * Builds one font family from eighteen bundled Lato font resources, each paired with a FontWeight
 * member and two ints. It exposes the family as latoFamily, which AppTypography reads for every
 * style it builds.
 */
package app.ui.theme;

import androidx.activity.g0_2;

import com.valbemex.client.R;

import h2.Font;
import h2.FontListFontFamily;
import h2.FontWeight;

import kotlin.collections.ArraysKt;

public final class LatoFontFamily {
    public static final FontListFontFamily latoFamily;

    static {
        // Every resource whose name ends in italic gets 1 and 8 in the last two slots, and every
        // other resource gets 0 and 12. lato_regular and lato_italic share FontWeight.L.
        Font[] fonts = {
            g0_2.e(R.font.lato_regular, FontWeight.L, 0, 12),
            g0_2.e(R.font.lato_medium, FontWeight.D, 0, 12),
            g0_2.e(R.font.lato_medium_italic, FontWeight.D, 1, 8),
            g0_2.e(R.font.lato_semibold, FontWeight.E, 0, 12),
            g0_2.e(R.font.lato_semibold_italic, FontWeight.E, 1, 8),
            g0_2.e(R.font.lato_bold, FontWeight.O, 0, 12),
            g0_2.e(R.font.lato_bold_italic, FontWeight.O, 1, 8),
            g0_2.e(R.font.lato_black, FontWeight.H, 0, 12),
            g0_2.e(R.font.lato_black_italic, FontWeight.H, 1, 8),
            g0_2.e(R.font.lato_hairline, FontWeight.z, 0, 12),
            g0_2.e(R.font.lato_hairline_italic, FontWeight.z, 1, 8),
            g0_2.e(R.font.lato_heavy, FontWeight.G, 0, 12),
            g0_2.e(R.font.lato_heavy_italic, FontWeight.G, 1, 8),
            g0_2.e(R.font.lato_italic, FontWeight.L, 1, 8),
            g0_2.e(R.font.lato_light, FontWeight.B, 0, 12),
            g0_2.e(R.font.lato_light_italic, FontWeight.B, 1, 8),
            g0_2.e(R.font.lato_thin, FontWeight.A, 0, 12),
            g0_2.e(R.font.lato_thin_italic, FontWeight.A, 1, 8)
        };

        // The array is local to this block, so no other reference to it escapes alongside the list
        // built from it.
        latoFamily = new FontListFontFamily(ArraysKt.asList(fonts));
    }
}

/*
 * Renders the pending-points card: the point count formatted for the given locale, then the header
 * string, then a description string, stacked in one column. Number grouping follows the locale
 * through NumberFormat. After the column closes, a restart lambda is stored on the returned scope.
 * That lambda passes the same points, modifier and locale back into this function with the low
 * change bit set.
 */
package app.shop.pendingpoints;

import androidx.activity.g0_2;
import androidx.compose.material3.w5_2;
import androidx.compose.material3.y6_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;
import androidx.lifecycle.o_2;

import c2.z_2;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import java.text.NumberFormat;
import java.util.Locale;

import o2.l_2;

import q0.b2_2;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import u1.c0_2;

import xq.p_2;

import kotlin.jvm.internal.Intrinsics;

import z.r_2;
import kotlin.jvm.internal.Lambda;

public final class PendingPointsCard {
    /**
     * Lays out the formatted points, the header string and the description in one column. modifier
     * and userLocale both pass through Intrinsics.checkNotNullParameter before any composer call.
     */
    public static final void PendingPointsCardContent(int points, c1.f_2 modifier, Locale userLocale, q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(userLocale, "userLocale");
        q0.j_2 composerImpl = composer.r(-1915127716);
        String description = g0_2.D(com.valbemex.client.R.string.pending_points_description, composerImpl);
        // Grouping depends on userLocale. For example, 12345 becomes 12,345 with Locale.US and
        // 12.345 with Locale.GERMANY.
        String formattedPoints = NumberFormat.getNumberInstance(userLocale).format(Integer.valueOf(points));
        composerImpl.e(-483455358);
        c1.f_2.a_2 modifierCompanion = c1.f_2.a_2.y;
        c0_2 measurePolicy = r_2.a(z.e_2.c, c1.a_2.a_3.m, composerImpl);
        composerImpl.e(-1323940314);
        o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
        l_2 layoutDirection = (l_2) composerImpl.v(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
        w1.e_2.w.getClass();
        e_2$a nodeFactory = w1.e_2.a_2.b_4;
        x0.a_2 columnContent = u1.r_2.b(modifierCompanion);
        if (!(composerImpl.a_5 instanceof q0.d_2)) {
            o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(nodeFactory);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        j1_2.H(composerImpl, measurePolicy, w1.e_2.a_2.e_4);
        j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
        j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
        unnamed.ContentInvoker.invoke(0, columnContent,
                unnamed.ViewConfigurationUpdater.update(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl),
                composerImpl, 2058660585);
        // Each text below builds its own modifier from the caller's modifier and not from the
        // previous text's modifier, using 16 and 0 as float arguments.
        float padding = 16;
        float noPadding = 0;
        c1.f_2 pointsModifier = w5_2.E(modifier, padding, padding, noPadding, noPadding);
        // formattedPoints is already a String, so toString returns the same text.
        String pointsText = formattedPoints.toString();
        z_2 pointsStyle = AppTypography.headline;
        // The points text gets ColorPalette.colorAccent and the headline style. The header text
        // below passes 0L and null in those two positions instead.
        y6_2.b(pointsText, pointsModifier, ColorPalette.colorAccent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, pointsStyle, composerImpl, 384, 1572864, 65528);
        c1.f_2 headerModifier = w5_2.E(modifier, padding, noPadding, noPadding, 10);
        y6_2.b(g0_2.D(com.valbemex.client.R.string.pending_points_header, composerImpl), headerModifier, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 131068);
        c1.f_2 descriptionModifier = w5_2.C(modifier, padding, 12);
        z_2 descriptionStyle = AppTypography.body;
        // The description's color is read from a color resource through the composer, and its
        // style is the body style.
        y6_2.b(description, descriptionModifier,
                z1.b_2.a(com.valbemex.client.R.color.odstColorComposeBasePrimary, composerImpl), 0L, null, null, null,
                0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 0, 1572864, 65528);
        // The returned scope can be null. The restart lambda is stored only when it is not.
        b2_2 scope = unnamed.ColumnGroupCloser.close(composerImpl, false, true, false, false);
        if (scope != null) {
            // Recomposes this card with the same arguments.
            final class Recompose extends Lambda implements p_2 {
                @Override
                public final Object r0(Object o, Object o1) {
                    q0.i_2 nextComposer = (q0.i_2) o;
                    ((Number) o1).intValue();
                    // changed | 1 sets the lowest bit before the value goes to l_2.I. For example,
                    // 560 becomes 561.
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    c1.f_2 cardModifier = modifier;
                    Locale locale = userLocale;
                    PendingPointsCard.PendingPointsCardContent(points, cardModifier, locale, nextComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public Recompose() {
                    super(2);
                }
            }
            // The lambda captures points, modifier and userLocale from this call, so a later run
            // reuses those exact values.
            scope.d = new Recompose();
        }
    }
}

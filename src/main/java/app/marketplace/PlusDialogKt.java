/*
 * Composable that shows the plus-dialog string resource as headline-small text, colored from a
 * resource and padded around the given modifier. A change bit for the modifier decides whether
 * rendering can be skipped. On either path it registers a restart lambda with the composer's
 * scope.
 */
package app.marketplace;

import androidx.activity.g0_2;
import androidx.compose.material3.w5_2;
import androidx.compose.material3.y6_2;

import app.ui.theme.AppTypography;

import c2.z_2;

import kotlin.Unit;

import q0.Composer;
import q0.b2_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PlusDialogKt {
    public static final void PlusDialog(c1.f_2 modifier, Composer composer, int changed) {
        q0.j_2 restartComposer = composer.r(1858965272);
        // Skip when the modifier is unchanged and the composer allows skipping.
        if ((((changed & 0xe) == 0 ? (restartComposer.I(modifier) ? 4 : 2) | changed : changed) & 0xb) == 2
                && restartComposer.u()) {
            restartComposer.y();
        } else {
            String text = g0_2.D(com.valbemex.client.R.string.market_place_plus_dialog_text, restartComposer);
            c1.f_2 paddedModifier = w5_2.C(modifier, 16, 12);
            z_2 textStyle = AppTypography.headlineSmall;
            y6_2.b(text, paddedModifier, z1.b_2.a(com.valbemex.client.R.color.odstColorComposeBasePrimary, restartComposer),
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 0,
                    1572864, 65528);
        }
        // This runs after both branches, so a restart is registered even when drawing was skipped.
        b2_2 scope = restartComposer.X();
        if (scope != null) {
            // Re-runs this composable when its restart scope is recomposed.
            final class PlusDialogRestart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer restartedComposer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // On re-entry the low bit is set on the caller's original flags before l_2.I
                    // is applied.
                    int flags = androidx.appcompat.widget.l_2.I(changed | 1);
                    PlusDialogKt.PlusDialog(modifier, restartedComposer, flags);
                    return Unit.INSTANCE;
                }

                public PlusDialogRestart() {
                    super(2);
                }
            }
            scope.d = new PlusDialogRestart();
        }
    }
}

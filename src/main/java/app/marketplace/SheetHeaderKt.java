/*
 * Composable for the sheet header. It builds a full-width column that holds a padded row (the
 * header string as a title plus a close button) with a colored divider below it. Two bit fields in
 * the change flags record whether the modifier (0xe) and the close callback (0x70) are unchanged,
 * and when both are, the whole body can be skipped. The column and the row each repeat the same
 * node setup, reading density, layout direction and view configuration from the composition
 * locals, and each closes its groups afterwards. A PlusDialogLambda is registered as the restart
 * scope.
 */
package app.marketplace;

import androidx.activity.g0_2;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.w5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;
import androidx.lifecycle.o_2;

import app.marketplace.shopsheet.PageToolbarKt;

import com.valbemex.client.R;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import kotlin.Unit;

import o2.l_2;

import q0.Composer;
import q0.e3_2;

import u1.c0_2;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

import kotlin.jvm.functions.Function0;

import z.b2_2;
import z.e_2$f;
import z.r_2;

public final class SheetHeaderKt {
    public static final void SheetHeader(int changed, Composer composer, c1.f_2 modifier, Function0<Unit> onCloseClicked) {
        q0.j_2 restartComposer = composer.r(465551246);
        int dirty;
        // Bits 0xe describe the modifier; when the caller leaves them at 0, I(modifier) fills in 4
        // or 2.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.I(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x70 describe onCloseClicked in the same way, with 32 or 16 taken from l.
        int dirtyFlags = (changed & 0x70) == 0 ? dirty | (restartComposer.l(onCloseClicked) ? 32 : 16) : dirty;
        if ((dirtyFlags & 0x5b) == 18 && restartComposer.u()) {
            restartComposer.y();
        } else {
            String header = g0_2.D(R.string.market_place_plus_header, restartComposer);

            // Outer column holding the toolbar row and the divider.
            restartComposer.e(-483455358);
            c1.f_2.a_2 companion = c1.f_2.a_2.y;
            c0_2 columnPolicy = r_2.a(z.e_2.c, c1.a_2.a_3.m, restartComposer);
            restartComposer.e(-1323940314);
            e3_2 localDensity = u1_2.e_4;
            o2.c_2 density = (o2.c_2) restartComposer.v(localDensity);
            e3_2 localLayoutDirection = u1_2.k_3;
            l_2 layoutDirection = (l_2) restartComposer.v(localLayoutDirection);
            e3_2 localViewConfiguration = u1_2.p_3;
            s4_2 viewConfiguration = (s4_2) restartComposer.v(localViewConfiguration);
            e_2$a nodeConstructor = w1.e_2.a_2.b_4;
            x0.a_2 columnMaterializer = u1.r_2.b(companion);
            // The applier is read once and checked again before the row node; composition stops
            // unless it is a q0.d_2.
            q0.d_2 applier = restartComposer.a_5;
            if (!(applier instanceof q0.d_2)) {
                o_2.q();
                throw null;
            }
            restartComposer.t();
            if (restartComposer.L) {
                restartComposer.J(nodeConstructor);
            } else {
                restartComposer.B();
            }
            restartComposer.x = false;
            e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
            j1_2.H(restartComposer, columnPolicy, setMeasurePolicy);
            e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
            j1_2.H(restartComposer, density, setDensity);
            e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
            j1_2.H(restartComposer, layoutDirection, setLayoutDirection);
            e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
            unnamed.MaterializeOutline.apply(0, columnMaterializer,
                    unnamed.ViewConfigurationOutline.set(restartComposer, viewConfiguration, setViewConfiguration, restartComposer),
                    restartComposer, 2058660585);

            // Toolbar row with the title and the close button.
            c1.f_2 rowModifier = b2_2.k(b2_2.i(companion, 1.0F), 65);
            // The same padding of 8 is passed for both of w5_2.C's arguments.
            float padding = 8;
            c1.f_2 paddedRowModifier = w5_2.C(rowModifier, padding, padding);
            e_2$f arrangement = z.e_2.f;
            c1.b_2.b_3 alignment = c1.a_2.a_3.k;
            restartComposer.e(693286680);
            c0_2 rowPolicy = z.u1_2.a(arrangement, alignment, restartComposer);
            restartComposer.e(-1323940314);
            // The row reuses the composition-local keys, node constructor and setter keys that
            // were fetched for the column.
            o2.c_2 rowDensity = (o2.c_2) restartComposer.v(localDensity);
            l_2 rowLayoutDirection = (l_2) restartComposer.v(localLayoutDirection);
            s4_2 rowViewConfiguration = (s4_2) restartComposer.v(localViewConfiguration);
            x0.a_2 rowMaterializer = u1.r_2.b(paddedRowModifier);
            if (!(applier instanceof q0.d_2)) {
                o_2.q();
                throw null;
            }
            restartComposer.t();
            if (restartComposer.L) {
                restartComposer.J(nodeConstructor);
            } else {
                restartComposer.B();
            }
            restartComposer.x = false;
            unnamed.MaterializeOutline.apply(0, rowMaterializer,
                    unnamed.NodePropertiesOutline.set(restartComposer, rowPolicy, setMeasurePolicy, restartComposer, rowDensity,
                            setDensity, restartComposer, rowLayoutDirection, setLayoutDirection, restartComposer,
                            rowViewConfiguration, setViewConfiguration, restartComposer),
                    restartComposer, 2058660585);
            // Title takes the modifier as its second argument, so the modifier bits move from 0xe
            // to 0x70. For example, flags 18 shifted give 144, and 144 & 0x70 is 16.
            PageToolbarKt.Title(header, modifier, null, null, restartComposer, dirtyFlags << 3 & 0x70, 12);
            // CloseButton's parameters line up with SheetHeader's, so both bit fields pass through
            // unshifted, which is dirtyFlags & 0x7e.
            PageToolbarKt.CloseButton(dirtyFlags & 0xe | dirtyFlags & 0x70, restartComposer, modifier, onCloseClicked);
            // These four calls close the row's groups, opened by the e, t and e calls above.
            restartComposer.U(false);
            restartComposer.U(true);
            restartComposer.U(false);
            restartComposer.U(false);
            q0_2.a(1, 48, 1, z1.b_2.a(R.color.odstColorComposeBasePrimary, restartComposer), restartComposer, null);
            // The column's groups close with the same false, true, false, false sequence as the
            // row's.
            unnamed.EndGroupsOutline.end(restartComposer, false, true, false, false);
        }
        q0.b2_2 scope = restartComposer.X();
        if (scope != null) {
            // The lambda keeps the caller's original changed value, not dirtyFlags, so a restart
            // recomputes the bit fields.
            scope.d = new PlusDialogLambda(changed, modifier, onCloseClicked);
        }
    }
}

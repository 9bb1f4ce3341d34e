/*
 * Emits the pending-points header: a column holding a row with the title and a close button,
 * followed by a q0_2.a element tinted with the base primary color. When the caller leaves the
 * change flags for modifier and onCloseClicked unset, they are filled in here. The whole body is
 * skipped only when both flags read as unchanged and composerImpl.u() agrees. On either path the
 * function ends by storing a PendingPointsHeaderLambda on the returned scope, which calls back
 * here with the same arguments.
 */
package app.shop.pendingpoints;

import androidx.activity.g0_2;
import androidx.compose.material3.q0_2;
import androidx.compose.material3.w5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;
import androidx.lifecycle.o_2;

import com.valbemex.client.R;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import o2.l_2;

import q0.e3_2;

import app.marketplace.shopsheet.PageToolbarKt;

import u1.c0_2;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

import kotlin.jvm.internal.Intrinsics;

import z.b2_2;
import z.e_2$f;
import z.r_2;

public final class PendingPointsHeader {
    public static final void PendingPointsHeaderContent(int changed, q0.i_2 composer, c1.f_2 modifier, xq.a_2 onCloseClicked) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        q0.j_2 composerImpl = composer.r(-1241532275);
        int changedFlags;
        // The bits valued 2, 4 and 8 describe modifier. When the caller left them at 0,
        // composerImpl.I(modifier) decides whether 4 or 2 is added; for example, changed 0 becomes
        // 4 or 2.
        if ((changed & 0xe) == 0) {
            changedFlags = (composerImpl.I(modifier) ? 4 : 2) | changed;
        } else {
            changedFlags = changed;
        }
        // The same rule applies to onCloseClicked in the bits valued 16 to 64. If they are unset,
        // composerImpl.l decides whether 32 or 16 is added; for example, 4 | 32 gives 36.
        int dirty = (changed & 0x70) == 0 ? changedFlags | (composerImpl.l(onCloseClicked) ? 32 : 16) : changedFlags;
        // 0x5b keeps the bits valued 1, 2, 8, 16 and 64, and only 2 | 16 equals 18. So changed 0
        // with both checks false gives 18, and the body is skipped only if composerImpl.u() is
        // also true.
        if ((dirty & 0x5b) == 18 && composerImpl.u()) {
            composerImpl.y();
        } else {
            // The title comes from pending_points_header, the same string the card shows under the
            // points.
            String title = g0_2.D(R.string.pending_points_header, composerImpl);
            composerImpl.e(-483455358);
            c1.f_2.a_2 modifierCompanion = c1.f_2.a_2.y;
            c0_2 columnPolicy = r_2.a(z.e_2.c, c1.a_2.a_3.m, composerImpl);
            composerImpl.e(-1323940314);
            e3_2 localDensity = u1_2.e_4;
            o2.c_2 density = (o2.c_2) composerImpl.v(localDensity);
            e3_2 localLayoutDirection = u1_2.k_3;
            l_2 layoutDirection = (l_2) composerImpl.v(localLayoutDirection);
            e3_2 localViewConfiguration = u1_2.p_3;
            s4_2 viewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
            w1.e_2.w.getClass();
            e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 columnContent = u1.r_2.b(modifierCompanion);
            // The applier is read once and then reused for both the column check and the row check
            // below.
            q0.d_2 applier = composerImpl.a_5;
            if (!(applier instanceof q0.d_2)) {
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
            e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
            j1_2.H(composerImpl, columnPolicy, setMeasurePolicy);
            e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
            j1_2.H(composerImpl, density, setDensity);
            e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
            j1_2.H(composerImpl, layoutDirection, setLayoutDirection);
            e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
            unnamed.ContentInvoker.invoke(0, columnContent,
                    unnamed.ViewConfigurationUpdater.update(composerImpl, viewConfiguration, setViewConfiguration, composerImpl),
                    composerImpl, 2058660585);
            // The row's modifier starts from the companion, not from the caller's modifier. It
            // passes 1.0F to b2_2.i, 65 to b2_2.k, and then 8 and 8 to w5_2.C.
            c1.f_2 rowBaseModifier = b2_2.k(b2_2.i(modifierCompanion, 1.0F), 65);
            float rowPadding = 8;
            c1.f_2 rowModifier = w5_2.C(rowBaseModifier, rowPadding, rowPadding);
            e_2$f spaceBetween = z.e_2.f;
            c1.b_2.b_3 centerVertically = c1.a_2.a_3.k;
            composerImpl.e(693286680);
            c0_2 rowPolicy = z.u1_2.a(spaceBetween, centerVertically, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 rowDensity = (o2.c_2) composerImpl.v(localDensity);
            l_2 rowLayoutDirection = (l_2) composerImpl.v(localLayoutDirection);
            s4_2 rowViewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
            x0.a_2 rowContent = u1.r_2.b(rowModifier);
            if (!(applier instanceof q0.d_2)) {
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
            // Unlike the column, the row gets its policy, density, layout direction and view
            // configuration through a single RowNodeUpdater call.
            unnamed.ContentInvoker.invoke(0, rowContent,
                    unnamed.RowNodeUpdater.update(composerImpl, rowPolicy, setMeasurePolicy, composerImpl, rowDensity,
                            setDensity, composerImpl, rowLayoutDirection, setLayoutDirection, composerImpl,
                            rowViewConfiguration, setViewConfiguration, composerImpl),
                    composerImpl, 2058660585);
            // The modifier bits are shifted up for Title. For example, dirty 20 (4 | 16) gives 20
            // << 3 = 160, which is masked to 32.
            PageToolbarKt.Title(title, modifier, null, null, composerImpl, dirty << 3 & 0x70, 12);
            // CloseButton gets both the modifier bits and the callback bits unshifted, so dirty 36
            // passes through as 36. Both Title and CloseButton receive the caller's modifier.
            PageToolbarKt.CloseButton(dirty & 0xe | dirty & 0x70, composerImpl, modifier, onCloseClicked);
            composerImpl.U(false);
            composerImpl.U(true);
            composerImpl.U(false);
            composerImpl.U(false);
            q0_2.a(1, 48, 1, z1.b_2.a(R.color.odstColorComposeBasePrimary, composerImpl), composerImpl, null);
            unnamed.GroupCloser.close(composerImpl, false, true, false, false);
        }
        // Reached on both branches, so the restart lambda is stored whether or not the body ran.
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            // Passes the caller's original changed value, not dirty, so the restarted call works
            // out the flags again.
            scope.d = new PendingPointsHeaderLambda(changed, modifier, onCloseClicked);
        }
    }
}

/*
 * Draws one member entry: a container given zeroDp values wraps a row padded by 16, holding the
 * member's image, with 48 passed to TeamMemberImage, a spacer of 12 and the full name in
 * bodyMedium with the primary text color. The row and the image both run the same optional click
 * callback, each through its own remembered wrapper. After the content is set up, the restart
 * scope returned by X(), when there is one, gets a lambda that calls MemberItem again.
 */
package app.newsfeed.ui;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;

import j0.r6_2;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import z.b2_2;
import z.u1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemberItemKt {
    /**
     * member must be non-null, or checkNotNullParameter throws before anything is composed.
     */
    public static final void MemberItem(OsirisMember member, xq.a_2<kotlin.Unit> onClick, q0.i_2 composer, int changed, int $default) {
        Intrinsics.checkNotNullParameter(member, "member");
        q0.j_2 $composer = composer.r(-1799722448);
        float zeroDp = 0;
        // $default & 2 marks onClick as not supplied: with $default = 2, action is null even when
        // onClick is non-null, so taps do nothing; with $default = 0, onClick is kept.
        xq.a_2 action = ($default & 2) != 0 ? null : onClick;
        // Content lambda of arity two that takes the composer and a flags int; it captures member
        // and action and is created anew on every MemberItem call.
        final class MemberItemContent extends Lambda implements xq.p_2 {
            @Override
            public final Object r0(Object p, Object p1) {
                q0.i_2 $composer2 = (q0.i_2) p;
                if ((((Number) p1).intValue() & 0xb) == 2 && $composer2.u()) {
                    $composer2.y();
                } else {

                    c1.f_2.a_2 companion = c1.f_2.a_2.y;
                    c1.f_2 padding = w5_2.B(companion, 16);
                    // Remember the click callback for as long as the action is unchanged
                    $composer2.e(1157296644);
                    xq.a_2<kotlin.Unit> clickAction = action;
                    // The stored wrapper is replaced through C() when I(clickAction) reports true
                    // or when f() returns the empty marker q0.i_2.a_2.a; otherwise the stored one
                    // is reused.
                    boolean actionChanged = $composer2.I(clickAction);
                    Object invokeIfPresentAction = $composer2.f();
                    q0.i_2$a_2$a empty = q0.i_2.a_2.a;
                    if (actionChanged || invokeIfPresentAction == empty) {
                        invokeIfPresentAction = new InvokeIfPresentAction(clickAction);
                        $composer2.C(invokeIfPresentAction);
                    }
                    $composer2.G();
                    c1.f_2 clickableMember = v.v_2.d(padding, false, (xq.a_2) invokeIfPresentAction, 7);
                    c1.b_2.b_3 centerVertically = c1.a_2.a_3.k;
                    $composer2.e(693286680);
                    u1.c0_2 rowMeasurePolicy = u1_2.a(z.e_2.a, centerVertically, $composer2);
                    $composer2.e(-1323940314);
                    o2.c_2 density = (o2.c_2) $composer2.v(androidx.compose.ui.platform.u1_2.e_4);
                    o2.l_2 layoutDirection = (o2.l_2) $composer2.v(androidx.compose.ui.platform.u1_2.k_3);
                    s4_2 viewConfiguration = (s4_2) $composer2.v(androidx.compose.ui.platform.u1_2.p_3);

                    w1.e_2.w.getClass();
                    androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
                    x0.a_2 materialized = u1.r_2.b(clickableMember);
                    // The row node can only be emitted when composer.x() is a q0.d_2; otherwise
                    // o_2.q() is called and throw null follows.
                    if (!($composer2.x() instanceof q0.d_2)) {
                        androidx.lifecycle.o_2.q();
                        throw null;
                    }
                    $composer2.t();

                    if ($composer2.m()) {
                        $composer2.J(constructor);
                    } else {
                        $composer2.B();
                    }
                    $composer2.w();
                    com.google.crypto.tink.shaded.protobuf.j1_2.H($composer2, rowMeasurePolicy, w1.e_2.a_2.e_4);
                    com.google.crypto.tink.shaded.protobuf.j1_2.H($composer2, density, w1.e_2.a_2.d_4);
                    com.google.crypto.tink.shaded.protobuf.j1_2.H($composer2, layoutDirection, w1.e_2.a_2.f);
                    j0.c_2.d(0, materialized, unnamed.d_2.i($composer2, viewConfiguration, w1.e_2.a_2.g, $composer2), $composer2, 2058660585);
                    // getFullName() is read twice: once for TeamMemberImage and once for the text.
                    String image = member.getImage();
                    String fullName = member.getFullName();
                    float fT = 48;
                    // A separate slot keeps the image's wrapper, recreated on clickAction under
                    // the same rule as the row's; both wrappers call the same action.
                    $composer2.e(1157296644);
                    boolean actionChanged2 = $composer2.I(clickAction);
                    Object invokeOnClickAction = $composer2.f();
                    if (actionChanged2 || invokeOnClickAction == empty) {
                        invokeOnClickAction = new InvokeOnClickAction(clickAction);
                        $composer2.C(invokeOnClickAction);
                    }
                    $composer2.G();
                    ProductImagesKt.TeamMemberImage(
                            image,
                            fullName,
                            fT,
                            null,
                            (xq.a_2) invokeOnClickAction,
                            $composer2,
                            384,
                            8
                    );
                    z.j_2.a(
                            b2_2.p(companion, 12),
                            $composer2,
                            6
                    );
                    // Only the third of the four position values is non-zero, so the name gets
                    // padding 4 on one side only.
                    c1.f_2 modifierPaddingWith = w5_2.F(companion, 0.0F, 0.0F, 4, 0.0F, 11);
                    String user = member.getFullName();
                    c2.z_2 bodyMedium = AppTypography.bodyMedium;
                    long textPrimary = ColorPalette.colorTextPrimary;
                    r6_2.c(
                            user,
                            modifierPaddingWith,
                            textPrimary,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            bodyMedium,
                            $composer2,
                            432,
                            1572864,
                            65528
                    );
                    androidx.activity.b_2.g($composer2);
                }
                return kotlin.Unit.INSTANCE;
            }

            public MemberItemContent() {
                super(2);
            }
        }
        // The content lambda goes through x0.b_2.b with key 1088492717 before reaching j0.n_2.a,
        // which gets zeroDp both through g0.i_2.b and directly.
        j0.n_2.a(null, g0.i_2.b(zeroDp), null, zeroDp, x0.b_2.b($composer, 1088492717, new MemberItemContent()), $composer, 1769472, 29);
        q0.b2_2 endRestartGroup = $composer.X();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is recomposed
            final class MemberItemRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object p, Object p1) {
                    q0.i_2 $composer3 = (q0.i_2) p;
                    ((Number) p1).intValue();
                    // The flags int passed in is ignored. The re-run gets changed with bit 1 set,
                    // passed through l_2.I, along with the already resolved action and the same
                    // $default, so a defaulted callback stays null.
                    int i = androidx.appcompat.widget.l_2.I(changed | 1);
                    MemberItemKt.MemberItem(member, action, $composer3, i, $default);
                    return kotlin.Unit.INSTANCE;
                }

                public MemberItemRestart() {
                    super(2);
                }
            }
            endRestartGroup.d = new MemberItemRestart();
        }
    }
}

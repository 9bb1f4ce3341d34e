/*
 * Renders one reaction choice as a clickable row that calls onClickActionItem with its
 * ReactionType2 and holds a tinted drawable and the matching label text. Both the drawable and the
 * label are chosen by the type's ordinal: ReactionButton uses an inline chain and reactionLabelRes
 * uses a switch, so the two mappings must change together. The click lambda is cached in the
 * composer and rebuilt only when invalid is true or the slot holds q0.i_2.a_2.a.
 */
package app.newsfeed.ui;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;

import app.newsfeed2.ReactionType2;

import com.valbemex.client.R;

import j0.r6_2;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import kotlin.NoWhenBranchMatchedException;
import unnamed.GroupCloser;
import unnamed.UpdaterFactory;

import v.x1_2;

import z.b2_2;
import z.u1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReactionItems {

    /**
     * changed carries three flag bits per parameter, reactionType under mask 14 and
     * onClickActionItem under mask 112; changed2 fills in any group the caller left at zero.
     */
    public static final void ReactionButton(final ReactionType2 reactionType, final xq.l_2<? super ReactionType2, kotlin.Unit> onClickActionItem, q0.i_2 composer, final int changed) {
        int changed2 = changed;
        Intrinsics.checkNotNullParameter(reactionType, "reactionType");
        Intrinsics.checkNotNullParameter(onClickActionItem, "onClickActionItem");
        q0.j_2 $composer2 = composer.r(-206842243);
        // Only a zero group is filled: for example changed = 0 with I(reactionType) true gives
        // changed2 = 4, and false gives 2.
        if ((changed & 14) == 0) {
            changed2 = ($composer2.I(reactionType) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            changed2 |= $composer2.l(onClickActionItem) ? 32 : 16;
        }
        // 91 keeps bits 0, 1, 3, 4 and 6, and skipping needs exactly 18 there plus u() returning
        // true; changed2 = 2 | 16 = 18 can skip, while 4 | 16 = 20 masks to 16 and always draws.
        if ((changed2 & 91) == 18 && $composer2.u()) {
            $composer2.y();
        } else {
            c1.b_2.b_3 centerVertically = c1.a_2.a_3.k;
            z.e_2$f arrangement = ((z.e_2) null).f;
            c1.f_2.a_2 baseModifier = c1.f_2.a_2.y;
            c1.f_2 modifier = b2_2.p(baseModifier, 180);
            float padding = 8;
            Intrinsics.checkNotNullParameter(modifier, "$this$absolutePadding");
            c1.f_2 paddedModifier = modifier.D0(new z.m1_2(16, padding, padding, padding, false));
            $composer2.e(511388516);
            boolean invalid = $composer2.I(onClickActionItem) | $composer2.I(reactionType);
            Object it = $composer2.e0();
            // A new ClickAction is built when either input is flagged or the slot still holds the
            // q0.i_2.a_2.a sentinel.
            if (invalid || it == q0.i_2.a_2.a) {
                // Reports the clicked reaction type to the caller.
                final class ClickAction extends Lambda implements xq.a_2 {
                    @Override
                    public final Object D() {
                        onClickActionItem.O(reactionType);
                        return kotlin.Unit.INSTANCE;
                    }

                    public ClickAction() {
                        super(0);
                    }
                }
                it = new ClickAction();
                // Storing it with J0 lets a later pass where invalid is false reuse this
                // ClickAction from e0() instead of allocating another.
                $composer2.J0(it);
            }
            // U(false) pairs with e(511388516) above, so the cache lookup sits in its own group.
            $composer2.U(false);
            // The cached ClickAction is attached on top of the padded modifier, and the result
            // becomes the row node's modifier when materialized.
            c1.f_2 clickableModifier = v.v_2.d(paddedModifier, false, (xq.a_2) it, 7);
            $composer2.e(693286680);
            u1.c0_2 measurePolicy = u1_2.a(arrangement, centerVertically, $composer2);
            $composer2.e(-1323940314);
            o2.c_2 density = (o2.c_2) $composer2.v(androidx.compose.ui.platform.u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) $composer2.v(androidx.compose.ui.platform.u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) $composer2.v(androidx.compose.ui.platform.u1_2.p_3);
            w1.e_2.w.getClass();
            androidx.compose.ui.node.e_2$a nodeConstructor = w1.e_2.a_2.b_4;
            x0.a_2 materialized = u1.r_2.b(clickableModifier);
            if (!($composer2.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            $composer2.t();
            if ($composer2.L) {
                $composer2.J(nodeConstructor);
            } else {
                $composer2.B();
            }
            $composer2.x = false;
            com.google.crypto.tink.shaded.protobuf.j1_2.H($composer2, measurePolicy, w1.e_2.a_2.e_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H($composer2, density, w1.e_2.a_2.d_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H($composer2, layoutDirection, w1.e_2.a_2.f);
            // Unlike EventScreens, which opens the 2058660585 group through ContentStarter.start,
            // this row calls materialized.N and then e(2058660585) inline.
            materialized.N(UpdaterFactory.create($composer2, viewConfiguration, w1.e_2.a_2.g, $composer2), $composer2, 0);
            $composer2.e(2058660585);
            // Icons follow ReactionType ordinal order 0–3, so reordering the enum changes each
            // type's icon. Any ordinal above 3 throws NoWhenBranchMatchedException.
            int ordinal = reactionType.ordinal();
            int iconRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // Ordinal 3 uses a raw drawable id, not an R.drawable field.
                        iconRes = 2131230846;
                    } else {
                        iconRes = R.drawable.ic_agree;
                    }
                } else {
                    iconRes = R.drawable.ic_celebrate;
                }
            } else {
                iconRes = R.drawable.ic_like;
            }
            k1.c_2 painter = z1.d_2.a(iconRes, $composer2);
            c1.f_2 iconModifier = b2_2.m(baseModifier, 24);
            long tint = ColorPalette.colorPrimary;
            // Blend mode 5 tints the icon; older platforms need the PorterDuff equivalent.
            ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? h1.t_2.a.a(tint, 5)
                    : new PorterDuffColorFilter(b6.y_2.A(tint), h1.a_2.b(5));
            h1.c0_2 colorFilter = new h1.c0_2(filter);
            // The description passed with the painter and the text below both come from
            // reactionLabelRes, so they always match for a given type.
            x1_2.a(painter, androidx.activity.g0_2.D(reactionLabelRes(reactionType), $composer2), iconModifier, null, null, 0.0F, colorFilter, $composer2, 1573256, 56);
            c1.f_2 labelModifier = b2_2.j(w5_2.F(baseModifier, padding, 0.0F, 0.0F, 0.0F, 14));
            c2.z_2 labelStyle = AppTypography.body;
            // The text color is the same colorPrimary used for the tint, so drawable and label
            // share one color.
            r6_2.c(androidx.activity.g0_2.D(reactionLabelRes(reactionType), $composer2), labelModifier, ColorPalette.colorPrimary, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelStyle, $composer2, 432, 1572864, 65528);
            // Passes the same four flags that EventHeader spells out as U calls.
            GroupCloser.close($composer2, false, true, false, false);
        }
        // Reached on both the skip and draw paths, so a restart lambda is registered either way.
        q0.b2_2 scope = $composer2.X();
        if (scope != null) {
            // Re-invokes this composable with the same arguments when its scope is recomposed.
            final class ReactionButtonRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object p1, Object p2) {
                    q0.i_2 restartComposer = (q0.i_2) p1;
                    ((Number) p2).intValue();
                    // The restart uses the caller's original changed, not changed2, so the
                    // per-parameter checks run afresh on the replayed call.
                    int $force = androidx.appcompat.widget.l_2.I(changed | 1);
                    ReactionItems.ReactionButton(reactionType, onClickActionItem, restartComposer, $force);
                    return kotlin.Unit.INSTANCE;
                }

                public ReactionButtonRestart() {
                    super(2);
                }
            }
            scope.d = new ReactionButtonRestart();
        }
    }

    /**
     * Maps a ReactionType by ordinal to its label string resource; ordinals outside 0–3 throw
     * NoWhenBranchMatchedException. The order must stay aligned with the icon choice in ReactionButton.
     */
    public static final int reactionLabelRes(ReactionType2 reactionType) {
        switch (reactionType.ordinal()) {
            case 0:
                return R.string.reaction_like;
            case 1:
                return R.string.reaction_celebrate;
            case 2:
                return R.string.reaction_agree;
            // Ordinal 3 shares the reaction_agree label with ordinal 2.
            case 3:
                return R.string.reaction_agree;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

/*
 * Draws a celebration card as one full-width clickable row. The row holds a 64-size team member
 * image, a column with the name, a grey subtitle and a status line from StatusText, and, unless
 * the icon is ClearFiltersAction, an ActionButton. Each function builds a bit set from changed and
 * defaults, runs its body unless a mask test says every input is unchanged, and then hands a
 * lambda to the scope from X() that calls the same function again with the captured arguments.
 * CelebrationCard passes the slots for name, subtitle and timeLeft down to its children by
 * shifting its own bit set.
 */
package celebrations.ui;

import androidx.activity.g0_2;
import androidx.compose.material3.w5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;

import c2.z_2;

import celebration.CelebrationState;

import com.valbemex.client.R;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import j0.q1_2;
import j0.r6_2;

import app.newsfeed.ui.ProductImagesKt;

import kotlin.NoWhenBranchMatchedException;
import q0.e3_2;


import app.celebrations.state.CelebrationIcon;
import app.celebrations.state.ClearFiltersAction;
import app.celebrations.state.ResetFiltersAction;

import app.ui.theme.AppTypography;

import u1.c0_2;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

import z.b2_2;
import z.e1_2;
import z.e_2$b;
import z.u1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CelebrationCardKt {
    /**
     * imageUrl and modifier may be null; name, subtitle, timeLeft, celebrationIconToShow and
     * onSignClick are checked as non-null on entry.
     */
    public static final void CelebrationCard(String name, String subtitle, CelebrationState timeLeft, String imageUrl,
            boolean showSign, CelebrationIcon celebrationIconToShow, xq.a_2<kotlin.Unit> onSignClick, c1.f_2 modifier,
            q0.i_2 composer, int changed, int defaults) {
        // dirty holds one 3-bit slot per parameter, starting at bit 1: name in 0xe, subtitle in
        // 0x70, timeLeft in 0x380, and so on up to modifier in 0x1c00000. A slot the caller left
        // at 0 is filled in here, and a non-zero caller slot is kept.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(timeLeft, "timeLeft");
        Intrinsics.checkNotNullParameter(celebrationIconToShow, "celebrationIconToShow");
        Intrinsics.checkNotNullParameter(onSignClick, "onSignClick");
        q0.j_2 restartComposer = composer.r(458464825);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Without a default, the slot gets 4 when restartComposer.I reports true and 2 when it
            // reports false; with the defaults bit set, it gets 6.
            dirty = (restartComposer.I(name) ? 4 : 2) | changed;
        }

        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.I(subtitle) ? 32 : 16;
        }

        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.I(timeLeft) ? 256 : 128;
        }

        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= restartComposer.I(imageUrl) ? 2048 : 1024;
        }

        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            // showSign goes through c and onSignClick through l instead of I, but the same 4-or-2
            // rule applies, scaled to bits 13-15 as 16384 or 8192.
            dirty |= restartComposer.c(showSign) ? 16384 : 8192;
        }

        if ((defaults & 0x20) != 0) {
            dirty |= 196608;
        } else if ((0x70000 & changed) == 0) {
            dirty |= restartComposer.I(celebrationIconToShow) ? 131072 : 65536;
        }

        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((0x380000 & changed) == 0) {
            dirty |= restartComposer.l(onSignClick) ? 1048576 : 524288;
        }

        // modifierDefault is kept in a local because the default must be substituted again inside
        // the body, not only recorded in dirty.
        int modifierDefault = defaults & 0x80;
        c1.f_2 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0x1c00000 & changed) == 0) {
            dirty |= restartComposer.I(modifier) ? 8388608 : 4194304;
        }

        // The mask 0x16db6db keeps bit 0 plus the low and high bit of each slot, and 4793490
        // (0x492492) has only each slot's low bit set. So the body is skipped only when every slot
        // holds 2 or 6 and restartComposer.u() returns true. A single 4, such as name's slot in
        // bits 1-3, forces the body to run.
        if ((dirty & 0x16db6db) == 4793490 && restartComposer.u()) {
            restartComposer.y();
        } else {
            // A defaulted modifier is replaced by this companion value, which is also the base of
            // the weight modifier built later for the column.
            c1.f_2 companion = c1.f_2.a_2.y;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }

            c1.f_2 fillWidth = b2_2.j(actualModifier);
            restartComposer.e(1157296644);
            boolean clickChanged = restartComposer.I(onSignClick);
            // The click lambda is stored and reused across runs. It is rebuilt and stored again
            // only when the check on onSignClick reports true or the stored value is the
            // q0.i_2.a_2.a marker, so the lambda always wraps the current onSignClick.
            Object onClick = restartComposer.e0();
            if (clickChanged || onClick == q0.i_2.a_2.a) {
                final class ClickLambda extends Lambda implements xq.a_2 {
                    @Override
                    public final Object D() {
                        onSignClick.D();
                        return kotlin.Unit.INSTANCE;
                    }

                    public ClickLambda() {
                        super(0);
                    }
                }
                onClick = new ClickLambda();
                restartComposer.J0(onClick);
            }

            restartComposer.U(false);
            // The whole full-width row is made clickable with the cached lambda, not just the
            // action button.
            c1.f_2 clickable = v.v_2.d(fillWidth, false, (xq.a_2) onClick, 7);
            float horizontalPadding = 16;
            // horizontalPadding 16 is passed to w5_2.F for the column modifier as well.
            c1.f_2 padded = w5_2.C(clickable, horizontalPadding, 12);
            c1.b_2.b_3 centerVertically = c1.a_2.a_3.k;
            restartComposer.e(693286680);
            c0_2 rowPolicy = u1_2.a(((z.e_2) null).a, centerVertically, restartComposer);
            restartComposer.e(-1323940314);
            e3_2 localDensity = androidx.compose.ui.platform.u1_2.e_4;
            // Density, layout direction and view configuration are read here for the row. The same
            // locals are read again for the nested column.
            o2.c_2 density = (o2.c_2) restartComposer.v(localDensity);
            e3_2 localLayoutDirection = androidx.compose.ui.platform.u1_2.k_3;
            o2.l_2 layoutDirection = (o2.l_2) restartComposer.v(localLayoutDirection);
            e3_2 localViewConfiguration = androidx.compose.ui.platform.u1_2.p_3;
            s4_2 viewConfiguration = (s4_2) restartComposer.v(localViewConfiguration);
            w1.e_2.w.getClass();
            e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 rowContent = u1.r_2.b(padded);
            q0.d_2 applier = restartComposer.a_5;
            if (!(applier instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }

            restartComposer.t();
            if (restartComposer.L) {
                restartComposer.J(nodeFactory);
            } else {
                restartComposer.B();
            }

            restartComposer.x = false;
            e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
            j1_2.H(restartComposer, rowPolicy, setMeasurePolicy);
            e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
            j1_2.H(restartComposer, density, setDensity);
            e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
            j1_2.H(restartComposer, layoutDirection, setLayoutDirection);
            e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
            unnamed.f_2.c(0, rowContent,
                    unnamed.d_2.i(restartComposer, viewConfiguration, setViewConfiguration, restartComposer),
                    restartComposer, 2058660585);
            // A null imageUrl is passed as an empty string. dirty << 3 & 0x70 moves name's slot
            // from bits 1-3 into the second slot, to match name's place as the second argument.
            // 0x180 marks the constant 64 in the third slot with the bits a defaulted parameter
            // gets above.
            ProductImagesKt.TeamMemberImage(imageUrl == null ? "" : imageUrl, name, 64, null, null, restartComposer,
                    dirty << 3 & 0x70 | 0x180, 24);
            // Requires the column weight to be greater than zero and throws
            // IllegalArgumentException naming the value otherwise; the constant 1.0 passes.
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                String message = new StringBuilder("invalid weight ").append(1.0F)
                        .append("; must be greater than zero").toString();
                throw new IllegalArgumentException(message.toString());
            }

            e1_2 weight = new e1_2(1.0F, true);
            companion.D0(weight);
            c1.f_2 columnModifier = w5_2.F(weight, horizontalPadding, 0.0F, 0.0F, 0.0F, 14);
            restartComposer.e(-483455358);
            c0_2 columnPolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, restartComposer);
            restartComposer.e(-1323940314);
            o2.c_2 columnDensity = (o2.c_2) restartComposer.v(localDensity);
            o2.l_2 columnLayoutDirection = (o2.l_2) restartComposer.v(localLayoutDirection);
            s4_2 columnViewConfiguration = (s4_2) restartComposer.v(localViewConfiguration);
            x0.a_2 columnContent = u1.r_2.b(columnModifier);
            if (!(applier instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }

            restartComposer.t();
            if (restartComposer.L) {
                restartComposer.J(nodeFactory);
            } else {
                restartComposer.B();
            }

            restartComposer.x = false;
            unnamed.f_2.c(0, columnContent,
                    unnamed.c_2.b(restartComposer, columnPolicy, setMeasurePolicy, restartComposer, columnDensity,
                            setDensity, restartComposer, columnLayoutDirection, setLayoutDirection, restartComposer,
                            columnViewConfiguration, setViewConfiguration, restartComposer),
                    restartComposer, 2058660585);
            // dirty & 0xe passes name's slot on as it is, since name is the first argument of the
            // text call.
            r6_2.c(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    AppTypography.headlineMedium, restartComposer, dirty & 0xe, 1575936, 57342);
            z_2 subtitleStyle = AppTypography.headlineSmall;
            // The subtitle is drawn in R.color.grey60. dirty >> 3 & 0xe shifts subtitle's slot
            // from bits 4-6 down to bits 1-3, so 0x20 becomes 4.
            r6_2.c(subtitle, null, z1.b_2.a(R.color.grey60, restartComposer), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, subtitleStyle, restartComposer, dirty >> 3 & 0xe, 1572864, 65530);
            // dirty >> 6 & 0xe moves timeLeft's slot from bits 7-9 into StatusText's first slot.
            StatusText(timeLeft, restartComposer, dirty >> 6 & 0xe);
            restartComposer.U(false);
            restartComposer.U(true);
            restartComposer.U(false);
            restartComposer.U(false);
            restartComposer.e(1265451585);
            // ClearFiltersAction hides the button entirely. Otherwise the button shows its
            // showSign variant when the icon is ResetFiltersAction or showSign is true, and its
            // other variant in every other case.
            if (!Intrinsics.areEqual(celebrationIconToShow, ClearFiltersAction.INSTANCE)) {
                ActionButton(Intrinsics.areEqual(celebrationIconToShow, ResetFiltersAction.INSTANCE) || showSign,
                        restartComposer, 0);
            }

            unnamed.g_2.d(restartComposer, false, false, true, false);
            restartComposer.U(false);
        }

        // Whether the body ran or was skipped, a non-null scope gets a lambda that calls
        // CelebrationCard again with the captured arguments, the modifier chosen above and the new
        // composer. The lambda passes changed | 1 through l_2.I and keeps defaults unchanged.
        q0.b2_2 scope = restartComposer.X();
        if (scope != null) {
            c1.f_2 finalModifier = actualModifier;
            final class RestartLambda extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 nextComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    CelebrationCardKt.CelebrationCard(name, subtitle, timeLeft, imageUrl, showSign,
                            celebrationIconToShow, onSignClick, finalModifier, nextComposer,
                            androidx.appcompat.widget.l_2.I(changed | 1), defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.d = new RestartLambda();
        }
    }

    /**
     * Draws a row padded by 8 with end arrangement: a 20-size icon, a 4-wide spacer and a label.
     * The icon and label are tinted R.color.milestone, and all content is chosen by showSign.
     */
    public static final void ActionButton(boolean showSign, q0.i_2 composer, int changed) {
        q0.j_2 restartComposer = composer.r(166554296);
        // With changed 0 the slot is filled from restartComposer.c(showSign) as 4 or 2. 2 & 0xb is
        // 2, so the body may be skipped; 4 & 0xb is 0, so it always runs. A non-zero caller slot
        // is tested as given.
        if ((((changed & 0xe) == 0 ? (restartComposer.c(showSign) ? 4 : 2) | changed : changed) & 0xb) == 2
                && restartComposer.u()) {
            restartComposer.y();
        } else {
            c1.f_2.a_2 companion = c1.f_2.a_2.y;
            c1.f_2 padded = w5_2.B(companion, 8);
            e_2$b end = ((z.e_2) null).e;
            c1.b_2.b_3 centerVertically = c1.a_2.a_3.k;
            restartComposer.e(693286680);
            c0_2 rowPolicy = u1_2.a(end, centerVertically, restartComposer);
            restartComposer.e(-1323940314);
            o2.c_2 density = (o2.c_2) restartComposer.v(androidx.compose.ui.platform.u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) restartComposer.v(androidx.compose.ui.platform.u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) restartComposer.v(androidx.compose.ui.platform.u1_2.p_3);
            w1.e_2.w.getClass();
            e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 rowContent = u1.r_2.b(padded);
            if (!(restartComposer.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }

            restartComposer.t();
            if (restartComposer.L) {
                restartComposer.J(nodeFactory);
            } else {
                restartComposer.B();
            }

            restartComposer.x = false;
            j1_2.H(restartComposer, rowPolicy, w1.e_2.a_2.e_4);
            j1_2.H(restartComposer, density, w1.e_2.a_2.d_4);
            j1_2.H(restartComposer, layoutDirection, w1.e_2.a_2.f);
            unnamed.f_2.c(0, rowContent,
                    unnamed.d_2.i(restartComposer, viewConfiguration, w1.e_2.a_2.g, restartComposer),
                    restartComposer, 2058660585);
            // showSign picks one of two resource ids for the icon. It also picks
            // R.string.view_label over R.string.sign_card_action, for both the content description
            // and the visible label.
            k1.c_2 icon = z1.d_2.a(showSign ? 2131230996 : 2131231358, restartComposer);
            String description = g0_2.D(showSign ? R.string.view_label : R.string.sign_card_action, restartComposer);
            long iconColor = z1.b_2.a(R.color.milestone, restartComposer);
            q1_2.a(icon, description, b2_2.m(companion, 20), iconColor, restartComposer, 392, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(b2_2.p(companion, 4), restartComposer, 6);
            String label = g0_2.D(showSign ? R.string.view_label : R.string.sign_card_action, restartComposer);
            z_2 labelStyle = AppTypography.headlineMedium;
            r6_2.c(label, null, z1.b_2.a(R.color.milestone, restartComposer), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, labelStyle, restartComposer, 0, 1572864, 65530);
            unnamed.g_2.d(restartComposer, false, true, false, false);
        }

        // Registers the same kind of re-invoking lambda as CelebrationCard, with showSign
        // captured.
        q0.b2_2 scope = restartComposer.X();
        if (scope != null) {
            final class RestartLambda extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 nextComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedFlags = androidx.appcompat.widget.l_2.I(changed | 1);
                    CelebrationCardKt.ActionButton(showSign, nextComposer, updatedFlags);
                    return kotlin.Unit.INSTANCE;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.d = new RestartLambda();
        }
    }

    /**
     * Turns a CelebrationState into one line of text in R.color.grey60 with headlineSmall, using
     * the same 4-or-2 slot and mask test as ActionButton.
     */
    public static final void StatusText(CelebrationState timeLeft, q0.i_2 composer, int changed) {
        q0.j_2 restartComposer = composer.r(-1357532440);
        if ((((changed & 0xe) == 0 ? (restartComposer.I(timeLeft) ? 4 : 2) | changed : changed) & 0xb) == 2
                && restartComposer.u()) {
            restartComposer.y();
        } else {
            String text;
            if (timeLeft instanceof CelebrationState.Today) {
                restartComposer.e(415443335);
                // Today shows its single string resource as it is.
                text = g0_2.D(((CelebrationState.Today) timeLeft).resource, restartComposer);
                restartComposer.U(false);
            } else if (timeLeft instanceof CelebrationState.FewDays) {
                restartComposer.e(415443408);
                CelebrationState.FewDays state = (CelebrationState.FewDays) timeLeft;
                int pluralsRes = state.pluralResource;
                Object[] args = new Object[2];
                int days = state.daysCount;
                args[0] = days;
                args[1] = state.dayName;
                // FewDays formats pluralResource with daysCount passed on its own and again as the
                // first of two format arguments, followed by dayName; daysCount 3 supplies 3
                // twice.
                text = g0_2.B(pluralsRes, days, args, restartComposer);
                restartComposer.U(false);
            } else {
                // Any CelebrationState subtype other than the three handled here calls e and U
                // with its own key and then throws NoWhenBranchMatchedException.
                if (!(timeLeft instanceof CelebrationState.MoreThanSevenDays)) {
                    restartComposer.e(415439660);
                    restartComposer.U(false);
                    throw new NoWhenBranchMatchedException();
                }

                restartComposer.e(415443664);
                CelebrationState.MoreThanSevenDays state = (CelebrationState.MoreThanSevenDays) timeLeft;
                // MoreThanSevenDays fills its resource with the day of the week, the month and the
                // day of the month, in that order.
                text = g0_2.E(state.resource, new Object[]{state.dayOfTheWeek, state.month, state.dayOfTheMonth},
                        restartComposer);
                restartComposer.U(false);
            }

            z_2 textStyle = AppTypography.headlineSmall;
            r6_2.c(text, null, z1.b_2.a(R.color.grey60, restartComposer), 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, textStyle, restartComposer, 0, 1572864, 65530);
        }

        // Same re-invoking lambda pattern, capturing timeLeft.
        q0.b2_2 scope = restartComposer.X();
        if (scope != null) {
            final class RestartLambda extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 nextComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedFlags = androidx.appcompat.widget.l_2.I(changed | 1);
                    CelebrationCardKt.StatusText(timeLeft, nextComposer, updatedFlags);
                    return kotlin.Unit.INSTANCE;
                }

                public RestartLambda() {
                    super(2);
                }
            }
            scope.d = new RestartLambda();
        }
    }
}

package unnamed;

import a0.p0_2;
import a0.r0_2;

import androidx.activity.g0_2;
import kotlin.collections.CollectionsKt;
import androidx.compose.material3.w5_2;
import androidx.compose.material3.w_2;
import androidx.compose.material3.y5_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import b6.y_2;

import c2.z_2;

import com.valbemex.client.osiris.common.viewmodel.ReactionsViewModel;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import datasource.ReactionsPagingSource;

import h1.b0_2;
import h1.q0_2;

import j0.f5_2;
import androidx.compose.material.TabPosition;
import j0.j0_2;
import j0.m5_2;
import j0.n5_2;
import j0.p2_2;
import j0.r6_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

import newsfeed.state.NewsfeedUiEvent;

import app.reactions.jobs.ProfileSupplier;
import pagingtasks.AgreedUsersLoader;
import app.reactions.jobs.MemberSupplier;
import pagingtasks.CelebratedUsersLoader;
import app.reactions.jobs.ConfigSupplier;
import pagingtasks.LikedUsersLoader;

import q0.d3;
import q0.e3_2;
import q0.i_2$a_2$a;

import app.newsfeed2.ReactionType2;
import app.newsfeed2.NewsfeedEventReactionsSpecification;

import newsfeed.reactions.ReactionTab;
import newsfeed.reactions.ReactionsTabsData;
import newsfeed.reactions.SelectedTabData;

import app.ui.theme.ColorPalette;
import app.ui.theme.AppTypography;

import u1.c0_2;
import u1.r_2;

import androidx.paging.LoadState;
import app.flow.runningreduce.y1_2;
import app.flow.runningreduce.z1_2;

import androidx.compose.foundation.BorderStroke;
import v.x1_2;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

import xq.q;

import z.b2_2;
import z.e_2$b;
import z.m1_2;
import z.o1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsfeedReactionsKt {
    /**
     * Shows the unable_to_load message with a reload button under it, inside the same full-width
     * box chain with height 200 that ShowLoadingIndicator uses; the button runs onClickReload.
     * LoadStateContent calls it for both append and refresh errors.
     */
    public static final void ShowLoadError(xq.a_2<Unit> onClickReload, q0.i_2 composer, int changed) {
        // dirty starts as the caller's changed bits; onClickReload is the only parameter, so only
        // the lowest field, mask 0xe, is ever filled in.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onClickReload, "onClickReload");
        q0.j_2 composerImpl = composer.r(1385954848);
        // A zero field means the caller gave no information about onClickReload, so it is compared
        // here: the field becomes 4 when l reports a difference and 2 when it does not.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.l(onClickReload) ? 4 : 2) | changed;
        }
        // Worked: changed 0 and an equal callback give dirty 2, and 2 & 0xb is 2, so if u() also
        // returns true the body is bypassed through y(); a new callback gives 4, 4 & 0xb is 0, and
        // the whole layout is emitted.
        if ((dirty & 0xb) == 2 && composerImpl.u()) {
            composerImpl.y();
        } else {
            c1.f_2.a_2 modifier = c1.f_2.a_2.y;
            c1.f_2 boxModifier = b2_2.k(b2_2.i(modifier, 1.0F), 200);
            c0_2 boxPolicy = BoxOutline.boxMeasurePolicy(composerImpl, 733328855, c1.a_2.a_3.e, false, composerImpl,
                    -1323940314);
            // Density, layout direction and view configuration are read from these three locals
            // for the box node; the column below reads the same locals again for its own node.
            e3_2 localDensity = u1_2.e_4;
            o2.c_2 density = (o2.c_2) composerImpl.v(localDensity);
            e3_2 localLayoutDirection = u1_2.k_3;
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
            e3_2 localViewConfiguration = u1_2.p_3;
            s4_2 viewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
            w1.e_2.w.getClass();
            e_2$a nodeConstructor = w1.e_2.a_2.b_4;
            x0.a_2 boxMaterializer = r_2.b(boxModifier);
            q0.d_2 applier = composerImpl.a_5;
            // applier already has static type q0.d_2, so this instanceof test fails only when a_5
            // is null; then o_2.q() is called, and throw null raises a NullPointerException if
            // that call returns.
            if (!(applier instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(nodeConstructor);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
            j1_2.H(composerImpl, boxPolicy, setMeasurePolicy);
            e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
            j1_2.H(composerImpl, density, setDensity);
            e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
            j1_2.H(composerImpl, layoutDirection, setLayoutDirection);
            e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
            // Java evaluates arguments before the call, so setViewConfiguration runs first and its
            // result is what materialize receives together with boxMaterializer.
            MaterializeOutline.materialize(0, boxMaterializer,
                    ViewConfigurationOutline.setViewConfiguration(composerImpl, viewConfiguration, setViewConfiguration,
                            composerImpl),
                    composerImpl, 2058660585);
            float verticalPadding = 4;
            // verticalPadding of 4 goes into the second and fourth padding slots, with the two
            // horizontal slots left at 0.
            c1.f_2 columnModifier = w5_2.F(modifier, 0.0F, verticalPadding, 0.0F, verticalPadding, 5);
            c1.b_2.a_2 horizontalAlignment = c1.a_2.a_3.n;
            composerImpl.e(-483455358);
            c0_2 columnPolicy = ((z.r_2) null).a(((z.e_2) null).c, horizontalAlignment, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 columnDensity = (o2.c_2) composerImpl.v(localDensity);
            o2.l_2 columnLayoutDirection = (o2.l_2) composerImpl.v(localLayoutDirection);
            s4_2 columnViewConfiguration = (s4_2) composerImpl.v(localViewConfiguration);
            x0.a_2 columnMaterializer = r_2.b(columnModifier);
            if (!(applier instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(nodeConstructor);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            // Unlike the box, the column's measure policy, density, layout direction and view
            // configuration are all written in one NodePropertiesOutline.set call, whose result is
            // passed straight to columnMaterializer.N.
            columnMaterializer.N(NodePropertiesOutline.set(composerImpl, columnPolicy, setMeasurePolicy,
                    composerImpl, columnDensity, setDensity, composerImpl, columnLayoutDirection, setLayoutDirection,
                    composerImpl, columnViewConfiguration, setViewConfiguration, composerImpl), composerImpl, 0);
            composerImpl.e(2058660585);
            c1.f_2 messageModifier = b2_2.t(modifier);
            z_2 messageStyle = AppTypography.body;
            // The message is the unable_to_load string resolved through g0_2.D with
            // AppTypography.body; most other text arguments stay at their zero or null values.
            r6_2.c(g0_2.D(com.valbemex.client.R.string.unable_to_load, composerImpl), messageModifier, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 48, 1572864,
                    65532);
            // The second slot, the top slot by the verticalPadding call above, gets 25, which
            // separates the button from the message; the shape built from largeSpacing is added
            // next.
            c1.f_2 buttonPaddingModifier = w5_2.F(modifier, 0.0F, 25, 0.0F, 0.0F, 13);
            float largeSpacing = 16;
            c1.f_2 buttonModifier = g0_2.k(buttonPaddingModifier, g0.i_2.b(largeSpacing));
            float smallSpacing = 12;
            // largeSpacing 16 and smallSpacing 12 each fill two opposite sides of the button's
            // content padding.
            o1_2 contentPadding = new o1_2(largeSpacing, smallSpacing, largeSpacing, smallSpacing);
            // The border has width 1 and a color derived from ColorPalette.colorOutline with the
            // factor 0.16.
            BorderStroke border = lk.a_2.e(1, b0_2.b(ColorPalette.colorOutline, 0.16F));
            o1_2 defaultContentPadding = androidx.compose.material3.r_2.a;
            // onClickReload is passed unchanged as the click action, and only its field from dirty
            // (mask 0xe) is merged into the flags, because it holds the same first position in
            // both calls; ComposeLambdas.reloadButtonLambda draws the label.
            w_2.b(onClickReload, buttonModifier, false, null, androidx.compose.material3.r_2.c(b0_2.e, composerImpl, 14),
                    null, border, contentPadding, null, ComposeLambdas.reloadButtonLambda,
                    composerImpl, 0x30d80000 | dirty & 0xe, 300);
            // The two endGroups calls match the column and then the box opened above, inner one
            // first; the argument pattern false, true, false, false recurs in every layout this
            // class closes.
            EndGroupsOutline.endGroups(composerImpl, false, true, false, false);
            EndGroupsOutline.endGroups(composerImpl, false, true, false, false);
        }
        // X() is called after both the skipped and the drawn path, so the lambda below is attached
        // whenever a scope comes back.
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class ErrorContentUpdate extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The lambda captures the original changed, not dirty, so the repeated call
                    // rebuilds dirty from scratch; changedArg is read and ignored, and changed | 1
                    // sets bit 0 before l_2.I transforms it.
                    int updatedFlags = androidx.appcompat.widget.l_2.I(changed | 1);
                    NewsfeedReactionsKt.ShowLoadError(onClickReload, restartComposer, updatedFlags);
                    return Unit.INSTANCE;
                }

                public ErrorContentUpdate() {
                    super(2);
                }
            }
            scope.d = new ErrorContentUpdate();
        }
    }

    /**
     * Picks what appears under a paged list from its CombinedLoadStates: an error block, a loading
     * indicator or nothing, decided first for the append state and then, independently, for the
     * refresh state.
     */
    public static final void LoadStateContent(v4.a_2<OsirisMember> usersListAsState, xq.a_2<Unit> onClickReload,
            q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(usersListAsState, "usersListAsState");
        Intrinsics.checkNotNullParameter(onClickReload, "onClickReload");
        q0.j_2 composerImpl = composer.r(-1772091930);
        int dirty;
        // usersListAsState takes the first field (4 or 2, compared with I) and onClickReload the
        // second field (32 or 16, compared with l).
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(usersListAsState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.l(onClickReload) ? 32 : 16;
        }
        // 0x5b keeps bit 0 and two bits of each field. Worked: both unchanged give 2 | 16 = 18,
        // and 18 & 0x5b is 18, so the skip is possible; a changed list gives 4 | 16 = 20, and 20 &
        // 0x5b is 16, so the body runs.
        if ((dirty & 0x5b) == 18 && composerImpl.u()) {
            composerImpl.y();
        } else {
            // Both checks read CombinedLoadStates through the State in usersListAsState.e, calling
            // getValue separately for append and for refresh.
            androidx.compose.runtime.State loadStateHolder = usersListAsState.e;
            LoadState appendState = ((androidx.paging.CombinedLoadStates) loadStateHolder.getValue()).getAppend();
            // dirty >> 3 & 0xe moves onClickReload's field from bits 4-6 down to bits 1-3,
            // ShowLoadError's only field, so 16 becomes 2 and 32 becomes 4.
            if (appendState instanceof LoadState.Error) {
                composerImpl.e(1069452057);
                ShowLoadError(onClickReload, composerImpl, dirty >> 3 & 0xe);
                composerImpl.U(false);
            } else if (appendState instanceof LoadState.Loading) {
                composerImpl.e(1069452123);
                ShowLoadingIndicator(composerImpl, 0);
                composerImpl.U(false);
            } else if (appendState instanceof LoadState.NotLoading) {
                composerImpl.e(1069452178);
                composerImpl.U(false);
            } else {
                composerImpl.e(1069452188);
                composerImpl.U(false);
            }
            // Refresh is tested after append and does not depend on it, so two Error states give
            // two error blocks one after the other, and two Loading states give two indicators.
            LoadState refreshState = ((androidx.paging.CombinedLoadStates) loadStateHolder.getValue()).getRefresh();
            if (refreshState instanceof LoadState.Error) {
                composerImpl.e(1069452272);
                ShowLoadError(onClickReload, composerImpl, dirty >> 3 & 0xe);
                composerImpl.U(false);
            } else if (refreshState instanceof LoadState.Loading) {
                composerImpl.e(1069452338);
                ShowLoadingIndicator(composerImpl, 0);
                composerImpl.U(false);
            } else if (refreshState instanceof LoadState.NotLoading) {
                composerImpl.e(1069452393);
                composerImpl.U(false);
            } else {
                composerImpl.e(1069452403);
                composerImpl.U(false);
            }
        }
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class LoadStateUpdate extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // As in ShowLoadError, the lambda repeats the call with the captured arguments
                    // and the transformed changed | 1.
                    int updatedFlags = androidx.appcompat.widget.l_2.I(changed | 1);
                    NewsfeedReactionsKt.LoadStateContent(usersListAsState, onClickReload, restartComposer,
                            updatedFlags);
                    return Unit.INSTANCE;
                }

                public LoadStateUpdate() {
                    super(2);
                }
            }
            scope.d = new LoadStateUpdate();
        }
    }

    /**
     * Full-width box 200 high with an indicator of size 40 in ColorPalette.colorOnSurface.
     */
    public static final void ShowLoadingIndicator(q0.i_2 composer, int changed) {
        q0.j_2 composerImpl = composer.r(-1099950530);
        // With no parameters there are no fields to compare, so a skip needs changed to be exactly
        // 0 and u() to return true.
        if (changed == 0 && composerImpl.u()) {
            composerImpl.y();
        } else {
            c1.f_2.a_2 modifier = c1.f_2.a_2.y;
            c1.f_2 boxModifier = b2_2.k(b2_2.i(modifier, 1.0F), 200);
            c0_2 boxPolicy = BoxOutline.boxMeasurePolicy(composerImpl, 733328855, c1.a_2.a_3.e, false, composerImpl,
                    -1323940314);
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
            w1.e_2.w.getClass();
            e_2$a nodeConstructor = w1.e_2.a_2.b_4;
            x0.a_2 boxMaterializer = r_2.b(boxModifier);
            if (!(composerImpl.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(nodeConstructor);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            j1_2.H(composerImpl, boxPolicy, w1.e_2.a_2.e_4);
            j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            MaterializeOutline.materialize(0, boxMaterializer,
                    ViewConfigurationOutline.setViewConfiguration(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl),
                    composerImpl, 2058660585);
            c1.f_2 indicatorModifier = b2_2.m(modifier, 40);
            // The indicator takes ColorPalette.colorOnSurface and indicatorModifier, with the
            // composer placed before the modifier in this call.
            p2_2.a(0.0F, 0, 54, 28, ColorPalette.colorOnSurface, 0L, composerImpl, indicatorModifier);
            EndGroupsOutline.endGroups(composerImpl, false, true, false, false);
        }
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class LoadingUpdate extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The repeated call passes only the composer and the transformed changed | 1,
                    // because the method takes no other arguments.
                    NewsfeedReactionsKt.ShowLoadingIndicator(restartComposer,
                            androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }

                public LoadingUpdate() {
                    super(2);
                }
            }
            scope.d = new LoadingUpdate();
        }
    }

    /**
     * Draws one tab's label as a row: the reaction icon with a content description made of the
     * count and the label, then the count as text. iconRes and count are compared with i, tabType
     * with I.
     */
    public static final void ReactionTabLabel(int iconRes, ReactionTab tabType, int count, q0.i_2 composer,
            int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(tabType, "tabType");
        q0.j_2 composerImpl = composer.r(39886174);
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(iconRes) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.I(tabType) ? 32 : 16;
        }
        // The count field (256 or 128) is merged only into the value under test, never stored in
        // dirty, which is not read again. 0x2db with 146 (2 + 16 + 128) allows a skip only when
        // all three fields report unchanged.
        if ((((changed & 0x380) == 0 ? dirty | (composerImpl.i(count) ? 256 : 128) : dirty) & 0x2db) == 146
                && composerImpl.u()) {
            composerImpl.y();
        } else {
            c1.b_2.b_3 verticalAlignment = c1.a_2.a_3.k;
            e_2$b horizontalArrangement = ((z.e_2) null).e;
            c1.f_2.a_2 modifier = c1.f_2.a_2.y;
            float smallPadding = 8;
            m1_2 padding = new m1_2(smallPadding, smallPadding, 16, 12, false);
            modifier.D0(padding);
            c1.f_2 rowModifier = b2_2.t(padding);
            composerImpl.e(693286680);
            c0_2 rowPolicy = ((z.u1_2) null).a(horizontalArrangement, verticalAlignment, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
            w1.e_2.w.getClass();
            e_2$a nodeConstructor = w1.e_2.a_2.b_4;
            x0.a_2 rowMaterializer = r_2.b(rowModifier);
            if (!(composerImpl.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(nodeConstructor);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            j1_2.H(composerImpl, rowPolicy, w1.e_2.a_2.e_4);
            j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            rowMaterializer.N(
                    ViewConfigurationOutline.setViewConfiguration(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl),
                    composerImpl, 0);
            composerImpl.e(2058660585);
            // The label depends on the tab's ordinal and on count: above 1 chooses the plural
            // resource, and 1 or less the singular, so a count of 0 also reads as singular.
            // Ordinals 0 to 3 line up with the liked, celebrated, agreed and boost content that
            // ReactionsScreen chooses for the same ordinals.
            int ordinal = tabType.ordinal();
            int labelRes;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    labelRes = count > 1 ? com.valbemex.client.R.string.reaction_celebrations
                            : com.valbemex.client.R.string.reaction_celebrate;
                } else if (ordinal == 2) {
                    labelRes = count > 1 ? com.valbemex.client.R.string.reaction_agreements
                            : com.valbemex.client.R.string.reaction_agree;
                } else if (ordinal == 3) {
                    labelRes = count > 1 ? com.valbemex.client.R.string.newsfeed_member_boosts
                            : com.valbemex.client.R.string.newsfeed_event_boost_action_label;
                } else {
                    // Any ordinal above 4 throws NoWhenBranchMatchedException, so a new ReactionTab constant needs its
                    // own branch here.
                    if (ordinal != 4) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Ordinal 4 uses the singular like string whatever count is, while
                    // ReactionsScreen shows no list for that ordinal.
                    labelRes = com.valbemex.client.R.string.reaction_like;
                }
            } else if (count > 1) {
                labelRes = com.valbemex.client.R.string.reaction_likes;
            } else {
                labelRes = com.valbemex.client.R.string.reaction_like;
            }
            // The label is resolved through g0_2.D and the icon through z1.d_2.a on every pass
            // that reaches the body.
            String label = g0_2.D(labelRes, composerImpl);
            k1.c_2 icon = z1.d_2.a(iconRes, composerImpl);
            c1.f_2 iconModifier = b2_2.m(modifier, 24);
            // Worked: count 3 on ordinal 0 gives a description of "3 " followed by the
            // reaction_likes string; with count 1 it is "1 " followed by reaction_like.
            x1_2.a(icon, count + " " + label, iconModifier, null, null, 0.0F, null, composerImpl, 392, 120);
            // The icon already describes the count, so the number itself is hidden from accessibility
            c1.f_2 countModifier = lk.a_2.i(b2_2.t(w5_2.F(modifier, 4, 0.0F, 0.0F, 0.0F, 14)),
                    ClearSemanticsLambda.INSTANCE);
            z_2 countStyle = AppTypography.subtitle;
            // The count is printed with String.valueOf in ColorPalette.colorPrimaryVariant and
            // AppTypography.subtitle.
            r6_2.c(String.valueOf(count), countModifier, ColorPalette.colorPrimaryVariant, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, countStyle, composerImpl, 384, 1572864, 65528);
            EndGroupsOutline.endGroups(composerImpl, false, true, false, false);
        }
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class TabLabelUpdate extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The captured iconRes, tabType and count are passed again with the
                    // transformed changed | 1.
                    int updatedFlags = androidx.appcompat.widget.l_2.I(changed | 1);
                    ReactionTab tab = tabType;
                    int tabCount = count;
                    NewsfeedReactionsKt.ReactionTabLabel(iconRes, tab, tabCount, restartComposer, updatedFlags);
                    return Unit.INSTANCE;
                }

                public TabLabelUpdate() {
                    super(2);
                }
            }
            scope.d = new TabLabelUpdate();
        }
    }

    /**
     * Builds the whole screen for event and opens on selectTab while the view model's initialized
     * flag is set. It has no skip check, so the body runs on every call.
     */
    public static final void ReactionsScreen(ReactionsViewModel reactionsViewModel, ReactionTab selectTab,
            NewsfeedEventUiData event, q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(reactionsViewModel, "reactionsViewModel");
        Intrinsics.checkNotNullParameter(selectTab, "selectTab");
        Intrinsics.checkNotNullParameter(event, "event");
        q0.j_2 composerImpl = composer.r(-2083933150);
        // The three paged lists come from the view model: reactionSummary goes to the liked tab,
        // reactionDetails to the celebrated tab and reactionHistory to the agreed tab, as the
        // ordinal dispatch below passes them.
        v4.a_2 likedUsers = v4.g_2.a(reactionsViewModel.reactionSummary, composerImpl);
        v4.a_2 celebratedUsers = v4.g_2.a(reactionsViewModel.reactionDetails, composerImpl);
        v4.a_2 agreedUsers = v4.g_2.a(reactionsViewModel.reactionHistory, composerImpl);
        // tabs is rebuilt on every pass in the fixed order boost, liked, celebrated, agreed, and a
        // tab is added only when its count is above 0. Worked: boost 0, liked 3, celebrated 0,
        // agreed 1 give [liked 3, agreed 1], so index 0 is liked and index 1 is agreed.
        ArrayList tabs = new ArrayList<>();
        composerImpl.e(-492369756);
        Object rememberedIndex = composerImpl.e0();
        i_2$a_2$a empty = q0.i_2.a_2.a;
        // A new holder with value 0 is made only when e0() returns the empty marker, and it is
        // handed to J0; otherwise the object returned is cast and used as it is.
        if (rememberedIndex == empty) {
            rememberedIndex = androidx.lifecycle.o_2.v(0);
            composerImpl.J0(rememberedIndex);
        }
        composerImpl.U(false);
        q0.m1_2 selectedTabIndex = (q0.m1_2) rememberedIndex;
        int boostCount = event.getBoostCount();
        ReactionTab boostTab = ReactionTab.BOOST;
        if (boostCount > 0) {
            // The boost tab calls getBoostCount again for the count it stores, where the reaction
            // tabs reuse their local count.
            tabs.add(new ReactionsTabsData(com.valbemex.client.R.drawable.boost_count_icon, event.getBoostCount(),
                    boostTab));
        }
        int likedCount = event.getReactionCount(ReactionType2.LIKED);
        ReactionTab likedTab = ReactionTab.LIKED;
        if (likedCount > 0) {
            tabs.add(new ReactionsTabsData(com.valbemex.client.R.drawable.ic_like, likedCount, likedTab));
        }
        int celebratedCount = event.getReactionCount(ReactionType2.CELEBRATED);
        ReactionTab celebratedTab = ReactionTab.CELEBRATED;
        if (celebratedCount > 0) {
            tabs.add(new ReactionsTabsData(com.valbemex.client.R.drawable.ic_celebrate, celebratedCount,
                    celebratedTab));
        }
        int agreedCount = event.getReactionCount(ReactionType2.AGREED);
        ReactionTab agreedTab = ReactionTab.AGREED;
        if (agreedCount > 0) {
            tabs.add(new ReactionsTabsData(com.valbemex.client.R.drawable.ic_agree, agreedCount, agreedTab));
        }
        // Opening a profile sets mutableReactionState first, then records the event and tab in
        // selectedEvent.
        final class SelectTabCallback extends Lambda implements xq.p_2 {
            /**
             * This callback is shared by ProfileList and by all three UsersTabContent calls; the
             * member and tab come from the tapped row, and event from this screen's arguments.
             */
            @Override
            public final Object r0(Object memberArg, Object tabArg) {
                OsirisMember member = (OsirisMember) memberArg;
                ReactionTab tab = (ReactionTab) tabArg;
                Intrinsics.checkNotNullParameter(member, "member");
                Intrinsics.checkNotNullParameter(tab, "tab");
                ReactionsViewModel model = reactionsViewModel;
                model.getClass();
                NewsfeedUiEvent.ReactedMember openProfile = new NewsfeedUiEvent.ReactedMember(member);
                model.mutableReactionState.setValue(openProfile);
                model.selectedEvent = new SelectedTabData(event, tab);
                return Unit.INSTANCE;
            }

            public SelectTabCallback() {
                super(2);
            }
        }
        SelectTabCallback selectTabCallback = new SelectTabCallback();
        // Jump to the requested tab once, then clear the request flag
        if (reactionsViewModel.initialized) {
            // Linear search for the first tab whose tabType equals selectTab. Worked: with [liked,
            // agreed] and selectTab AGREED the loop stops at 1; with selectTab BOOST it runs past
            // the end and gives -1.
            Iterator iterator = tabs.iterator();
            int tabIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    tabIndex = -1;
                    break;
                }
                if ((((ReactionsTabsData) iterator.next()).tabType == selectTab ? 1 : 0) != 0) {
                    break;
                }
                tabIndex++;
            }
            // A missing tab leaves the stored index unchanged. initialized is still cleared,
            // so the request is not retried.
            if (tabIndex != -1) {
                selectedTabIndex.setValue(tabIndex);
            }
            reactionsViewModel.initialized = false;
        }
        e_2$b verticalArrangement = ((z.e_2) null).e;
        c1.b_2.a_2 horizontalAlignment = c1.a_2.a_3.m;
        composerImpl.e(-483455358);
        c1.f_2.a_2 modifier = c1.f_2.a_2.y;
        c0_2 columnPolicy = ((z.r_2) null).a(verticalArrangement, horizontalAlignment, composerImpl);
        composerImpl.e(-1323940314);
        o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
        w1.e_2.w.getClass();
        e_2$a nodeConstructor = w1.e_2.a_2.b_4;
        x0.a_2 columnMaterializer = r_2.b(modifier);
        if (!(composerImpl.a_5 instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImpl.t();
        if (composerImpl.L) {
            composerImpl.J(nodeConstructor);
        } else {
            composerImpl.B();
        }
        composerImpl.x = false;
        j1_2.H(composerImpl, columnPolicy, w1.e_2.a_2.e_4);
        j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
        j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
        columnMaterializer.N(
                ViewConfigurationOutline.setViewConfiguration(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl),
                composerImpl, 0);
        composerImpl.e(2058660585);
        // The plain index read here becomes the tab row's selected index, while the list below is
        // chosen separately from the derived tab type.
        int intValue = ((Number) selectedTabIndex.getValue()).intValue();
        composerImpl.e(1157296644);
        boolean indexChanged = composerImpl.I(selectedTabIndex);
        Object onTabIndexChange = composerImpl.e0();
        if (indexChanged || onTabIndexChange == empty) {
            final class TabIndexSetter extends Lambda implements xq.l_2 {
                @Override
                public final Object O(Object indexArg) {
                    Integer integer = ((Number) indexArg).intValue();
                    selectedTabIndex.setValue(integer);
                    return Unit.INSTANCE;
                }

                public TabIndexSetter() {
                    super(1);
                }
            }
            onTabIndexChange = new TabIndexSetter();
            composerImpl.J0(onTabIndexChange);
        }
        composerImpl.U(false);
        // The tab row and the divider come before the list content inside the column, so the
        // screen reads tabs, divider and list in that order.
        ReactionTabsRow(tabs, intValue, (xq.l_2) onTabIndexChange, composerImpl, 8);
        ReactionsDivider(composerImpl, 0);
        composerImpl.e(-492369756);
        Object rememberedTabType = composerImpl.e0();
        // The tab type is computed through o_2.j from a calculation that is created only when
        // nothing is stored yet, and then handed to J0.
        if (rememberedTabType == empty) {
            final class SelectedTabTypeCalculation extends Lambda implements xq.a_2 {
                @Override
                public final Object D() {
                    ArrayList<ReactionsTabsData> tabList = tabs;
                    int size = tabList.size();
                    d3 indexState = selectedTabIndex;
                    // An index at or past the end of the list gives ReactionTab.NONE, so an empty
                    // list with index 0 returns NONE instead of throwing. Worked: size 2 with
                    // index 1 gives the second tab's type; size 0 with index 0 gives NONE.
                    return size > ((Number) indexState.getValue()).intValue()
                            ? tabList.get(((Number) indexState.getValue()).intValue()).tabType
                            : ReactionTab.NONE;
                }

                public SelectedTabTypeCalculation() {
                    super(0);
                }
            }
            rememberedTabType = androidx.lifecycle.o_2.j(new SelectedTabTypeCalculation());
            composerImpl.J0(rememberedTabType);
        }
        composerImpl.U(false);
        // Ordinal 0 shows the liked paged list, 1 the celebrated one, 2 the agreed one, 3 the
        // boosted-by members taken from the event itself, and 4 or any other value shows nothing;
        // each outcome has its own key.
        int ordinal = ((ReactionTab) ((d3) rememberedTabType).getValue()).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            composerImpl.e(-1736719698);
                            composerImpl.U(false);
                        } else {
                            composerImpl.e(-1736719712);
                            composerImpl.U(false);
                        }
                    } else {
                        composerImpl.e(-1736719917);
                        // Boosts are never fetched: getBoostedBy() is shown directly through
                        // ProfileList, and boostTab is passed so taps on those rows report that
                        // tab.
                        ProfileList(event.getBoostedBy(), boostTab, selectTabCallback, composerImpl, 56);
                        composerImpl.U(false);
                    }
                } else {
                    composerImpl.e(-1736720171);
                    final class AgreedFetch extends Lambda implements xq.a_2 {
                        @Override
                        public final Object D() {
                            // Integer.parseInt throws NumberFormatException when getNewsfeedId()
                            // is not a decimal int, which stops the fetch before anything is
                            // built.
                            int parseInt = Integer.parseInt(event.getNewsfeedId());
                            ReactionsViewModel model = reactionsViewModel;
                            model.getClass();
                            // The request asks for AGREED reactions on this event with 12 as its
                            // last argument; the config below takes its first value from
                            // request.pageSize.
                            NewsfeedEventReactionsSpecification request = new NewsfeedEventReactionsSpecification(parseInt, ReactionType2.AGREED, 12);
                            ReactionsPagingSource pagingSource = new ReactionsPagingSource(model.getNewsfeedRepository(), request);
                            z1_2 pagingConfig = new z1_2(request.pageSize, 0, 62);
                            // Each call builds a new paging source, config and pager, then hands
                            // an AgreedUsersLoader made from the pager and the model to rt.f_2.b
                            // together with f.b_2.A(model); the lambda itself returns only Unit.
                            y1_2<String, OsirisMember> pager = new y1_2<>(pagingConfig,
                                    new ProfileSupplier(pagingSource));
                            rt.f_2.b(f.b_2.A(model), null, 0, new AgreedUsersLoader(pager, model, null), 3);
                            return Unit.INSTANCE;
                        }

                        public AgreedFetch() {
                            super(0);
                        }
                    }
                    AgreedFetch agreedFetch = new AgreedFetch();
                    int stableFlag = v4.a_2.f;
                    // UsersTabContent runs agreedFetch on every pass where agreedUsers still
                    // reports 0 items, and each run builds and hands off another pager.
                    UsersTabContent(agreedUsers, agreedTab, selectTabCallback, agreedFetch, composerImpl, 56);
                    composerImpl.U(false);
                }
            } else {
                composerImpl.e(-1736720442);
                // Same as AgreedFetch, using ReactionType2.CELEBRATED and CelebratedUsersLoader.
                final class CelebratedFetch extends Lambda implements xq.a_2 {
                    @Override
                    public final Object D() {
                        int parseInt = Integer.parseInt(event.getNewsfeedId());
                        ReactionsViewModel model = reactionsViewModel;
                        model.getClass();
                        NewsfeedEventReactionsSpecification request = new NewsfeedEventReactionsSpecification(parseInt, ReactionType2.CELEBRATED, 12);
                        ReactionsPagingSource pagingSource = new ReactionsPagingSource(model.getNewsfeedRepository(), request);
                        z1_2 pagingConfig = new z1_2(request.pageSize, 0, 62);
                        // The supplier wrapping pagingSource here is MemberSupplier.
                        y1_2<String, OsirisMember> pager = new y1_2<>(pagingConfig,
                                new MemberSupplier(pagingSource));
                        rt.f_2.b(f.b_2.A(model), null, 0, new CelebratedUsersLoader(pager, model, null), 3);
                        return Unit.INSTANCE;
                    }

                    public CelebratedFetch() {
                        super(0);
                    }
                }
                CelebratedFetch celebratedFetch = new CelebratedFetch();
                int stableFlag = v4.a_2.f;
                UsersTabContent(celebratedUsers, celebratedTab, selectTabCallback, celebratedFetch, composerImpl, 56);
                composerImpl.U(false);
            }
        } else {
            composerImpl.e(-1736720698);
            // Same as AgreedFetch, using ReactionType2.LIKED and LikedUsersLoader.
            final class LikedFetch extends Lambda implements xq.a_2 {
                @Override
                public final Object D() {
                    int parseInt = Integer.parseInt(event.getNewsfeedId());
                    ReactionsViewModel model = reactionsViewModel;
                    model.getClass();
                    NewsfeedEventReactionsSpecification request = new NewsfeedEventReactionsSpecification(parseInt, ReactionType2.LIKED, 12);
                    ReactionsPagingSource pagingSource = new ReactionsPagingSource(model.getNewsfeedRepository(), request);
                    z1_2 pagingConfig = new z1_2(request.pageSize, 0, 62);
                    // The supplier wrapping pagingSource here is ConfigSupplier, where the agreed
                    // tab uses ProfileSupplier and the celebrated tab MemberSupplier.
                    y1_2<String, OsirisMember> pager = new y1_2<>(pagingConfig, new ConfigSupplier(pagingSource));
                    rt.f_2.b(f.b_2.A(model), null, 0, new LikedUsersLoader(pager, model, null), 3);
                    return Unit.INSTANCE;
                }

                public LikedFetch() {
                    super(0);
                }
            }
            LikedFetch likedFetch = new LikedFetch();
            int stableFlag = v4.a_2.f;
            UsersTabContent(likedUsers, likedTab, selectTabCallback, likedFetch, composerImpl, 56);
            composerImpl.U(false);
        }
        // Closing the column and obtaining the scope happen in one endGroupsAndRestart call, with
        // the same false, true, false, false pattern, in place of endGroups followed by X().
        q0.b2_2 scope = EndRestartOutline.endGroupsAndRestart(composerImpl, false, true, false, false);
        if (scope != null) {
            final class ReactionsScreenUpdate extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The captured view model, selectTab and event are passed again with the
                    // transformed changed | 1.
                    int updatedFlags = androidx.appcompat.widget.l_2.I(changed | 1);
                    ReactionTab tab = selectTab;
                    NewsfeedEventUiData data = event;
                    NewsfeedReactionsKt.ReactionsScreen(reactionsViewModel, tab, data, restartComposer, updatedFlags);
                    return Unit.INSTANCE;
                }

                public ReactionsScreenUpdate() {
                    super(2);
                }
            }
            scope.d = new ReactionsScreenUpdate();
        }
    }

    /**
     * Shows a fixed, non-paged list in a lazy column, one row per element of eventItems, each
     * built by MemberItemsLambda from onProfileClick and tabType. It has no skip check and never
     * reads changed except to pass it on.
     */
    public static final void ProfileList(List<OsirisMember> eventItems, ReactionTab tabType,
            xq.p_2<? super OsirisMember, ? super ReactionTab, Unit> onProfileClick, q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(eventItems, "eventItems");
        Intrinsics.checkNotNullParameter(tabType, "tabType");
        Intrinsics.checkNotNullParameter(onProfileClick, "onProfileClick");
        q0.j_2 composerImpl = composer.r(-922925085);
        // MembersList builds its content padding with the same call, so the paged and fixed lists
        // are padded alike.
        o1_2 contentPadding = w5_2.d(0.0F, 8, 1);
        final class ProfileListContent extends Lambda implements xq.l_2 {
            @Override
            public final Object O(Object scopeArg) {
                r0_2 listScope = (r0_2) scopeArg;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                List<OsirisMember> members = eventItems;
                // The row count is members.size(), so an empty list produces no rows; the row
                // builder is wrapped by x0.b_2.c with its own key.
                p0_2.b(listScope, members.size(), null,
                        x0.b_2.c(-1964296768, new MemberItemsLambda(members, (kotlin.jvm.functions.Function2) onProfileClick, tabType), true), 6);
                return Unit.INSTANCE;
            }

            public ProfileListContent() {
                super(1);
            }
        }
        a0.f_2.a(b2_2.g(b2_2.j(androidx.appcompat.widget.l_2.g(c1.f_2.a_2.y, b0_2.e, q0_2.a))), null,
                contentPadding, false, null, null, null, false, new ProfileListContent(), composerImpl, 384, 250);
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class ProfileListUpdate extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The captured list, tab and callback are passed again with the transformed
                    // changed | 1.
                    int updatedFlags = androidx.appcompat.widget.l_2.I(changed | 1);
                    ReactionTab tab = tabType;
                    xq.p_2<? super OsirisMember, ? super ReactionTab, Unit> onClick = onProfileClick;
                    NewsfeedReactionsKt.ProfileList(eventItems, tab, onClick, restartComposer, updatedFlags);
                    return Unit.INSTANCE;
                }

                public ProfileListUpdate() {
                    super(2);
                }
            }
            scope.d = new ProfileListUpdate();
        }
    }

    /**
     * Draws the line between the tab row and the list in the odstColorSemanticDivider color, using
     * the same width chain as the 200-high boxes but with 1 as the height value.
     */
    public static final void ReactionsDivider(q0.i_2 composer, int changed) {
        q0.j_2 composerImpl = composer.r(-464995171);
        // With no parameters, a skip needs changed to be exactly 0 and u() to return true.
        if (changed == 0 && composerImpl.u()) {
            composerImpl.y();
        } else {
            long dividerColor = z1.b_2.a(com.valbemex.client.R.color.odstColorSemanticDivider, composerImpl);
            j0_2.a(b2_2.k(b2_2.i(c1.f_2.a_2.y, 1.0F), 1), dividerColor, 0.0F, 0.0F, composerImpl, 6, 12);
        }
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class DividerUpdate extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Only the composer and the transformed changed | 1 are passed again.
                    NewsfeedReactionsKt.ReactionsDivider(restartComposer,
                            androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }

                public DividerUpdate() {
                    super(2);
                }
            }
            scope.d = new DividerUpdate();
        }
    }

    /**
     * Paged counterpart of ProfileList: usersList is not null-checked, and a null list yields zero
     * rows; each row is built by PagedMemberItemsLambda from the same kind of callback and tab.
     */
    public static final void MembersList(v4.a_2<OsirisMember> usersList, ReactionTab tabType,
            xq.p_2<? super OsirisMember, ? super ReactionTab, Unit> navigateToProfile, q0.i_2 composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(tabType, "tabType");
        Intrinsics.checkNotNullParameter(navigateToProfile, "navigateToProfile");
        q0.j_2 composerImpl = composer.r(433413345);
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(usersList) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.I(tabType) ? 32 : 16;
        }
        // As in ReactionTabLabel, the third field (navigateToProfile, compared with l) is merged
        // only into the tested value; 146 requires the fields 2, 16 and 128 together, that is, all
        // three unchanged.
        if ((((changed & 0x380) == 0 ? dirty | (composerImpl.l(navigateToProfile) ? 256 : 128) : dirty)
                & 0x2db) == 146 && composerImpl.u()) {
            composerImpl.y();
        } else {
            o1_2 contentPadding = w5_2.d(0.0F, 8, 1);
            final class ReactionListBuilder extends Lambda implements xq.l_2 {
                @Override
                public final Object O(Object scopeArg) {
                    r0_2 listScope = (r0_2) scopeArg;
                    Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                    v4.a_2<OsirisMember> items = usersList;
                    // The row count is items.c(), the same count that UsersTabContent tests
                    // against 0 before asking for data.
                    p0_2.b(listScope, items != null ? items.c() : 0, null,
                            x0.b_2.c(892277822, new PagedMemberItemsLambda(items, (kotlin.jvm.functions.Function2) navigateToProfile, tabType), true),
                            6);
                    return Unit.INSTANCE;
                }

                public ReactionListBuilder() {
                    super(1);
                }
            }
            // Apart from b2_2.r, where ProfileList uses b2_2.g, the modifier chain and the
            // arguments match ProfileList.
            a0.f_2.a(b2_2.r(b2_2.j(androidx.appcompat.widget.l_2.g(c1.f_2.a_2.y, b0_2.e, q0_2.a))), null,
                    contentPadding, false, null, null, null, false, new ReactionListBuilder(), composerImpl, 384, 250);
        }
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class MembersListUpdate extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The captured list, tab and callback are passed again with the transformed
                    // changed | 1.
                    int updatedFlags = androidx.appcompat.widget.l_2.I(changed | 1);
                    ReactionTab tab = tabType;
                    xq.p_2<? super OsirisMember, ? super ReactionTab, Unit> onClick = navigateToProfile;
                    NewsfeedReactionsKt.MembersList(usersList, tab, onClick, restartComposer, updatedFlags);
                    return Unit.INSTANCE;
                }

                public MembersListUpdate() {
                    super(2);
                }
            }
            scope.d = new MembersListUpdate();
        }
    }

    /**
     * Body of one paged tab: it asks for data while the list is empty, then stacks MembersList and
     * LoadStateContent in a full-width column. The null check on the fourth parameter reports the
     * name callApiRequest.
     */
    public static final void UsersTabContent(v4.a_2<OsirisMember> usersListAsState, ReactionTab tabType,
            xq.p_2<? super OsirisMember, ? super ReactionTab, Unit> onProfileClick, xq.a_2<Unit> onRequestApiData,
            q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(usersListAsState, "usersListAsState");
        Intrinsics.checkNotNullParameter(tabType, "tabType");
        Intrinsics.checkNotNullParameter(onProfileClick, "onProfileClick");
        Intrinsics.checkNotNullParameter(onRequestApiData, "callApiRequest");
        q0.j_2 composerImpl = composer.r(-113986761);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.I(usersListAsState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.I(tabType) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.l(onProfileClick) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.l(onRequestApiData) ? 2048 : 1024;
        }
        // 0x16db with 1170 (2 + 16 + 128 + 1024) allows a skip only when all four fields report
        // unchanged.
        if ((dirty & 0x16db) == 1170 && composerImpl.u()) {
            composerImpl.y();
        } else {
            // Nothing loaded yet: ask for the first page
            if (usersListAsState.c() == 0) {
                // The only guard is c() == 0, so every pass that still sees 0 items calls D()
                // again during the pass, before the column is emitted.
                onRequestApiData.D();
            }
            c1.f_2 columnModifier = b2_2.g(b2_2.i(c1.f_2.a_2.y, 1.0F));
            composerImpl.e(-483455358);
            c0_2 columnPolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, composerImpl);
            composerImpl.e(-1323940314);
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
            w1.e_2.w.getClass();
            e_2$a nodeConstructor = w1.e_2.a_2.b_4;
            x0.a_2 columnMaterializer = r_2.b(columnModifier);
            if (!(composerImpl.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(nodeConstructor);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            j1_2.H(composerImpl, columnPolicy, w1.e_2.a_2.e_4);
            j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            MaterializeOutline.materialize(0, columnMaterializer,
                    ViewConfigurationOutline.setViewConfiguration(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl),
                    composerImpl, 2058660585);
            int stableFlag = v4.a_2.f;
            // itemsFlags keeps the list's field from dirty and adds 8; both children take the list
            // as their first parameter, so the field stays in bits 1-3.
            int itemsFlags = dirty & 0xe | 8;
            // MembersList takes the same first three parameters in the same order, so the tabType
            // (0x70) and onProfileClick (0x380) fields pass through without shifting.
            MembersList(usersListAsState, tabType, onProfileClick, composerImpl,
                    dirty & 0x70 | itemsFlags | dirty & 0x380);
            // onRequestApiData's field (0x1c00) shifted right by 6 lands in 0x70,
            // LoadStateContent's second field, so 1024 becomes 16 and 2048 becomes 32; the reload
            // button therefore runs the same fetch lambda.
            LoadStateContent(usersListAsState, onRequestApiData, composerImpl, dirty >> 6 & 0x70 | itemsFlags);
            // These four U calls mirror endGroups(composer, false, true, false, false) used
            // elsewhere, call for call, and close the column opened above.
            composerImpl.U(false);
            composerImpl.U(true);
            composerImpl.U(false);
            composerImpl.U(false);
        }
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class UsersTabUpdate extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The captured four arguments are passed again with the transformed changed |
                    // 1.
                    NewsfeedReactionsKt.UsersTabContent(usersListAsState, tabType, onProfileClick, onRequestApiData,
                            restartComposer, androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }

                public UsersTabUpdate() {
                    super(2);
                }
            }
            scope.d = new UsersTabUpdate();
        }
    }

    /**
     * Draws the tab row: one tab per entry of tabsList, the tab at selectedIndex marked selected
     * with an indicator under it, and a click action per tab that reports its index to
     * updateTabIndex.
     */
    public static final void ReactionTabsRow(ArrayList<ReactionsTabsData> tabsList, int selectedIndex,
            xq.l_2<? super Integer, Unit> updateTabIndex, q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(tabsList, "tabsList");
        Intrinsics.checkNotNullParameter(updateTabIndex, "updateTabIndex");
        q0.j_2 composerImpl = composer.r(1111695090);
        // containerColor b0_2.e is the same value the two list modifiers pass through l_2.g.
        long containerColor = b0_2.e;
        final class TabIndicator extends Lambda implements q {
            @Override
            public final Object N(Object positionsArg, Object composerArg, Object changedArg) {
                List tabPositions = (List) positionsArg;
                q0.i_2 indicatorComposer = (q0.i_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(tabPositions, "tabPositions");
                y5_2 tabRowDefaults = y5_2.a;
                m5_2 tabRowDefaultsHolder = m5_2.a_5;
                // selectedIndex must be below tabPositions.size(), or List.get throws
                // IndexOutOfBoundsException when the indicator is drawn.
                c1.f_2 indicatorModifier = m5_2.c((TabPosition) tabPositions.get(selectedIndex));
                // The indicator color comes from theme.ColorUtils.getBrandColor with
                // MainApplication.apiClient, converted through y_2.d, and is looked up again each
                // time this lambda runs.
                tabRowDefaults.a(4, 48, 0, y_2.d(theme.ColorUtils.getBrandColor(app.di2.MainApplication.apiClient)), indicatorComposer, indicatorModifier);
                return Unit.INSTANCE;
            }

            public TabIndicator() {
                super(3);
            }
        }
        final class TabsContent extends Lambda implements xq.p_2 {
            @Override
            public final Object r0(Object composerArg, Object changedArg) {
                q0.i_2 tabsComposer = (q0.i_2) composerArg;
                // The content lambda has its own skip test on the changed value it receives: a
                // result of 2 under mask 0xb, together with u(), bypasses all tabs.
                if ((((Number) changedArg).intValue() & 0xb) == 2 && tabsComposer.u()) {
                    tabsComposer.y();
                } else {
                    Iterator<ReactionsTabsData> iterator = tabsList.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index counts up from 0, so a negative value means it wrapped past
                        // Integer.MAX_VALUE; CollectionsKt.throwIndexOverflow reports that case.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        ReactionsTabsData tabData = (ReactionsTabsData) next;
                        // Worked: selectedIndex 1 with three tabs marks only the second tab
                        // selected.
                        boolean selected = selectedIndex == index;
                        Integer boxedIndex = index;
                        tabsComposer.e(511388516);
                        xq.l_2<? super Integer, Unit> onTabSelected = updateTabIndex;
                        boolean callbackChanged = tabsComposer.I(onTabSelected);
                        boolean anyChanged = tabsComposer.I(boxedIndex) | callbackChanged;
                        Object onClick = tabsComposer.f();
                        // A new IndexCallbackLambda bound to this index is made only when the
                        // index or updateTabIndex changed, or when f() returns the empty marker,
                        // and it is stored through C.
                        if (anyChanged || onClick == q0.i_2.a_2.a) {
                            onClick = new IndexCallbackLambda(index, onTabSelected);
                            tabsComposer.C(onClick);
                        }
                        tabsComposer.G();
                        // onClick is adapted to xq.a_2 through xq.a_2.of, and each tab's content
                        // is a TabContentLambda for that tab's data.
                        f5_2.b(selected, xq.a_2.of((kotlin.jvm.functions.Function0) onClick), null, false, null, 0L, 0L,
                                x0.b_2.b(tabsComposer, -1229943888, new TabContentLambda(tabData)), tabsComposer,
                                12582912, 124);
                        index = nextIndex;
                    }
                }
                return Unit.INSTANCE;
            }

            public TabsContent() {
                super(2);
            }
        }
        // changed >> 3 & 0xe moves selectedIndex's field from bits 4-6, where it sits as the
        // second parameter here, to bits 1-3 for n5_2.a, whose first argument is that index;
        // 0xdb61b0 supplies the remaining bits.
        n5_2.a(selectedIndex, b2_2.t(c1.f_2.a_2.y), containerColor, 0L, 0,
                x0.b_2.b(composerImpl, -1723249134, new TabIndicator()), ComposeLambdas.contentLambda,
                x0.b_2.b(composerImpl, -234988526, new TabsContent()), composerImpl, changed >> 3 & 0xe | 0xdb61b0, 8);
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            final class TabsUpdate extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 restartComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    // The captured list, index and callback are passed again with the transformed
                    // changed | 1.
                    int updatedFlags = androidx.appcompat.widget.l_2.I(changed | 1);
                    int index = selectedIndex;
                    xq.l_2<? super Integer, Unit> onTabSelected = updateTabIndex;
                    NewsfeedReactionsKt.ReactionTabsRow(tabsList, index, onTabSelected, restartComposer,
                            updatedFlags);
                    return Unit.INSTANCE;
                }

                public TabsUpdate() {
                    super(2);
                }
            }
            scope.d = new TabsUpdate();
        }
    }
}

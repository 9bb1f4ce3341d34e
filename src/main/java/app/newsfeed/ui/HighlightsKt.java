/*
 * Builds highlight cards for the newsfeed with the Compose runtime: one card for a past newsfeed
 * event and one for an upcoming celebration. Both cards draw the same HighlightCard header, a
 * title, and at the bottom either ViewAllButton or a formatted date. Each function calls
 * $composer.r with its own fixed key and resolves omitted parameters from $default bits. Each one
 * skips its body when the $changed bits report no change. Each then stores a restart object in the
 * scope from X(), so the runtime can call the same function again with the captured arguments.
 */
package app.newsfeed.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import androidx.compose.material3.w5_2;
import androidx.compose.material3.y6_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import app.model3.Celebration2;
import app.di2.MainApplication;
import app.osiris.OsirisUiUtils;
import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import theme.ColorUtils;

import v.x1_2;

import z.b2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HighlightsKt {

    /**
     * Renders one past newsfeed event as a card: a HighlightCard whose icon depends on the event
     * type, the event's additional title, then either ViewAllButton or the formatted date. Tapping
     * the card and pressing the button both pass pastHighlightEvent to onClickPastEvent.
     */
    public static final void PastEventHighlight(NewsfeedEventUiData pastHighlightEvent, boolean showDate,
            xq.l_2<? super NewsfeedEventUiData, kotlin.Unit> onClickPastEvent, c1.f_2 modifier, float elevation,
            q0.i_2 $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(pastHighlightEvent, "pastHighlightEvent");
        Intrinsics.checkNotNullParameter(onClickPastEvent, "onClickPastEvent");
        q0.j_2 composerImpl = $composer.r(1478200686);
        c1.f_2 cardModifier;
        // Bit 8 of $default marks modifier (the fourth parameter) as omitted and bit 0x10 marks
        // elevation. For example, $default = 0x18 yields c1.f_2.a_2.y and an elevation of 0,
        // whatever values were passed in.
        if (($default & 8) != 0) {
            cardModifier = c1.f_2.a_2.y;
        } else {
            cardModifier = modifier;
        }
        if (($default & 0x10) != 0) {
            elevation = 0;
        }
        // The value 8 is used twice: as the argument of the card shape and as one argument of the
        // outer modifier passed to the card at the end.
        float smallSpacing = 8;
        g0.h_2 shape = g0.i_2.b(smallSpacing);
        // Card click handler. It captures pastHighlightEvent and onClickPastEvent from the
        // enclosing call, so it has the same effect as a PastEventClickAction built from those two
        // values.
        final class OnCardClick extends Lambda implements xq.a_2 {
            @Override
            public final Object D() {
                onClickPastEvent.O(pastHighlightEvent);
                return kotlin.Unit.INSTANCE;
            }

            public OnCardClick() {
                super(0);
            }
        }
        // Card body, called later with a composer and a change mask. It captures showDate,
        // pastHighlightEvent and onClickPastEvent from the enclosing call.
        final class CardContent extends Lambda implements xq.p_2 {
            @Override
            public final Object r0(Object arg, Object changedArg) {
                q0.i_2 composer = (q0.i_2) arg;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.u()) {
                    composer.y();
                } else {
                    c1.f_2.a_2 companion = c1.f_2.a_2.y;
                    c1.f_2 fullWidth = b2_2.i(companion, 1.0F);
                    // 24 is one argument of the column modifier and also the size of both spacers
                    // around the title, so changing it moves all three gaps together.
                    float largeSpacing = 24;
                    c1.f_2 columnModifier = w5_2.F(fullWidth, 0.0F, 0.0F, 0.0F, largeSpacing, 7);
                    c1.b_2.a_2 horizontalAlignment = c1.a_2.a_3.n;
                    composer.e(-483455358);
                    u1.c0_2 measurePolicy = ((z.r_2) null).a(((z.e_2) null).c, horizontalAlignment, composer);
                    composer.e(-1323940314);
                    o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
                    o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
                    s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
                    w1.e_2.w.getClass();
                    androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
                    x0.a_2 skippableContent = u1.r_2.b(columnModifier);
                    // The node is built only when composer.x() is a q0.d_2. Otherwise
                    // androidx.lifecycle.o_2.q() is called, and if it returns, throw null ends the
                    // call with a NullPointerException.
                    if (!(composer.x() instanceof q0.d_2)) {
                        androidx.lifecycle.o_2.q();
                        throw null;
                    }
                    composer.t();
                    if (composer.m()) {
                        composer.J(nodeFactory);
                    } else {
                        composer.B();
                    }
                    composer.w();
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, measurePolicy, w1.e_2.a_2.e_4);
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, density, w1.e_2.a_2.d_4);
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
                    j0.c_2.d(0, skippableContent,
                            unnamed.d_2.i(composer, viewConfiguration, w1.e_2.a_2.g, composer), composer,
                            2058660585);
                    // 16 is passed as both the start and end arguments. The single textModifier is
                    // shared by the title text and the date text.
                    float horizontalPadding = 16;
                    c1.f_2 textModifier = w5_2.F(companion, horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10);
                    NewsfeedEventUiData data = pastHighlightEvent;
                    String eventType = data.getEventType();
                    int iconRes;
                    // Matching on hashCode and then on equals guards against a different string
                    // with the same hash. For "TeyosEvent" the 2023465486 case runs, equals is
                    // true, and the teyos icon is chosen. Any unmatched type, including a hash
                    // collision, falls back to the award icon.
                    switch (eventType.hashCode()) {
                        case -1946823075:
                            {
                                // The equals result is ignored here, because this case and the
                                // fallback both give the award icon, so the outcome does not
                                // depend on it.
                                eventType.equals("AwardEvent");
                                iconRes = com.valbemex.client.R.drawable.award_higlight_icon;
                                break;
                            }
                        case 579640106:
                            if (!eventType.equals("MilestoneEvent")) {
                                iconRes = com.valbemex.client.R.drawable.award_higlight_icon;
                                break;
                            }
                            iconRes = com.valbemex.client.R.drawable.milestone_highlight_icon;
                            break;
                        case 1225940171:
                            if (!eventType.equals("AchievementEvent")) {
                                iconRes = com.valbemex.client.R.drawable.award_higlight_icon;
                                break;
                            }
                            iconRes = com.valbemex.client.R.drawable.achievement_highlight_icon;
                            break;
                        case 2023465486:
                            if (!eventType.equals("TeyosEvent")) {
                                iconRes = com.valbemex.client.R.drawable.award_higlight_icon;
                                break;
                            }
                            iconRes = com.valbemex.client.R.drawable.teyos_highlight_icon;
                            break;
                        default:
                            iconRes = com.valbemex.client.R.drawable.award_higlight_icon;
                            break;
                    }
                    // Passing 2 as $default marks the modifier as omitted, so HighlightCard uses
                    // its own default.
                    HighlightsKt.HighlightCard(iconRes, null, composer, 0, 2);
                    z.j_2.a(b2_2.m(companion, largeSpacing), composer, 6);
                    // The Resources are taken from the Context read through composer.v and handed
                    // to getAdditionalTitle, which builds the title text from them.
                    Resources resources = ((Context) composer.v(androidx.compose.ui.platform.z0_2.b_4)).getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "LocalContext.current.resources");
                    String additionalTitle = data.getAdditionalTitle(resources);
                    c2.z_2 titleStyle = AppTypography.headline;
                    y6_2.b(additionalTitle, textModifier, ColorPalette.colorPrimary, 0L, null, null, null, 0L, null,
                            new n2.h_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 432, 1572864, 65016);
                    z.j_2.a(b2_2.m(companion, largeSpacing), composer, 6);
                    // The button replaces the date only for a MilestoneEvent with showDate false.
                    // An AwardEvent with showDate false, or any event with showDate true, shows
                    // the formatted date instead.
                    if (Intrinsics.areEqual(data.getEventType(), "MilestoneEvent") && !showDate) {
                        composer.e(-663384222);
                        // The button's action passes the same data object to onClickPastEvent, so
                        // pressing it has the same effect as tapping the card.
                        HighlightsKt.ViewAllButton(new PastEventClickAction(data, onClickPastEvent), composer, 0, 0);
                        composer.G();
                    } else {
                        composer.e(-663384136);
                        // The pattern produces the standalone full month name, the day without
                        // zero padding and a four-digit year. The date uses the code style and the
                        // variant color, unlike the title.
                        String formattedDate = OsirisUiUtils.formatDate(data.getDate(), "LLLL d, yyyy");
                        c2.z_2 dateStyle = AppTypography.code;
                        y6_2.b(formattedDate, textModifier, ColorPalette.colorPrimaryVariant, 0L, null, null, null, 0L,
                                null, new n2.h_2(3), 0L, 0, false, 0, 0, null, dateStyle, composer, 432, 1572864,
                                65016);
                        composer.G();
                    }
                    androidx.activity.b_2.g(composer);
                }
                return kotlin.Unit.INSTANCE;
            }

            public CardContent() {
                super(2);
            }
        }
        // The card receives cardModifier with OnCardClick attached through v.v_2.d, the shape
        // built from 8, the value lk.a_2.e makes from 1 and the border color, the elevation, and
        // CardContent registered under key 825152337.
        j0.n_2.a(v.v_2.d(w5_2.F(b2_2.j(cardModifier), 0.0F, 0.0F, 0.0F, smallSpacing, 7), false, new OnCardClick(), 7),
                shape, lk.a_2.e(1, ColorPalette.colorBorder), elevation,
                x0.b_2.b(composerImpl, 825152337, new CardContent()), composerImpl,
                $changed << 3 & 0x70000 | 0x186000, 12);
        // composerImpl.X() may return null, and then no restart is stored. Otherwise Restart calls
        // PastEventHighlight again with the captured arguments.
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            // The resolved modifier and elevation are captured, but $default is passed on
            // unchanged, so on a restart the same bits select the defaults again.
            c1.f_2 restartModifier = cardModifier;
            float restartElevation = elevation;
            // Re-invoked by the runtime when this scope is recomposed
            final class Restart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object arg, Object changedArg) {
                    q0.i_2 composer = (q0.i_2) arg;
                    ((Number) changedArg).intValue();
                    HighlightsKt.PastEventHighlight(pastHighlightEvent, showDate, onClickPastEvent, restartModifier,
                            restartElevation, composer, androidx.appcompat.widget.l_2.I($changed | 1), $default);
                    return kotlin.Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }

    /**
     * Passes onClick, a circular shape, colors built from the brand color and colorAccent, and
     * ComposableSingletons2.signCardTextButtonLambda to androidx.compose.material3.w_2.a. If
     * onClick is omitted (bit 1 of $default), NoOpAction is used instead.
     */
    public static final void ViewAllButton(xq.a_2<kotlin.Unit> onClick, q0.i_2 $composer, int $changed, int $default) {
        int dirty = $changed;
        q0.j_2 composerImpl = $composer.r(-1684249786);
        int onClickDefaulted = $default & 1;
        xq.a_2 action;
        // Bits 0xe of $changed hold onClick's state. A defaulted onClick sets dirty to include 6.
        // When those bits are 0, composerImpl.l(onClick) chooses between 4 and 2. Otherwise the
        // caller's bits are kept.
        if (onClickDefaulted != 0) {
            dirty = $changed | 6;
            action = onClick;
        } else if (($changed & 0xe) == 0) {
            action = onClick;
            dirty = (composerImpl.l(onClick) ? 4 : 2) | $changed;
        } else {
            action = onClick;
        }
        // Worked case: dirty = 2 gives 2 & 0xb = 2, so the body is skipped if composerImpl.u() is
        // true. dirty = 4 gives 0, so the button is rebuilt. A defaulted onClick with $changed = 0
        // gives dirty = 6, which also counts as unchanged.
        if ((dirty & 0xb) == 2 && composerImpl.u()) {
            composerImpl.y();
        } else {
            if (onClickDefaulted != 0) {
                // NoOpAction is substituted only in the branch that runs. After a skip, action
                // still holds the passed onClick and the restart captures that value. Bit 1 of
                // $default is still set, so the next run substitutes NoOpAction again.
                action = NoOpAction.INSTANCE;
            }
            g0.h_2 shape = g0.i_2.a;
            z.o1_2 contentPadding = androidx.compose.material3.r_2.a;
            androidx.compose.material3.w_2.a(action, null, false, shape,
                    androidx.compose.material3.r_2.a(b6.y_2.d(ColorUtils.getBrandColor(MainApplication.apiClient)), ColorPalette.colorAccent, 0L,
                            composerImpl, 12),
                    null, null, null, null, ComposableSingletons2.signCardTextButtonLambda, composerImpl,
                    dirty & 0xe | 0x30000000, 486);
        }
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            // The restart repeats the call with the current action, $changed | 1 passed through
            // androidx.appcompat.widget.l_2.I, and the same $default.
            xq.a_2 restartOnClick = action;
            // Re-invoked by the runtime when this scope is recomposed
            final class Restart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object arg, Object changedArg) {
                    q0.i_2 composer = (q0.i_2) arg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = androidx.appcompat.widget.l_2.I($changed | 1);
                    int defaults = $default;
                    HighlightsKt.ViewAllButton(restartOnClick, composer, updatedChanged, defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }

    /**
     * Renders one upcoming celebration in the same card layout as PastEventHighlight, but always
     * with the milestone icon and with a title built from celebrationType. The bottom shows
     * ViewAllButton or the celebration date. The card and the button both pass
     * upcomingHighlightEvent to onClickUpcomingEvent.
     */
    public static final void UpcomingEventHighlight(Celebration2 upcomingHighlightEvent, boolean showDate,
            xq.l_2<? super Celebration2, kotlin.Unit> onClickUpcomingEvent, c1.f_2 modifier, float elevation,
            q0.i_2 $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(upcomingHighlightEvent, "upcomingHighlightEvent");
        Intrinsics.checkNotNullParameter(onClickUpcomingEvent, "onClickUpcomingEvent");
        q0.j_2 composerImpl = $composer.r(586462507);
        c1.f_2 cardModifier;
        // These are the same $default bits as in PastEventHighlight: 8 selects the default
        // modifier and 0x10 sets elevation to 0.
        if (($default & 8) != 0) {
            cardModifier = c1.f_2.a_2.y;
        } else {
            cardModifier = modifier;
        }
        if (($default & 0x10) != 0) {
            elevation = 0;
        }
        float smallSpacing = 8;
        g0.h_2 shape = g0.i_2.b(smallSpacing);
        final class OnCardClick extends Lambda implements xq.a_2 {
            @Override
            public final Object D() {
                onClickUpcomingEvent.O(upcomingHighlightEvent);
                return kotlin.Unit.INSTANCE;
            }

            public OnCardClick() {
                super(0);
            }
        }
        final class CardContent extends Lambda implements xq.p_2 {
            @Override
            public final Object r0(Object arg, Object changedArg) {
                q0.i_2 composer = (q0.i_2) arg;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.u()) {
                    composer.y();
                } else {
                    c1.f_2.a_2 companion = c1.f_2.a_2.y;
                    c1.f_2 fullWidth = b2_2.i(companion, 1.0F);
                    float largeSpacing = 24;
                    c1.f_2 columnModifier = w5_2.F(fullWidth, 0.0F, 0.0F, 0.0F, largeSpacing, 7);
                    c1.b_2.a_2 horizontalAlignment = c1.a_2.a_3.n;
                    composer.e(-483455358);
                    u1.c0_2 measurePolicy = ((z.r_2) null).a(((z.e_2) null).c, horizontalAlignment, composer);
                    composer.e(-1323940314);
                    o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
                    o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
                    s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
                    w1.e_2.w.getClass();
                    androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
                    x0.a_2 skippableContent = u1.r_2.b(columnModifier);
                    if (!(composer.x() instanceof q0.d_2)) {
                        androidx.lifecycle.o_2.q();
                        throw null;
                    }
                    composer.t();
                    if (composer.m()) {
                        composer.J(nodeFactory);
                    } else {
                        composer.B();
                    }
                    composer.w();
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, measurePolicy, w1.e_2.a_2.e_4);
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, density, w1.e_2.a_2.d_4);
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
                    j0.c_2.d(0, skippableContent,
                            unnamed.d_2.i(composer, viewConfiguration, w1.e_2.a_2.g, composer), composer,
                            2058660585);
                    float horizontalPadding = 16;
                    c1.f_2 textModifier = w5_2.F(companion, horizontalPadding, 0.0F, horizontalPadding, 0.0F, 10);
                    // The icon does not depend on the celebration type: every upcoming card gets
                    // the milestone drawable.
                    HighlightsKt.HighlightCard(com.valbemex.client.R.drawable.milestone_highlight_icon, null, composer,
                            0, 2);
                    z.j_2.a(b2_2.m(companion, largeSpacing), composer, 6);
                    Celebration2 event = upcomingHighlightEvent;
                    Intrinsics.checkNotNullParameter(event, "upcomingHighlightEvent");
                    composer.e(-363952707);
                    // "Birthday" fills highlight_birthday_incoming with the formatted celebration
                    // date. "Service Awards" fills highlight_service_anniversary_incoming with
                    // numberOfYears and then the date. Any other type is shown as the raw type
                    // text. For example, a "Service Awards" event with numberOfYears "5" supplies
                    // the arguments "5" and the formatted date.
                    String celebrationType = event.getStringOrEmpty("celebrationType");
                    String title;
                    if (Intrinsics.areEqual(celebrationType, "Birthday")) {
                        // Each title branch opens with composer.e and its own key and closes with
                        // composer.G. The fallback branch closes before it reads the type text.
                        composer.e(1500887567);
                        Object[] formatArgs = new Object[1];
                        String celebrationDate = event.getCelebrationDate();
                        Intrinsics.checkNotNullExpressionValue(celebrationDate, "upcomingHighlightEvent.celebrationDate");
                        formatArgs[0] = OsirisUiUtils.formatDate(celebrationDate, "LLLL d, yyyy");
                        title = androidx.activity.g0_2.E(com.valbemex.client.R.string.highlight_birthday_incoming,
                                formatArgs, composer);
                        composer.G();
                    } else if (Intrinsics.areEqual(celebrationType, "Service Awards")) {
                        composer.e(1500887776);
                        Object[] formatArgs = new Object[2];
                        String numberOfYears = event.getStringOrEmpty("numberOfYears");
                        Intrinsics.checkNotNullExpressionValue(numberOfYears, "upcomingHighlightEvent.numberOfYears");
                        formatArgs[0] = numberOfYears;
                        String celebrationDate = event.getCelebrationDate();
                        Intrinsics.checkNotNullExpressionValue(celebrationDate, "upcomingHighlightEvent.celebrationDate");
                        formatArgs[1] = OsirisUiUtils.formatDate(celebrationDate, "LLLL d, yyyy");
                        title = androidx.activity.g0_2.E(
                                com.valbemex.client.R.string.highlight_service_anniversary_incoming, formatArgs,
                                composer);
                        composer.G();
                    } else {
                        composer.e(1500888031);
                        composer.G();
                        title = event.getStringOrEmpty("celebrationType");
                        Intrinsics.checkNotNullExpressionValue(title, "upcomingHighlightEvent.celebrationType");
                    }
                    // This G pairs with composer.e(-363952707), opened before the type check, so
                    // it has to follow whichever branch ran.
                    composer.G();
                    c2.z_2 titleStyle = AppTypography.headline;
                    y6_2.b(title, textModifier, ColorPalette.colorPrimary, 0L, null, null, null, 0L, null,
                            new n2.h_2(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 432, 1572864, 65016);
                    z.j_2.a(b2_2.m(companion, largeSpacing), composer, 6);
                    // Unlike the past card, only showDate decides here: with showDate false every
                    // celebration type gets ViewAllButton, and with true the date is shown.
                    if (!showDate) {
                        composer.e(1312842278);
                        HighlightsKt.ViewAllButton(new UpcomingEventClickAction(onClickUpcomingEvent, event), composer,
                                0, 0);
                        composer.G();
                    } else {
                        composer.e(1312842372);
                        // The date text reads the celebrationDate field through getStringOrEmpty,
                        // while the birthday and service titles use getCelebrationDate.
                        String upcomingDate = event.getStringOrEmpty("celebrationDate");
                        Intrinsics.checkNotNullExpressionValue(upcomingDate, "upcomingHighlightEvent.upcomingDate");
                        String formattedDate = OsirisUiUtils.formatDate(upcomingDate, "LLLL d, yyyy");
                        c2.z_2 dateStyle = AppTypography.code;
                        y6_2.b(formattedDate, textModifier, ColorPalette.colorPrimaryVariant, 0L, null, null, null, 0L,
                                null, new n2.h_2(3), 0L, 0, false, 0, 0, null, dateStyle, composer, 432, 1572864,
                                65016);
                        composer.G();
                    }
                    androidx.activity.b_2.g(composer);
                }
                return kotlin.Unit.INSTANCE;
            }

            public CardContent() {
                super(2);
            }
        }
        // Same card arrangement as the past card, with CardContent registered under key 324817294
        // and OnCardClick passing upcomingHighlightEvent to onClickUpcomingEvent.
        j0.n_2.a(v.v_2.d(w5_2.F(b2_2.j(cardModifier), 0.0F, 0.0F, 0.0F, smallSpacing, 7), false, new OnCardClick(), 7),
                shape, lk.a_2.e(1, ColorPalette.colorBorder), elevation,
                x0.b_2.b(composerImpl, 324817294, new CardContent()), composerImpl,
                $changed << 3 & 0x70000 | 0x186000, 12);
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            c1.f_2 restartModifier = cardModifier;
            float restartElevation = elevation;
            // Re-invoked by the runtime when this scope is recomposed
            final class Restart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object arg, Object changedArg) {
                    q0.i_2 composer = (q0.i_2) arg;
                    ((Number) changedArg).intValue();
                    HighlightsKt.UpcomingEventHighlight(upcomingHighlightEvent, showDate, onClickUpcomingEvent,
                            restartModifier, restartElevation, composer,
                            androidx.appcompat.widget.l_2.I($changed | 1), $default);
                    return kotlin.Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }

    /**
     * Builds the header shared by both cards. The highlight_background_img drawable goes to x1_2.a
     * with a filter made from the brand color. Next comes an element sized by b2_2.m with 128 and
     * colored with the brand color. Last, the icon drawable goes to x1_2.a with size value 64.
     * Both images get content descriptions from string resources.
     */
    public static final void HighlightCard(int icon, c1.f_2 modifier, q0.i_2 $composer, int $changed,
            int $default) {
        q0.j_2 composerImpl = $composer.r(1383805615);
        int dirty;
        // Bits 0xe of $changed describe icon and bits 0x70 describe modifier. A defaulted icon
        // adds 6 and a defaulted modifier adds 0x30. Unknown states are filled from
        // composerImpl.i(icon) and composerImpl.I(modifier).
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 0xe) == 0) {
            dirty = (composerImpl.i(icon) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        int modifierDefaulted = $default & 2;
        c1.f_2 cardModifier;
        if (modifierDefaulted != 0) {
            dirty |= 0x30;
            cardModifier = modifier;
        } else if (($changed & 0x70) == 0) {
            cardModifier = modifier;
            dirty |= composerImpl.I(modifier) ? 32 : 16;
        } else {
            cardModifier = modifier;
        }
        // Mask 0x5b keeps the state bits of both parameters, and 18 is icon 2 plus modifier 16. A
        // defaulted modifier gives 2 | 0x30 = 50, and 50 & 0x5b = 18, so it also counts as
        // unchanged and the body can be skipped.
        if ((dirty & 0x5b) == 18 && composerImpl.u()) {
            composerImpl.y();
        } else {
            c1.f_2.a_2 companion = c1.f_2.a_2.y;
            if (modifierDefaulted != 0) {
                // The default replaces the modifier only when the body runs. The restart still
                // receives $default, so bit 2 selects the default again.
                cardModifier = companion;
            }
            c1.f_2 boxModifier = b2_2.j(cardModifier);
            u1.c0_2 measurePolicy = unnamed.e_2.e(composerImpl, 733328855, c1.a_2.a_3.e, false, composerImpl,
                    -1323940314);
            o2.c_2 density = (o2.c_2) composerImpl.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composerImpl.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composerImpl.v(u1_2.p_3);
            w1.e_2.w.getClass();
            androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 skippableContent = u1.r_2.b(boxModifier);
            if (!(composerImpl.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composerImpl.t();
            if (composerImpl.L) {
                composerImpl.J(nodeFactory);
            } else {
                composerImpl.B();
            }
            composerImpl.x = false;
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, measurePolicy, w1.e_2.a_2.e_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, density, w1.e_2.a_2.d_4);
            com.google.crypto.tink.shaded.protobuf.j1_2.H(composerImpl, layoutDirection, w1.e_2.a_2.f);
            unnamed.f_2.c(0, skippableContent,
                    unnamed.d_2.i(composerImpl, viewConfiguration, w1.e_2.a_2.g, composerImpl), composerImpl,
                    2058660585);
            k1.c_2 backgroundPainter = z1.d_2.a(com.valbemex.client.R.drawable.highlight_background_img,
                    composerImpl);
            String backgroundDescription = androidx.activity.g0_2.D(
                    com.valbemex.client.R.string.profile_highlights_background_image_content_descriptor,
                    composerImpl);
            u1.f_2 contentScale = u1.f_2.a_2.c;
            // The brand color is read from MainApplication.apiClient on every run of the body.
            // From API level 29 the filter comes from h1.t_2.a.a. On older levels a
            // PorterDuffColorFilter is built from the converted color and the mode h1.a_2.b gives
            // for 27.
            long tintColor = b6.y_2.d(ColorUtils.getBrandColor(MainApplication.apiClient));
            // Blend mode 27 tints the background image with the brand color
            ColorFilter filter = Build.VERSION.SDK_INT >= 29 ? h1.t_2.a.a(tintColor, 27)
                    : new PorterDuffColorFilter(b6.y_2.A(tintColor), h1.a_2.b(27));
            x1_2.a(backgroundPainter, backgroundDescription, null, null, contentScale, 0.0F, new h1.c0_2(filter),
                    composerImpl, 24584, 44);
            g0.h_2 circle = g0.i_2.a;
            z.j_2.a(androidx.appcompat.widget.l_2.h(b2_2.m(v.r_2.b(androidx.activity.g0_2.k(companion, circle), 6,
                    h1.b0_2.e, circle), 128), b6.y_2.d(ColorUtils.getBrandColor(MainApplication.apiClient))), composerImpl, 0);
            // The caller's icon is loaded here with its own content description, and 64 goes to
            // b2_2.m for its modifier.
            k1.c_2 iconPainter = z1.d_2.a(icon, composerImpl);
            c1.f_2 iconModifier = b2_2.m(companion, 64);
            x1_2.a(iconPainter,
                    androidx.activity.g0_2.D(com.valbemex.client.R.string.profile_highlights_badge_content_descriptor,
                            composerImpl),
                    iconModifier, null, null, 0.0F, null, composerImpl, 392, 120);
            unnamed.g_2.d(composerImpl, false, true, false, false);
        }
        q0.b2_2 scope = composerImpl.X();
        if (scope != null) {
            // Here the restart is the separate HighlightCardRestart class. It is given icon, the
            // modifier as it stands after the branch above, $changed and $default.
            scope.d = new HighlightCardRestart(icon, cardModifier, $changed, $default);
        }
    }
}

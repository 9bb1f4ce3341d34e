/*
 * Builds the celebration event screen from composables that share one pattern. Each opens a
 * restart group with a fixed key and resolves a defaulted modifier. It then starts a layout node,
 * writes a measure policy, density, layout direction and view configuration into it, and emits its
 * children. Finally it closes the groups and stores a restart lambda that replays the call with
 * the same arguments. EventScreen nests EventHeader, CelebrationContent, a footer and an actions
 * row, and EventHeader in turn nests CelebratingLabel.
 */
package app.newsfeed.ui;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import com.valbemex.client.R;

import j0.r6_2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import myteam.model.SingleEvent;

import newsfeed.reactions.ReactionsEvent;

import app.ui.theme.AppTypography;

import u1.f_2;

import unnamed.ContentStarter;
import unnamed.GroupEnder;
import unnamed.UpdaterFactory;

import v.x1_2;

import z.b2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventScreens {

    /**
     * Takes the event to show, a modifier for the outer node, the handler that receives
     * ReactionsEvent values from the footer and actions, and changed, the caller's per-parameter
     * flag mask; the three object parameters are checked non-null first.
     */
    public static final void EventScreen(SingleEvent event, c1.f_2 modifier, xq.l_2<? super ReactionsEvent, kotlin.Unit> clickable, q0.i_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(event, "event");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(clickable, "clickable");
        // The key passed to r() identifies this composable's restart group, whose scope is fetched
        // from GroupEnder.endWithScope at the end.
        q0.j_2 $composer = composer.r(-1552191341);
        $composer.e(-483455358);
        u1.c0_2 measurePolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, $composer);
        $composer.e(-1323940314);
        // Density, layout direction and view configuration are read before the node is started so
        // they can be written into it right after.
        o2.c_2 density = (o2.c_2) $composer.v(u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) $composer.v(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) $composer.v(u1_2.p_3);
        w1.e_2.w.getClass();
        androidx.compose.ui.node.e_2$a nodeConstructor = w1.e_2.a_2.b_4;
        x0.a_2 materialized = u1.r_2.b(modifier);
        // (changed >> 3 & 0xe) << 3 & 0x70 lands in bits 4–6, and shifting by 9 moves those to
        // bits 13–15, which & 0x1c00 clears; so columnChanged is 6 for any changed, and the value
        // later passed to ContentStarter.start is 6 >> 3 & 0x70 = 0.
        int columnChanged = ((changed >> 3 & 0xe) << 3 & 0x70) << 9 & 0x1c00 | 6;
        // Node creation goes on only when a_5 is a q0.d_2; otherwise o_2.q() runs and, if it
        // returns, throw null raises a NullPointerException.
        if (!($composer.a_5 instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        $composer.t();
        // On the L path the node is built from nodeConstructor through J; otherwise B() runs and
        // the constructor is not used.
        if ($composer.L) {
            $composer.J(nodeConstructor);
        } else {
            $composer.B();
        }
        $composer.x = false;
        // The measure policy, density and layout direction are each written under their own
        // w1.e_2.a_2 key, after the node is started and before any child is emitted.
        com.google.crypto.tink.shaded.protobuf.j1_2.H($composer, measurePolicy, w1.e_2.a_2.e_4);
        com.google.crypto.tink.shaded.protobuf.j1_2.H($composer, density, w1.e_2.a_2.d_4);
        com.google.crypto.tink.shaded.protobuf.j1_2.H($composer, layoutDirection, w1.e_2.a_2.f);
        // Children come only after this call, inside the group keyed 2058660585, which
        // CelebrationContent and EventHeader open the same way.
        ContentStarter.start(columnChanged >> 3 & 0x70, materialized, UpdaterFactory.create($composer, viewConfiguration, w1.e_2.a_2.g, $composer), $composer, 2058660585);
        // The null modifier is replaced inside EventHeader because defaults has bit 2 set; 8 is
        // the flag for event in bits 1–3.
        EventHeader(event, null, $composer, 8, 2);
        // CelebrationContent follows the header and also gets its default modifier through
        // defaults = 2.
        EventScreens.CelebrationContent(event, null, $composer, 8, 2);
        // changed & 0x380 forwards the three flag bits of clickable unchanged, since clickable is
        // the third parameter both here and in EventFooter.
        NewsfeedEventComposablesKt.EventFooter(event, null, (kotlin.jvm.functions.Function1) clickable, $composer, changed & 0x380 | 8, 2);
        // clickable is the fifth EventActions parameter, so its flag bits move from 7–9 to 13–15:
        // 0x380 shifted left by 6 is 0xE000.
        NewsfeedEventComposablesKt.EventActions(event, false, null, Intrinsics.areEqual(event.eventType, "TeyosEvent"), (kotlin.jvm.functions.Function1) clickable, $composer, changed << 6 & 0xe000 | 0x38, 4);
        // EventHeader ends the same sequence with U(false), U(true), U(false), U(false) before
        // X(); here GroupEnder.endWithScope receives those four flags.
        q0.b2_2 scope = GroupEnder.endWithScope($composer, false, true, false, false);
        // A restart lambda is stored only when a scope is returned.
        if (scope != null) {
            // Re-invokes this composable with the same arguments when its scope is recomposed.
            final class EventScreenRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object p1, Object p2) {
                    q0.i_2 restartComposer = (q0.i_2) p1;
                    ((Number) p2).intValue();
                    // changed | 1 sets the lowest bit before l_2.I derives the mask for the
                    // replayed call.
                    int $force = androidx.appcompat.widget.l_2.I(changed | 1);
                    c1.f_2 restartModifier = modifier;
                    xq.l_2<? super ReactionsEvent, kotlin.Unit> function1 = clickable;
                    // The lambda replays the arguments captured from this call; arguments from a
                    // newer call arrive only through that call, which stores its own restart
                    // lambda.
                    EventScreens.EventScreen(event, restartModifier, function1, restartComposer, $force);
                    return kotlin.Unit.INSTANCE;
                }

                public EventScreenRestart() {
                    super(2);
                }
            }
            scope.d = new EventScreenRestart();
        }
    }

    /**
     * Shows an image, the EventHeader of NewsfeedEventComposablesKt and the trimmed event title in
     * one node; when bit 2 of defaults is set the caller's modifier is dropped for c1.f_2.a_2.y.
     */
    public static final void CelebrationContent(SingleEvent event, c1.f_2 modifier, q0.i_2 composer, int changed, int defaults) {
        q0.j_2 $composer2 = composer.r(1939492994);
        c1.f_2 modifier3 = c1.f_2.a_2.y;
        c1.f_2 modifier2;
        if ((defaults & 2) != 0) {
            modifier2 = modifier3;
        } else {
            modifier2 = modifier;
        }
        // modifier4 is derived from the base modifier, not from modifier2, so a caller's modifier
        // reaches only the outer node and never the header or title.
        c1.f_2 modifier4 = w5_2.B(modifier3, 8);
        // Only the outer node carries the resolved caller modifier.
        c1.f_2 columnModifier = b2_2.j(modifier2);
        $composer2.e(-483455358);
        u1.c0_2 measurePolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, $composer2);
        $composer2.e(-1323940314);
        o2.c_2 density = (o2.c_2) $composer2.v(u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) $composer2.v(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) $composer2.v(u1_2.p_3);
        w1.e_2.w.getClass();
        androidx.compose.ui.node.e_2$a nodeConstructor = w1.e_2.a_2.b_4;
        x0.a_2 materialized = u1.r_2.b(columnModifier);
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
        // Passes 0 as the flag value, the same number EventScreen ends up passing.
        ContentStarter.start(0, materialized, UpdaterFactory.create($composer2, viewConfiguration, w1.e_2.a_2.g, $composer2), $composer2, 2058660585);
        // The image comes from a raw drawable id rather than an R.drawable field.
        k1.c_2 painter = z1.d_2.a(2131230935, $composer2);
        String contentDescription = androidx.activity.g0_2.D(R.string.image_celebration_content_descriptor, $composer2);
        f_2 contentScale = u1.f_2.a_2.c;
        // The image modifier also starts from the base modifier, so it ignores the caller's
        // modifier as well.
        x1_2.a(painter, contentDescription, b2_2.i(modifier3, 1.0F), null, contentScale, 0.0F, null, $composer2, 24968, 104);
        // Calls the EventHeader of NewsfeedEventComposablesKt with a true flag, not this class's
        // EventHeader, so the avatars-and-label header that EventScreen already emits is not
        // repeated here.
        NewsfeedEventComposablesKt.EventHeader(event, true, modifier4, $composer2, 440, 0);
        // Leading and trailing whitespace is removed before display, for example "  Team win \n"
        // becomes "Team win".
        String titleText = StringsKt.trim(event.title).toString();
        c2.z_2 style = AppTypography.bodySmall;
        r6_2.c(titleText, modifier4, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer2, 48, 1572864, 65532);
        q0.b2_2 scope = GroupEnder.endWithScope($composer2, false, true, false, false);
        if (scope != null) {
            // Re-invokes this composable with the same arguments when its scope is recomposed.
            final class CelebrationContentRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object p1, Object p2) {
                    q0.i_2 restartComposer = (q0.i_2) p1;
                    ((Number) p2).intValue();
                    int $force = androidx.appcompat.widget.l_2.I(changed | 1);
                    // Passing the resolved modifier2 with the original defaults means that bit 2,
                    // if set, resolves it to the default again on restart.
                    EventScreens.CelebrationContent(event, modifier2, restartComposer, $force, defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public CelebrationContentRestart() {
                    super(2);
                }
            }
            scope.d = new CelebrationContentRestart();
        }
    }

    /**
     * Builds one annotated string, the first participant's full name in labelSmall followed by the
     * celebrating_label text in caption, and shows it with r6_2.d; unlike the other composables
     * here it opens no layout node of its own.
     */
    public static final void CelebratingLabel(SingleEvent event, c1.f_2 modifier, q0.i_2 composer, int changed, int defaults) {
        q0.j_2 $composer = composer.r(1222049996);
        c1.f_2 modifier2;
        if ((defaults & 2) != 0) {
            modifier2 = c1.f_2.a_2.y;
        } else {
            modifier2 = modifier;
        }
        String annotationText = androidx.activity.g0_2.E(R.string.celebrating_label, new Object[]{""}, $composer);
        c2.b_2.a_2 builder = new c2.b_2.a_2();
        int pushStyle$iv = builder.e(AppTypography.labelSmall);
        try {
            // first() throws NoSuchElementException when participants is empty, so at least one
            // participant is required here.
            builder.c(CollectionsKt.first(event.participants).fullName);
            Object unit = kotlin.Unit.INSTANCE;
        } finally {
            // Popping in finally keeps the style stack balanced even if append throws, so the
            // caption style below is never nested inside labelSmall.
            builder.d(pushStyle$iv);
        }
        int pushStyle$iv2 = builder.e(AppTypography.caption);
        try {
            builder.c(annotationText);
        } finally {
            builder.d(pushStyle$iv2);
        }
        // f() runs after both styles are popped, so the result holds exactly two styled spans in
        // name-then-label order.
        c2.b_2 labelText = builder.f();
        // With no layout node of its own, the caller's modifier, adjusted by w5_2.F with 8 as its
        // second value, goes straight to r6_2.d.
        c1.f_2 labelModifier = w5_2.F(modifier2, 0.0F, 8, 0.0F, 0.0F, 13);
        r6_2.d(labelText, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, null, $composer, 0, 3120,
                251900);
        // With no node groups to end, the scope comes straight from X() instead of
        // GroupEnder.endWithScope.
        q0.b2_2 scope = $composer.X();
        if (scope != null) {
            // Re-invokes this composable with the same arguments when its scope is recomposed.
            final class CelebratingLabelRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object p1, Object p2) {
                    q0.i_2 restartComposer = (q0.i_2) p1;
                    ((Number) p2).intValue();
                    int $force = androidx.appcompat.widget.l_2.I(changed | 1);
                    EventScreens.CelebratingLabel(event, modifier2, restartComposer, $force, defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public CelebratingLabelRestart() {
                    super(2);
                }
            }
            scope.d = new CelebratingLabelRestart();
        }
    }

    /**
     * Places the participant avatars and then CelebratingLabel inside a node whose modifier is
     * w5_2.C applied to the caller's with 8 and 16; the closing steps are written out as U calls
     * instead of a GroupEnder call.
     */
    public static final void EventHeader(SingleEvent event, c1.f_2 modifier, q0.i_2 composer, int changed, int defaults) {
        q0.j_2 $composer = composer.r(2084223533);
        // The parameter itself is overwritten, which is why the restart lambda needs the separate
        // copy taken below.
        if ((defaults & 2) != 0) {
            modifier = c1.f_2.a_2.y;
        }
        c1.f_2 headerModifier = w5_2.C(modifier, 8, 16);
        $composer.e(-483455358);
        u1.c0_2 measurePolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m, $composer);
        $composer.e(-1323940314);
        o2.c_2 density = (o2.c_2) $composer.v(u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) $composer.v(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) $composer.v(u1_2.p_3);
        w1.e_2.w.getClass();
        androidx.compose.ui.node.e_2$a nodeConstructor = w1.e_2.a_2.b_4;
        x0.a_2 materialized = u1.r_2.b(headerModifier);
        if (!($composer.a_5 instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        $composer.t();
        if ($composer.L) {
            $composer.J(nodeConstructor);
        } else {
            $composer.B();
        }
        $composer.x = false;
        com.google.crypto.tink.shaded.protobuf.j1_2.H($composer, measurePolicy, w1.e_2.a_2.e_4);
        com.google.crypto.tink.shaded.protobuf.j1_2.H($composer, density, w1.e_2.a_2.d_4);
        com.google.crypto.tink.shaded.protobuf.j1_2.H($composer, layoutDirection, w1.e_2.a_2.f);
        ContentStarter.start(0, materialized, UpdaterFactory.create($composer, viewConfiguration, w1.e_2.a_2.g, $composer), $composer, 2058660585);
        // The whole participants list is passed on; CelebratingLabel then reads its first entry,
        // so an empty list fails there.
        EventCardsKt.ParticipantAvatars(event.participants, null, $composer, 8, 2);
        EventScreens.CelebratingLabel(event, null, $composer, 8, 2);
        // These four calls follow the children and use the same flags, in the same order, that
        // GroupEnder.endWithScope receives elsewhere in this class.
        $composer.U(false);
        $composer.U(true);
        $composer.U(false);
        $composer.U(false);
        q0.b2_2 scope = $composer.X();
        if (scope != null) {
            // A local class can capture only effectively final variables, and modifier was
            // reassigned above, so this copy holds the resolved value.
            c1.f_2 restartModifier = modifier;
            // Re-invokes this composable with the same arguments when its scope is recomposed.
            final class EventHeaderRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object p1, Object p2) {
                    q0.i_2 restartComposer = (q0.i_2) p1;
                    ((Number) p2).intValue();
                    int $force = androidx.appcompat.widget.l_2.I(changed | 1);
                    EventScreens.EventHeader(event, restartModifier, restartComposer, $force, defaults);
                    return kotlin.Unit.INSTANCE;
                }

                public EventHeaderRestart() {
                    super(2);
                }
            }
            scope.d = new EventHeaderRestart();
        }
    }
}

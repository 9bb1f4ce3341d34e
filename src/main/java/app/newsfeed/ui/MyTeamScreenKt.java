/*
 * Shows a panel for editing the message of a team event and sends the edited text. MyTeamScreen
 * keeps three state holders (event being edited, visible flag, sending flag), sets them from the
 * EditEventAction read from myTeamViewModel.teamSizeState and then writes CancelEdit back. The
 * visible flag goes to t.e0_2.f with EditPanelContent, which shows EventContent only while an
 * event is set. EventContent holds the draft text seeded from the event's message and passes it to
 * SendButton. SendButton's click writes DismissEdit, which MyTeamScreen turns into the sending
 * flag when it next reads the action, and hands EditMessageNewsFeedContinuation to rt.f_2.b with
 * the IO dispatcher.
 */
package app.newsfeed.ui;

import androidx.compose.material3.p3_2;
import androidx.compose.material3.p6_2;
import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import app.newsfeed.action.EditEventAction;
import app.di2.MainApplication;
import app.newsfeed2.EditEventSpecification;
import app.ui.theme.ColorPalette;

import com.valbemex.client.osiris.myteam.viewmodel.MyTeamViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import myteam.model.EventUser;
import myteam.model.SingleEvent;

import q0.d3;
import q0.i_2$a_2$a;

import z.b2_2;
import z.x1_2;
import kotlinx.coroutines.Dispatchers;

public final class MyTeamScreenKt {
    /**
     * Lays out one row of three children given the factors 0.2, 0.7 and 0.1 through
     * rowScopeInstance.a: the creator's image, an input bound to a local draft, and SendButton.
     * The draft lives only in this function, so MyTeamScreen never holds unsent text; SendButton
     * receives it as a plain String on each pass.
     */
    public static final void EventContent(final MyTeamViewModel myTeamViewModel, final SingleEvent singleEvent, final boolean isSending, q0.i_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(myTeamViewModel, "myTeamViewModel");
        Intrinsics.checkNotNullParameter(singleEvent, "currentEvent");
        q0.j_2 comp = composer.r(-1376259625);
        comp.e(-492369756);
        Object rememberedValue = comp.e0();
        i_2$a_2$a empty = q0.i_2.a_2.a;
        // The draft holder is built from singleEvent.message only when comp.e0() returns the
        // sentinel empty, and is then stored with J0; otherwise the returned value is used as the
        // holder, so singleEvent.message is read only on that creation path.
        if (rememberedValue == empty) {
            rememberedValue = androidx.lifecycle.o_2.v(singleEvent.message);
            comp.J0(rememberedValue);
        }
        comp.U(false);
        final q0.m1_2 mutableState = (q0.m1_2) rememberedValue;
        z.e_2$f horizontal = ((z.e_2) null).f;
        c1.f_2.a_2 companion = c1.f_2.a_2.y;
        c1.f_2 modifierPadding = w5_2.B(androidx.appcompat.widget.l_2.h(f.b_2.C(b2_2.i(companion, 1.0F), 1), ColorPalette.colorSuccess), 16);
        comp.e(693286680);
        u1.c0_2 measurePolicyRowMeasurePolicy = ((z.u1_2) null).a(horizontal, c1.a_2.a_3.j, comp);
        comp.e(-1323940314);
        o2.c_2 density = (o2.c_2) comp.v(u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) comp.v(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) comp.v(u1_2.p_3);
        w1.e_2.w.getClass();
        androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
        x0.a_2 materializerOf = u1.r_2.b(modifierPadding);
        // If comp.a_5 is not a q0.d_2, o_2.q() runs and throw null raises a NullPointerException,
        // so none of the layout steps below it run.
        if (!(comp.a_5 instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        comp.t();
        if (comp.L) {
            comp.J(constructor);
        } else {
            comp.B();
        }
        comp.x = false;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(comp, measurePolicyRowMeasurePolicy, w1.e_2.a_2.e_4);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(comp, density, w1.e_2.a_2.d_4);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(comp, layoutDirection, w1.e_2.a_2.f);
        unnamed.f_2.c(0, materializerOf, unnamed.d_2.i(comp, viewConfiguration, w1.e_2.a_2.g, comp), comp, 2058660585);
        x1_2 rowScopeInstance = x1_2.a;
        c1.f_2 modifierWeight = rowScopeInstance.a(companion, 0.2F, false);
        EventUser eventUser = singleEvent.creator;
        String str = eventUser.profileImageUrl;
        // The creator's profileImageUrl and fullName go to TeamMemberImage with 48 and the 0.2
        // modifier; a null creator makes the field read above throw.
        ProductImagesKt.TeamMemberImage(str, eventUser.fullName, 48, modifierWeight, null, comp, 384, 16);
        c1.f_2 modifierBackground = androidx.appcompat.widget.l_2.h(b2_2.j(rowScopeInstance.a(companion, 0.7F, true)), ColorPalette.colorOutline);
        g0.h_2 shapeRoundedCornerShape = g0.i_2.b(8);
        String message = (String) mutableState.getValue();
        comp.e(1157296644);
        boolean stateChanged = comp.I(mutableState);
        Object rememberedValue2 = comp.e0();
        // The change handler is rebuilt when comp.I(mutableState) returns true or the stored value
        // is the sentinel empty; otherwise the stored handler is passed on.
        if (stateChanged || rememberedValue2 == empty) {
            // Writes each new string into the draft holder; a null string fails
            // checkNotNullParameter and throws before the holder changes.
            final class MessageChangeHandler extends Lambda<Unit> implements Function1<String, Unit> {
                MessageChangeHandler() {
                    super(1);
                }

                @Override
                public final Unit invoke(String str2) {
                    String str3 = str2;
                    Intrinsics.checkNotNullParameter(str3, "it");
                    mutableState.setValue(str3);
                    return Unit.INSTANCE;
                }
            }
            rememberedValue2 = new MessageChangeHandler();
            comp.J0(rememberedValue2);
        }
        comp.U(false);
        // The value handed over is read from the holder on this pass, and new text reaches the
        // holder only through MessageChangeHandler.
        p6_2.a(message, (Function1) rememberedValue2, modifierBackground, false, false, null, null, null, null, null, null, null, null, false, null, null,
                null, false, 0, 3, null, shapeRoundedCornerShape, null, comp, 0, 805306368, 0, 5767160);
        // The holder is read again for SendButton. The flags put bits 1 to 3 of changed >> 6 over
        // 576: with the 72 that MyTeamScreen passes, 72 >> 6 is 1 and 1 & 14 is 0, so SendButton
        // gets 576.
        SendButton(isSending, myTeamViewModel, singleEvent, (String) mutableState.getValue(), rowScopeInstance.a(b2_2.m(companion, 32), 0.1F, false), comp, 576 | ((changed >> 6) & 14));
        q0.b2_2 restartScope = unnamed.h_2.e(comp, false, true, false, false);
        // When h_2.e returns a scope, its d field gets a lambda that calls EventContent again with
        // the captured view model, event and isSending; changed | 1 turns 72 into 73 before l_2.I.
        if (restartScope != null) {
            final class RestartEventContent extends Lambda<Unit> implements Function2<q0.i_2, Integer, Unit> {
                RestartEventContent() {
                    super(2);
                }

                @Override
                public final Unit invoke(q0.i_2 composer2, Integer num) {
                    num.intValue();
                    MyTeamScreenKt.EventContent(myTeamViewModel, singleEvent, isSending, composer2, androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            restartScope.d = new RestartEventContent();
        }
    }

    public static final void MyTeamScreen(final MyTeamViewModel myTeamViewModel, q0.i_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(myTeamViewModel, "myTeamViewModel");
        q0.j_2 comp = composer.r(-688089460);
        comp.e(-492369756);
        Object rememberedValue = comp.e0();
        i_2$a_2$a empty = q0.i_2.a_2.a;
        // The three holders start as null (no event), FALSE (the flag later given to t.e0_2.f) and
        // FALSE (not sending); each is created only when comp.e0() returns the sentinel empty.
        if (rememberedValue == empty) {
            rememberedValue = androidx.lifecycle.o_2.v(null);
            comp.J0(rememberedValue);
        }
        comp.U(false);
        final q0.m1_2 mutableState = (q0.m1_2) rememberedValue;
        comp.e(-492369756);
        Object rememberedValue2 = comp.e0();
        if (rememberedValue2 == empty) {
            rememberedValue2 = androidx.lifecycle.o_2.v(Boolean.FALSE);
            comp.J0(rememberedValue2);
        }
        comp.U(false);
        final q0.m1_2 mutableState2 = (q0.m1_2) rememberedValue2;
        comp.e(-492369756);
        Object rememberedValue3 = comp.e0();
        if (rememberedValue3 == empty) {
            rememberedValue3 = androidx.lifecycle.o_2.v(Boolean.FALSE);
            comp.J0(rememberedValue3);
        }
        comp.U(false);
        final q0.m1_2 mutableState3 = (q0.m1_2) rememberedValue3;
        // React to the view model's edit state, then mark it as handled.
        EditEventAction editEventAction = (EditEventAction) androidx.lifecycle.o_2.h(myTeamViewModel.teamSizeState, comp).getValue();
        // Only three kinds of action change the holders; CancelEdit and any other value leave them
        // as they were.
        if (editEventAction instanceof EditEventAction.EditEvent) {
            // EditEvent stores its info as the event to edit, raises the visible flag and clears
            // the sending flag, so an earlier send does not leave SendButton on its isSending
            // branch for the new edit.
            mutableState.setValue(((EditEventAction.EditEvent) editEventAction).info);
            mutableState2.setValue(Boolean.TRUE);
            mutableState3.setValue(Boolean.FALSE);
        } else if (editEventAction instanceof EditEventAction.DismissEdit) {
            // SendMessageAction writes DismissEdit before handing off the update, so this branch
            // sets EventContent's isSending to true while the panel stays visible.
            mutableState3.setValue(Boolean.TRUE);
        } else if (editEventAction instanceof EditEventAction.SuccessEditEvent) {
            // SuccessEditEvent only lowers the visible flag; the sending flag stays true until the
            // next EditEvent clears it.
            mutableState2.setValue(Boolean.FALSE);
        }
        // Written after every read, so a given action changes the holders once; the next read sees
        // CancelEdit unless something such as SendMessageAction has written a new action since.
        myTeamViewModel.teamSizeState.setValue(EditEventAction.CancelEdit.INSTANCE);
        // Content handed to t.e0_2.f: a column over colorOverlay whose click runs a
        // ClearFlagAction built with the visible-flag holder, holding EventContent only while the
        // event holder is non-null.
        final class EditPanelContent extends Lambda<Unit> implements Function3<t.f0_2, q0.i_2, Integer, Unit> {
            EditPanelContent() {
                super(3);
            }

            @Override
            public final Unit invoke(t.f0_2 scope, q0.i_2 composer2, Integer flags) {
                flags.intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                z.e_2$j vertical = ((z.e_2) null).d;
                c1.b_2.a_2 horizontalAlignment = c1.a_2.a_3.n;
                c1.f_2 modifierBackground = androidx.appcompat.widget.l_2.h(b2_2.g(b2_2.i(c1.f_2.a_2.y, 1.0F)), ColorPalette.colorOverlay);
                composer2.e(1157296644);
                q0.m1_2<Boolean> visibleState = mutableState2;
                boolean stateChanged = composer2.I(visibleState);
                Object remembered = composer2.f();
                // ClearFlagAction is rebuilt when composer2.I(visibleState) returns true or the
                // stored value is the sentinel, else the stored one is reused.
                if (stateChanged || remembered == q0.i_2.a_2.a) {
                    remembered = new ClearFlagAction(visibleState);
                    composer2.C(remembered);
                }
                composer2.G();
                c1.f_2 modifierClickable = v.v_2.d(modifierBackground, false, (Function0) remembered, 7);
                composer2.e(-483455358);
                u1.c0_2 measurePolicy = ((z.r_2) null).a(vertical, horizontalAlignment, composer2);
                composer2.e(-1323940314);
                o2.c_2 density = (o2.c_2) composer2.v(u1_2.e_4);
                o2.l_2 layoutDirection = (o2.l_2) composer2.v(u1_2.k_3);
                s4_2 viewConfiguration = (s4_2) composer2.v(u1_2.p_3);
                w1.e_2.w.getClass();
                androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
                x0.a_2 materializerOf = u1.r_2.b(modifierClickable);
                // Unlike EventContent and SendButton, the check is inverted here: a composer2.x()
                // that is not a q0.d_2 skips the block and reaches o_2.q() and throw null at the
                // end.
                if (composer2.x() instanceof q0.d_2) {
                    composer2.t();
                    if (composer2.m()) {
                        composer2.J(constructor);
                    } else {
                        composer2.B();
                    }
                    composer2.w();
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(composer2, measurePolicy, w1.e_2.a_2.e_4);
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(composer2, density, w1.e_2.a_2.d_4);
                    com.google.crypto.tink.shaded.protobuf.j1_2.H(composer2, layoutDirection, w1.e_2.a_2.f);
                    j0.c_2.d(0, materializerOf, unnamed.d_2.i(composer2, viewConfiguration, w1.e_2.a_2.g, composer2), composer2, 2058660585);
                    d3 eventState = mutableState;
                    SingleEvent currentEvent = (SingleEvent) eventState.getValue();
                    composer2.e(-786698937);
                    // Before any EditEvent the event holder is null, so the column is built empty;
                    // the value is read a second time and checked non-null before EventContent
                    // gets it with flags 72.
                    if (currentEvent != null) {
                        SingleEvent event = (SingleEvent) eventState.getValue();
                        Intrinsics.checkNotNull(event);
                        // In the shown code this holder only ever contains Boolean.TRUE or
                        // Boolean.FALSE, so the unboxing never meets null.
                        boolean isSending = (Boolean) mutableState3.getValue();
                        MyTeamScreenKt.EventContent(myTeamViewModel, event, isSending, composer2, 72);
                    }
                    composer2.G();
                    composer2.G();
                    composer2.H();
                    composer2.G();
                    composer2.G();
                    return Unit.INSTANCE;
                }
                androidx.lifecycle.o_2.q();
                throw null;
            }
        }
        // The visible flag is unboxed and reboxed before t.e0_2.f, which also receives the
        // EditPanelContent wrapped by x0.b_2.b with 1361592164.
        Boolean boolValueOf = Boolean.valueOf((boolean) ((Boolean) mutableState2.getValue()).booleanValue());
        t.e0_2.f(boolValueOf, null, t.p0_2.d(null, 3), t.p0_2.e(null, 3), null, x0.b_2.b(comp, 1361592164, new EditPanelContent()), comp, 200064, 18);
        q0.b2_2 restartScope = comp.X();
        // Here the restart scope comes from comp.X() rather than h_2.e; when present, its d field
        // gets a lambda that calls MyTeamScreen again with changed | 1.
        if (restartScope != null) {
            final class RestartMyTeamScreen extends Lambda<Unit> implements Function2<q0.i_2, Integer, Unit> {
                RestartMyTeamScreen() {
                    super(2);
                }

                @Override
                public final Unit invoke(q0.i_2 composer2, Integer num) {
                    num.intValue();
                    MyTeamScreenKt.MyTeamScreen(myTeamViewModel, composer2, androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            restartScope.d = new RestartMyTeamScreen();
        }
    }

    // Shows the send icon, or a progress indicator while the edited message is being sent.
    public static final void SendButton(final boolean isSending, final MyTeamViewModel myTeamViewModel, final SingleEvent singleEvent, final String message, final c1.f_2 modifier, q0.i_2 composer, final int changed) {
        q0.j_2 comp = composer.r(1363769973);
        // The column uses the bare c1.f_2.a_2.y with 1.0, not the caller's modifier; that modifier
        // goes to the child instead, wrapped as clickable on the icon path.
        c1.f_2 modifierFillMaxSize = b2_2.f(c1.f_2.a_2.y, 1.0F);
        z.e_2$j vertical = ((z.e_2) null).d;
        comp.e(-483455358);
        u1.c0_2 measurePolicy = ((z.r_2) null).a(vertical, c1.a_2.a_3.m, comp);
        comp.e(-1323940314);
        o2.c_2 density = (o2.c_2) comp.v(u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) comp.v(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) comp.v(u1_2.p_3);
        w1.e_2.w.getClass();
        androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
        x0.a_2 materializerOf = u1.r_2.b(modifierFillMaxSize);
        if (!(comp.a_5 instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        comp.t();
        if (comp.L) {
            comp.J(constructor);
        } else {
            comp.B();
        }
        comp.x = false;
        com.google.crypto.tink.shaded.protobuf.j1_2.H(comp, measurePolicy, w1.e_2.a_2.e_4);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(comp, density, w1.e_2.a_2.d_4);
        com.google.crypto.tink.shaded.protobuf.j1_2.H(comp, layoutDirection, w1.e_2.a_2.f);
        unnamed.f_2.c(0, materializerOf, unnamed.d_2.i(comp, viewConfiguration, w1.e_2.a_2.g, comp), comp, 2058660585);
        // isSending picks the child: false builds the tappable icon, true builds the p3_2.a child,
        // and each branch opens with its own comp.e value.
        if (!isSending) {
            comp.e(-1447949001);
            k1.c_2 painter = z1.d_2.a(com.valbemex.client.R.drawable.osiris_comment_send, comp);
            // On click it requires a non-null event, draft and token, builds
            // EditEventSpecification(message, eventId, token), writes DismissEdit, then passes
            // EditMessageNewsFeedContinuation built from the model, specification and event to
            // rt.f_2.b with Dispatchers.getIO().
            final class SendMessageAction extends Lambda<Unit> implements Function0<Unit> {
                SendMessageAction() {
                    super(0);
                }

                @Override
                public final Unit invoke() {
                    MyTeamViewModel model = myTeamViewModel;
                    model.getClass();
                    SingleEvent event = singleEvent;
                    Intrinsics.checkNotNullParameter(event, "event");
                    String text = message;
                    Intrinsics.checkNotNullParameter(text, "message");
                    // A null token fails checkNotNullExpressionValue and throws before DismissEdit
                    // is written, so the view model's action stays as it was.
                    String token = MainApplication.program.getPfaToken();
                    Intrinsics.checkNotNullExpressionValue(token, "program.pfaToken");
                    String id = event.eventId;
                    EditEventSpecification specification = new EditEventSpecification(text, id, token);
                    model.teamSizeState.setValue(EditEventAction.DismissEdit.INSTANCE);
                    rt.f_2.b(f.b_2.A(model), Dispatchers.getIO(), 0, new EditMessageNewsFeedContinuation(model, specification, event, null), 2);
                    return Unit.INSTANCE;
                }
            }
            // The click wraps the caller's modifier, which EventContent built with 32 and the 0.1
            // factor, so the tap area uses that same modifier.
            c1.f_2 modifierClickable = v.v_2.d(modifier, false, new SendMessageAction(), 7);
            // The icon is the osiris_comment_send drawable, labelled with the
            // button_edit_content_message string.
            v.x1_2.a(painter, androidx.activity.g0_2.D(com.valbemex.client.R.string.button_edit_content_message, comp), modifierClickable,
                    null, null, 0.0F, null, comp, 8, 120);
            comp.U(false);
        } else {
            comp.e(-1447948660);
            // Flags are ((changed >> 12) & 14) | 3504; from EventContent changed is 576, 576 >> 12
            // is 0, so 3504 is passed along with 4, 0, 16, the two palette colors and the caller's
            // modifier.
            p3_2.a(4, 0, changed >> 12 & 14 | 3504, 16, ColorPalette.colorOnSurface, ColorPalette.colorPrimary, comp, modifier);
            comp.U(false);
        }
        q0.b2_2 restartScope = unnamed.h_2.e(comp, false, true, false, false);
        // When present, the restart lambda calls SendButton again with the same captured
        // isSending, message and modifier and changed | 1, so 576 becomes 577.
        if (restartScope != null) {
            final class RestartSendButton extends Lambda<Unit> implements Function2<q0.i_2, Integer, Unit> {
                RestartSendButton() {
                    super(2);
                }

                @Override
                public final Unit invoke(q0.i_2 composer2, Integer num) {
                    num.intValue();
                    MyTeamScreenKt.SendButton(isSending, myTeamViewModel, singleEvent, message, modifier, composer2, androidx.appcompat.widget.l_2.I(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            restartScope.d = new RestartSendButton();
        }
    }
}

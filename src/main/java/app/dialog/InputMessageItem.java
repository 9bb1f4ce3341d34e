/*
 * Draws one text input of a form as a width-filling column holding the input's label, an editable
 * text field and, when the form reports an error for this input, the error label. The FormState
 * read from AppLocals.LocalFormState is shared with the field. renderInput registers the input,
 * reads its current text from stateById, and the OnValueChange lambda writes edits back into the
 * same TextState. Keyboard handling comes from CollapseInputAction and ImeActionHandler, and the
 * IME action value depends on whether this input matches the form's focused state.
 */
package app.dialog;

import android.content.Context;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.f4_2;
import androidx.compose.ui.platform.p2_2;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;
import androidx.compose.ui.platform.z0_2;

import collections.CollectionDefaults;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import h0.t0_2;
import h0.u0_2;

import j0.i0_2;
import j0.i6_2;
import j0.r6_2;
import j0.x5_2;

import java.util.Iterator;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import model.FieldState;
import experience.FormState;
import model.ItemContent;

import q0.d3;
import q0.e3_2;
import q0.i_2$a_2$a;
import q0.m1_2;
import q0.p1_2;
import q0.u2_2;

import style.ColorValue;
import style.ComponentColor;
import style.ImageStyle;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

import z.b2_2;
import z.e_2$j;
import z.o1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputMessageItem {
    static {
        Intrinsics.checkNotNullExpressionValue(UUID.randomUUID(), "randomUUID()");
        CollectionDefaults.joinToString(androidx.compose.material3.a0_2.b(new ItemContent.Span[]{new ItemContent.Span("Enter a value")}), new String(),
                null, null, ItemContent.Text.SpanTextTransform.INSTANCE, 30);
        Intrinsics.checkNotNullExpressionValue(UUID.randomUUID(), "randomUUID()");
    }

    /**
     * changed is only used again when the stored Recompose lambda re-runs the method with bit 1
     * set; input and modifier must be non-null or the checks below throw.
     */
    public static final void renderInput(ItemContent.TextInput input, c1.f_2 modifier, q0.i_2 outerComposer, int changed) {
        Intrinsics.checkNotNullParameter(input, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        q0.j_2 composer = outerComposer.r(-681629442);
        FormState formState = (FormState) composer.v(locals.AppLocals.LocalFormState);
        // register is called before hasError on every call of renderInput, so the error check
        // below is asked about an input that has just been registered.
        formState.register(input);
        boolean showError = formState.hasError(input);
        ItemContent.Text errorText = input.errorLabel;
        ImageStyle errorStyle;
        ColorValue errorBorderColor;
        // errorBorderColor is set only when showError is true, errorLabel exists and that label
        // has a style. If any of these is missing, it stays null and the normal border from
        // fieldStyle is used further down.
        if (showError && errorText != null && (errorStyle = errorText.style) != null) {
            errorBorderColor = errorStyle.borderColor;
        } else {
            errorBorderColor = null;
        }
        boolean darkTheme = f.c_2.H(composer);
        c2.z_2 localTextStyle = (c2.z_2) composer.v(r6_2.a_5);
        Context context = (Context) composer.v(z0_2.b_4);
        ImageStyle fieldStyle = input.textFieldStyle;
        // textStyle merges the ambient style from r6_2.a_5 with the field's textFieldStyle. Its
        // sizes later set the field's minimum height, and it is also handed to the text field
        // itself.
        c2.z_2 textStyle = textstyle.TextStyles.merge(localTextStyle, fieldStyle, context, darkTheme);
        Boolean showErrorKey = showError;
        composer.e(1157296644);
        boolean keyChanged = composer.I(showErrorKey);
        Object rememberedLabel = composer.e0();
        i_2$a_2$a empty = q0.i_2.a_2.a;
        // rememberedLabel is rebuilt by w5_2.m only when keyChanged is true for the showError key
        // or the slot still holds the empty marker. Flipping between error and no error yields a
        // new label, while a different input.label or errorText alone does not rebuild it.
        if (keyChanged || rememberedLabel == empty) {
            rememberedLabel = w5_2.m(input.label, showError, errorText);
            composer.J0(rememberedLabel);
        }
        composer.U(false);
        ItemContent.Text label = (ItemContent.Text) rememberedLabel;
        c1.f_2 columnModifier = b2_2.i(modifier, 1.0F);
        c1.b_2.a_2 outerDefaultAlignment = c1.a_2.a_3.n;
        // The outer column aligns by input.style with c1.a_2.a_3.n as the default, while the label
        // and error columns below fall back to c1.a_2.a_3.m.
        c1.a_2.b_2 columnAlignment = styling.StyleValues.horizontalAlignment(input.style, outerDefaultAlignment);
        composer.e(-483455358);
        u1.c0_2 columnPolicy = ((z.r_2) null).a(((z.e_2) null).c, columnAlignment, composer);
        composer.e(-1323940314);
        o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
        e3_2 localLayoutDirection = u1_2.k_3;
        o2.l_2 layoutDirection = (o2.l_2) composer.v(localLayoutDirection);
        s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
        w1.e_2.w.getClass();
        androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
        x0.a_2 columnContent = u1.r_2.b(columnModifier);
        q0.d_2 applier = composer.a_5;
        // applier is read once from composer.a_5, and the same instanceof test is repeated before
        // each nested layout. A failure calls o_2.q() and throws a NullPointerException.
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composer.t();
        if (composer.L) {
            composer.J(constructor);
        } else {
            composer.B();
        }
        composer.x = false;
        j1_2.H(composer, columnPolicy, w1.e_2.a_2.e_4);
        j1_2.H(composer, density, w1.e_2.a_2.d_4);
        j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
        f.a_2.e(0, columnContent, unnamed.LayoutOutlines.setViewConfiguration(composer, viewConfiguration, w1.e_2.a_2.g, composer), composer, 2058660585, -1163856341);
        f1.i_2 focusManager = (f1.i_2) composer.v(u1_2.f_4);
        f4_2 keyboardController = p2_2.a(composer);
        // imeAction is read from the same local as layoutDirection, so ImeActionHandler switches
        // on the ordinal of the layout direction.
        o2.l_2 imeAction = (o2.l_2) composer.v(localLayoutDirection);
        // The last state flagged as focused wins
        Iterator iterator = formState.states().iterator();
        // focusedState stays null when no state is flagged as focused, and IsFocused then reports
        // false.
        Object focusedState = null;
        while (iterator.hasNext()) {
            Object state = iterator.next();
            if (((FieldState) state).focused) {
                focusedState = state;
            }
        }
        m1_2 focusedStateHolder = androidx.lifecycle.o_2.B((FieldState) focusedState, composer);
        composer.e(-492369756);
        // IsFocused compares the id of the state held in focusedStateHolder with input.id and
        // gives false when that state is null. Its holder is created only while the slot holds the
        // empty marker, since no key is checked here.
        Object rememberedFocus = composer.e0();
        if (rememberedFocus == empty) {
            final class IsFocused extends Lambda implements xq.a_2 {
                @Override
                public final Object D() {
                    FieldState current = (FieldState) ((d3) focusedStateHolder).getValue();
                    boolean focused;
                    if (current != null) {
                        UUID id = input.id;
                        focused = Intrinsics.areEqual(current.id, id);
                    } else {
                        focused = false;
                    }
                    return focused;
                }

                public IsFocused() {
                    super(0);
                }
            }
            rememberedFocus = androidx.lifecycle.o_2.j(new IsFocused());
            composer.J0(rememberedFocus);
        }
        composer.U(false);
        d3 isFocused = (d3) rememberedFocus;
        // The label gets its own width-filling column, aligned by the label's style with the inner
        // default, and is drawn before the field.
        c1.f_2 labelModifier = b2_2.i(c1.f_2.a_2.y, 1.0F);
        ImageStyle labelStyle = label.style;
        c1.b_2.a_2 innerDefaultAlignment = c1.a_2.a_3.m;
        c1.a_2.b_2 labelAlignment = styling.StyleValues.horizontalAlignment(labelStyle, innerDefaultAlignment);
        composer.e(-483455358);
        e_2$j top = ((z.e_2) null).c;
        u1.c0_2 labelPolicy = ((z.r_2) null).a(top, labelAlignment, composer);
        composer.e(-1323940314);
        e3_2 localDensity = u1_2.e_4;
        o2.c_2 labelDensity = (o2.c_2) composer.v(localDensity);
        e3_2 localLayoutDirection2 = u1_2.k_3;
        o2.l_2 labelLayoutDirection = (o2.l_2) composer.v(localLayoutDirection2);
        e3_2 localViewConfiguration = u1_2.p_3;
        s4_2 labelViewConfiguration = (s4_2) composer.v(localViewConfiguration);
        w1.e_2.w.getClass();
        androidx.compose.ui.node.e_2$a nodeConstructor = w1.e_2.a_2.b_4;
        x0.a_2 labelContent = u1.r_2.b(labelModifier);
        if (!(applier instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composer.t();
        if (composer.L) {
            composer.J(nodeConstructor);
        } else {
            composer.B();
        }
        composer.x = false;
        e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
        j1_2.H(composer, labelPolicy, setMeasurePolicy);
        e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
        j1_2.H(composer, labelDensity, setDensity);
        e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
        j1_2.H(composer, labelLayoutDirection, setLayoutDirection);
        e_2$a_2$e setViewConfig = w1.e_2.a_2.g;
        f.a_2.e(0, labelContent, unnamed.LayoutOutlines.setViewConfiguration(composer, labelViewConfiguration, setViewConfig, composer), composer, 2058660585, -1163856341);
        ItemViewKt.renderItem(label, null, null, composer, 8, 3);
        unnamed.GroupOutlines.endLayout(composer, false, false, true, false);
        composer.U(false);
        // The text shown comes from the TextState stored under input.id. A missing entry, another
        // FieldState kind, a null holder or a null value all fall back to the empty string.
        Object storedState = formState.stateById.get(input.id);
        FieldState.TextState textState;
        if (storedState instanceof FieldState.TextState) {
            textState = (FieldState.TextState) storedState;
        } else {
            textState = null;
        }
        u2_2 textHolder;
        String value;
        if (textState == null || (textHolder = textState.text) == null || (value = (String) textHolder.getValue()) == null) {
            value = "";
        }
        c1.f_2.a_2 emptyModifier = c1.f_2.a_2.y;
        o1_2 paddingValues = styling.StyleValues.paddingValues(fieldStyle);
        // The field modifier is built in stages. The padding from fieldStyle is wrapped with its
        // shadow and then b2_2.j, and the height and corner radius are added next. The error or
        // normal border and the background follow in that order, with outer padding applied last.
        c1.f_2 paddedModifier = b2_2.j(app.quadavan.QuadaVanModifiers.applyShadow(new app.modifier.PaddingModifier(paddingValues), fieldStyle, darkTheme));
        // Each line is the size from o2.m_2.c times 1.3, and later lines use the paragraph's own
        // line height unless j1_2.y flags it. For example, a value of 16 with three lines and no
        // paragraph height gives 20.8 * 2 + 20.8 + 32 = 94.4, and one line gives 52.8.
        float firstLineHeight = o2.m_2.c(textStyle.a.b) * 1.3F;
        c2.l_2 paragraphStyle = textStyle.b;
        // Minimum height covers every allowed line plus vertical room
        c1.f_2 sizedModifier = app.quadavan.QuadaVanModifiers.applyCornerRadius(paddedModifier.D0(b2_2.e(0.0F,
                (float) ((j1_2.y(paragraphStyle.c) ? firstLineHeight : o2.m_2.c(paragraphStyle.c) * 1.3F) * (input.numberOfLines - 1) + firstLineHeight + 32.0), 1)), fieldStyle);
        c1.f_2 borderModifier;
        // With an error colour, the border is at least 1 wide: a borderWidth of 0.5 or none gives
        // 1.0, and 2.0 stays 2.0. The shape follows fieldStyle.cornerRadius.
        if (errorBorderColor != null) {
            Double borderWidth = fieldStyle.borderWidth;
            borderModifier = v.r_2.b(emptyModifier, (float) Math.max(borderWidth != null ? borderWidth.doubleValue() : 0.0, 1.0), color.ColorResolver.resolve(errorBorderColor, darkTheme),
                    g0.i_2.b((float) fieldStyle.cornerRadius));
        } else {
            borderModifier = app.quadavan.QuadaVanModifiers.applyBorder(emptyModifier, fieldStyle, darkTheme);
        }
        c1.f_2 fieldModifier = w5_2.A(app.quadavan.QuadaVanModifiers.applyBackgroundAndBorder(sizedModifier.D0(borderModifier), fieldStyle, darkTheme), styling.StyleValues.outerPadding(fieldStyle));
        // The text field's own shape is fixed at 8, apart from the corner radius applied through
        // fieldStyle above.
        g0.h_2 shape = g0.i_2.b(8);
        int maxLines = input.numberOfLines;
        int keyboardType = 1;
        // Only a count of exactly one makes the field single-line; any other count, zero included,
        // passes singleLine false with numberOfLines as maxLines.
        boolean singleLine = maxLines == 1;
        ItemContent placeholder = input.placeholder;
        final class Placeholder extends Lambda implements xq.p_2 {
            @Override
            public final Object r0(Object composerArg, Object changedArg) {
                q0.i_2 placeholderComposer = (q0.i_2) composerArg;
                if ((((Number) changedArg).intValue() & 0xb) == 2 && placeholderComposer.u()) {
                    placeholderComposer.y();
                } else {
                    p1_2 traceKey = q0.f0_2.a;
                    ItemViewKt.renderItem(placeholder, null, null, placeholderComposer, 8, 3);
                }
                return kotlin.Unit.INSTANCE;
            }

            public Placeholder() {
                super(2);
            }
        }
        // The placeholder slot stays null when the input has no placeholder, and no Placeholder
        // lambda is created.
        x0.a_2 placeholderContent = placeholder != null ? x0.b_2.b(composer, 1379413351, new Placeholder()) : null;
        composer.e(1751323778);
        Object keyboardOptionsDefault = u0_2.e;
        // keyboardType starts at 1 and is changed by the ordinal of input.dataType: 1 gives 3, 2
        // gives 6, 3 gives 4 and 6 gives 5. Ordinals 0, 4 and 5 keep 1, and any other value throws
        // NoWhenBranchMatchedException.
        int keyboardTypeOrdinal = u.g_2.c(input.dataType);
        int defaultImeAction = 6;
        switch (keyboardTypeOrdinal) {
            case 0:
            case 4:
            case 5:
                break;
            case 1:
                keyboardType = 3;
                break;
            case 2:
                keyboardType = 6;
                break;
            case 3:
                keyboardType = 4;
                break;
            case 6:
                keyboardType = 5;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The IME action value is 7 while isFocused holds for this input and 6 otherwise, and it
        // is read again on each run of renderInput.
        int imeActionValue = ((Boolean) isFocused.getValue()).booleanValue() ? 7 : defaultImeAction;
        u0_2 keyboardOptions = new u0_2(keyboardType, imeActionValue, 3);
        composer.U(false);
        composer.e(-1777085871);
        Object keyboardActionsDefault = t0_2.g;
        CollapseInputAction collapseInputAction = new CollapseInputAction(keyboardController, focusManager);
        ImeActionHandler imeActionHandler = new ImeActionHandler(imeAction, focusManager);
        // Both action lambdas share one focusManager; CollapseInputAction is passed first and
        // ImeActionHandler second, with 58 as the last argument.
        t0_2 keyboardActions = new t0_2(collapseInputAction, imeActionHandler, 58);
        composer.U(false);
        composer.e(-94274056);
        x5_2 textFieldDefaults = x5_2.a;
        long transparent = h1.b0_2.h;
        ComponentColor cursorColor = input.cursorColor;
        h1.b0_2 resolvedCursorColor;
        if (cursorColor != null) {
            long cursorValue = color.ColorResolver.resolve(cursorColor, darkTheme);
            resolvedCursorColor = new h1.b0_2(cursorValue);
        } else {
            resolvedCursorColor = null;
        }
        // Three colour slots of x5_2.e get the transparent value. The cursor colour is the
        // resolved input.cursorColor when set, else h() of the j0.t_2.a_5 local.
        i0_2 colors = x5_2.e(0L, 0L, transparent, resolvedCursorColor == null ? ((j0.s_2) composer.v(j0.t_2.a_5)).h() : resolvedCursorColor.a, transparent, transparent, composer, 2097043);
        composer.U(false);
        final class OnValueChange extends Lambda implements xq.l_2 {
            @Override
            public final Object O(Object newValue) {
                String newText = (String) newValue;
                Intrinsics.checkNotNullParameter(newText, "it");
                ItemContent.TextInput current = input;
                // Edits longer than maxLength are dropped whole, not trimmed. With a maxLength of
                // 5, "hello" is stored while "hello!" leaves the old text in place, and a null
                // maxLength accepts any length.
                if (current.maxLength == null || newText.length() <= current.maxLength.intValue()) {
                    FormState form = formState;
                    form.getClass();
                    Object stored = form.stateById.get(current.id);
                    FieldState.TextState currentTextState;
                    if (stored instanceof FieldState.TextState) {
                        currentTextState = (FieldState.TextState) stored;
                    } else {
                        currentTextState = null;
                    }
                    // Without a TextState under input.id, the edit is discarded and the field
                    // keeps the value read from formState.
                    if (currentTextState != null) {
                        currentTextState.text.setValue(newText);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }

            public OnValueChange() {
                super(1);
            }
        }
        // The field receives the stored value, the length-checked OnValueChange, the staged
        // modifier, textStyle, the placeholder slot, the keyboard options and actions, singleLine,
        // numberOfLines as maxLines, the shape and the colours.
        i6_2.b(value, new OnValueChange(), fieldModifier, false, false, textStyle, null, placeholderContent, null, null, false, null, keyboardOptions, keyboardActions, singleLine, maxLines, null, shape,
                colors, composer, 0, 0, 69464);
        // The error label is drawn below the field only when showError is true and errorLabel
        // exists. errorBorderColor can still be null here if that label has no style.
        if (showError && errorText != null) {
            c1.f_2 errorModifier = b2_2.i(emptyModifier, 1.0F);
            c1.a_2.b_2 errorAlignment = styling.StyleValues.horizontalAlignment(errorText.style, innerDefaultAlignment);
            composer.e(-483455358);
            u1.c0_2 errorPolicy = ((z.r_2) null).a(top, errorAlignment, composer);
            composer.e(-1323940314);
            o2.c_2 errorDensity = (o2.c_2) composer.v(localDensity);
            o2.l_2 errorLayoutDirection = (o2.l_2) composer.v(localLayoutDirection2);
            s4_2 errorViewConfiguration = (s4_2) composer.v(localViewConfiguration);
            x0.a_2 errorContent = u1.r_2.b(errorModifier);
            if (!(applier instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composer.t();
            if (composer.L) {
                composer.J(nodeConstructor);
            } else {
                composer.B();
            }
            composer.x = false;
            f.a_2.e(0, errorContent, unnamed.UpdaterOutlines.setAll(composer, errorPolicy, setMeasurePolicy, composer, errorDensity, setDensity, composer, errorLayoutDirection, setLayoutDirection, composer, errorViewConfiguration, setViewConfig, composer), composer, 2058660585,
                    -1163856341);
            ItemViewKt.renderItem(input.errorLabel, null, null, composer, 8, 3);
            unnamed.GroupOutlines.endLayout(composer, false, false, true, false);
            composer.U(false);
        }
        unnamed.GroupOutlines.endLayout(composer, false, false, true, false);
        composer.U(false);
        // When X() returns a scope, its d field receives a Recompose lambda. It calls renderInput
        // again with the same input and modifier, sets bit 1 on changed, and ignores its own flag
        // argument.
        q0.b2_2 scope = composer.X();
        if (scope != null) {
            final class Recompose extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerArg, Object changedArg) {
                    q0.i_2 nextComposer = (q0.i_2) composerArg;
                    ((Number) changedArg).intValue();
                    int updatedChanged = changed | 1;
                    InputMessageItem.renderInput(input, modifier, nextComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public Recompose() {
                    super(2);
                }
            }
            scope.d = new Recompose();
        }
    }
}

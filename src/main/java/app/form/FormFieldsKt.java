/*
 * Renders a form from UIField descriptions. FieldList lays out one lazy-list row per field;
 * FieldListItem builds each row from the field list, one map state shared by every row, and
 * updateFormData. CheckBoxField, DropDownField and TextInputField each draw the field label with
 * latoFamily and then their input, passing formData, the field and updateFormData to the action
 * object that handles edits. DropdownOptions owns an expanded state and a selected-text state that
 * its toggle, dismiss, option-click and icon lambdas read or write. Each rendering method ends by
 * storing a callback built from its own arguments in the d field of the restart object, when the
 * composer returns one.
 */
package app.form;

import a0.r0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.w0_2;
import androidx.compose.material3.w5_2;
import androidx.compose.material3.y0_2;
import androidx.compose.ui.node.e_2$a;
import androidx.compose.ui.platform.k2_2$a;
import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.u1_2;

import b6.y_2;

import com.valbemex.client.osiris.recognition.dto.FieldOption;
import com.valbemex.client.osiris.recognition.dto.UIField;
import com.google.crypto.tink.shaded.protobuf.j1_2;

import h1.b0_2;

import h2.z_2;

import j0.i0_2;
import j0.i6_2;
import j0.r6_2;
import j0.x5_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import q0.i_2$a_2$a;
import q0.m1_2;

import u1.c0_2;

import z.b2_2;
import z.n2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormFieldsKt {
    /**
     * Draws the fields as a lazy list. The row count is fields.size(), the third argument is a
     * SocialActionListener built over the list, and FieldListItem supplies each row's content. The
     * formData state holds an empty LinkedHashMap when first created, and that same state object
     * is handed to every row.
     */
    public static final void FieldList(final List<? extends UIField> fields,
            final xq.l_2<? super Map<Integer, ? extends Object>, kotlin.Unit> updateFormData, q0.i_2 $composer,
            final int $changed) {
        Intrinsics.checkNotNullParameter(fields, "fields");
        Intrinsics.checkNotNullParameter(updateFormData, "updateFormData");
        q0.j_2 composer = $composer.r(2053918449);
        // Remembered form data map
        composer.e(-492369756);
        // e0 returns the stored slot. On the empty marker, a new holder wrapping an empty
        // LinkedHashMap is made and written back with J0, so later passes get the same object
        // instead of a fresh map.
        Object formDataValue = composer.e0();
        if (formDataValue == q0.i_2.a_2.a) {
            formDataValue = androidx.lifecycle.o_2.v(new LinkedHashMap<>());
            composer.J0(formDataValue);
        }
        // U(false) closes the group opened by e(-492369756). Every remembered value in this class
        // uses the same e, e0, J0, U sequence.
        composer.U(false);
        final m1_2 formData = (m1_2) formDataValue;
        c1.f_2 listModifier = w5_2.B(b2_2.h(c1.f_2.a_2.y), 16);
        Intrinsics.checkNotNullParameter(listModifier, "<this>");
        // The lazy list invokes this with its scope and fields is read at that moment. The
        // declared row count is therefore the list size at that time, and an empty list declares
        // no rows.
        final class FieldListContent extends Lambda implements xq.l_2 {
            @Override
            public final Object O(Object scopeObj) {
                r0_2 scope = (r0_2) scopeObj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                List<? extends UIField> fieldList = fields;
                int size = fieldList.size();
                SocialActionListener contentType = new SocialActionListener(fieldList);
                xq.l_2 onUpdate = updateFormData;
                int changed = $changed;
                m1_2<Map<Integer, Object>> formDataState = formData;
                scope.a(size, null, contentType,
                        x0.b_2.c(-632812321, new FieldListItem(changed, formDataState, fieldList, onUpdate), true));
                return kotlin.Unit.INSTANCE;
            }

            public FieldListContent() {
                super(1);
            }
        }
        // A fresh FieldListContent is passed on each run of FieldList, carrying that run's fields
        // and updateFormData.
        a0.f_2.a(c1.e_2.a(listModifier, k2_2$a.z, new n2_2()), null, null, false, null, null, null, false,
                new FieldListContent(), composer, 0, 254);
        // X() yields the restart object or null. On null, no re-run callback is installed.
        q0.b2_2 restartScope = composer.X();
        if (restartScope != null) {
            final class FieldListRetry extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerObj, Object changedObj) {
                    q0.i_2 retryComposer = (q0.i_2) composerObj;
                    ((Number) changedObj).intValue();
                    // Bit 0 is set before the call to l_2.I; for example, $changed 8 becomes 9.
                    // fields and updateFormData are the values captured from this run.
                    int updatedChanged = androidx.appcompat.widget.l_2.I($changed | 1);
                    FormFieldsKt.FieldList(fields, updateFormData, retryComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public FieldListRetry() {
                    super(2);
                }
            }
            restartScope.d = new FieldListRetry();
        }
    }

    /**
     * Draws a box holding a text field that shows the selected label and a menu of fieldOptions.
     * Two remembered states drive it: expanded, starting false, and the selected text, starting
     * empty. Picking an option writes its label, collapses the menu and calls onItemClicked with
     * the option's id.
     */
    public static final void DropdownOptions(final List<FieldOption> fieldOptions,
            final xq.l_2<? super Integer, kotlin.Unit> onItemClicked, q0.i_2 $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(fieldOptions, "fieldOptions");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        q0.j_2 composer = $composer.r(-1485125280);
        composer.e(-492369756);
        Object expandedValue = composer.e0();
        i_2$a_2$a empty = q0.i_2.a_2.a;
        if (expandedValue == empty) {
            expandedValue = androidx.lifecycle.o_2.v(Boolean.FALSE);
            composer.J0(expandedValue);
        }
        composer.U(false);
        final m1_2 expandedState = (m1_2) expandedValue;
        composer.e(-492369756);
        Object textValue = composer.e0();
        if (textValue == empty) {
            textValue = androidx.lifecycle.o_2.v("");
            composer.J0(textValue);
        }
        composer.U(false);
        final m1_2 textState = (m1_2) textValue;
        c1.f_2 boxModifier = b2_2.i(c1.f_2.a_2.y, 1.0F);
        composer.e(733328855);
        c0_2 boxMeasure = ((z.j_2) null).c(c1.a_2.a_3.a, false, composer);
        composer.e(-1323940314);
        o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
        s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
        w1.e_2.w.getClass();
        e_2$a factory = w1.e_2.a_2.b_4;
        x0.a_2 content = u1.r_2.b(boxModifier);
        if (!(composer.a_5 instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composer.t();
        if (composer.L) {
            composer.J(factory);
        } else {
            composer.B();
        }
        composer.x = false;
        j1_2.H(composer, boxMeasure, w1.e_2.a_2.e_4);
        j1_2.H(composer, density, w1.e_2.a_2.d_4);
        j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
        content.N(unnamed.TinkKeyRegistrar.createLayoutNode(composer, viewConfiguration, w1.e_2.a_2.g, composer),
                composer, 0);
        composer.e(2058660585);
        // expanded is a snapshot taken now for y0_2.a. The lambdas below read expandedState again
        // when they run, so they see later writes.
        boolean expanded = isExpanded(expandedState);
        composer.e(1157296644);
        boolean changed = composer.I(expandedState);
        Object onExpandedChange = composer.e0();
        if (changed || onExpandedChange == empty) {
            // The Boolean argument is unboxed and discarded. The toggle flips the current state,
            // false to true or true to false, whatever value is passed.
            final class ToggleExpanded extends Lambda implements xq.l_2 {
                @Override
                public final Object O(Object expandedObj) {
                    ((Boolean) expandedObj).booleanValue();
                    m1_2<Boolean> state = expandedState;
                    state.setValue(!FormFieldsKt.isExpanded(state));
                    return kotlin.Unit.INSTANCE;
                }

                public ToggleExpanded() {
                    super(1);
                }
            }
            onExpandedChange = new ToggleExpanded();
            composer.J0(onExpandedChange);
        }
        composer.U(false);
        // Box content, run with the box scope. It draws the text field laid out with the scope's
        // c() modifier, then the menu, whose visibility is the current expanded flag.
        final class DropdownBody extends Lambda implements xq.q {
            @Override
            public final Object N(Object scopeObj, Object composerObj, Object changedObj) {
                w0_2 $this$ExposedDropdownMenuBox = (w0_2) scopeObj;
                q0.i_2 boxComposer = (q0.i_2) composerObj;
                ((Number) changedObj).intValue();
                Intrinsics.checkNotNullParameter($this$ExposedDropdownMenuBox, "$this$ExposedDropdownMenuBox");
                m1_2<String> text = textState;
                // Value changes reported by the field go to NoOpStringHandler and are dropped.
                // Among the code here, only OptionClickAction writes textState.
                String value = text.getValue();
                c1.f_2 anchorModifier = $this$ExposedDropdownMenuBox.c();
                x5_2 defaults = x5_2.a;
                // Colors are built from y_2.f(4291547352L), the same value TextInputField uses
                // when building its input modifier.
                i0_2 colors = x5_2.d(y_2.f(4291547352L), boxComposer, 2097119);
                m1_2<Boolean> expandedRef = expandedState;
                j0.b2_2.a(value, NoOpStringHandler.INSTANCE, anchorModifier, false, true, null, null, null, null,
                        x0.b_2.b(boxComposer, 1857200749, new DropdownIconContent(expandedRef)), false, null, null,
                        null, false, 0, 0, null, null, colors, boxComposer, 805330992, 0, 523752);
                boolean menuExpanded = FormFieldsKt.isExpanded(expandedRef);
                boxComposer.e(1157296644);
                boolean expandedChanged = boxComposer.I(expandedRef);
                Object onDismiss = boxComposer.f();
                // The same reuse rule as the toggle applies: CollapseMenuAction is recreated only
                // if expandedRef is reported changed or the slot is empty.
                if (expandedChanged || onDismiss == q0.i_2.a_2.a) {
                    onDismiss = new CollapseMenuAction(expandedRef);
                    boxComposer.C(onDismiss);
                }
                boxComposer.G();
                // The menu content receives the same textState and expandedRef, so a pick both
                // sets the field text and closes the menu through OptionClickAction.
                $this$ExposedDropdownMenuBox.a(menuExpanded, (xq.a_2) onDismiss, null,
                        x0.b_2.b(boxComposer, -2036013678,
                                new DropdownOptionsContent(text, expandedRef, fieldOptions, onItemClicked)),
                        boxComposer, 35840, 4);
                return kotlin.Unit.INSTANCE;
            }

            public DropdownBody() {
                super(3);
            }
        }
        y0_2.a(expanded, (xq.l_2) onExpandedChange, null, x0.b_2.b(composer, -55419068, new DropdownBody()),
                composer, 3072, 4);
        // finishFlags returns the restart object. A null result leaves no retry callback
        // installed.
        q0.b2_2 restartScope = unnamed.MiscHelpers.finishFlags(composer, false, true, false, false);
        if (restartScope != null) {
            final class DropdownRetry extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object composerObj, Object changedObj) {
                    q0.i_2 retryComposer = (q0.i_2) composerObj;
                    ((Number) changedObj).intValue();
                    int updatedChanged = androidx.appcompat.widget.l_2.I($changed | 1);
                    FormFieldsKt.DropdownOptions(fieldOptions, onItemClicked, retryComposer, updatedChanged);
                    return kotlin.Unit.INSTANCE;
                }

                public DropdownRetry() {
                    super(2);
                }
            }
            restartScope.d = new DropdownRetry();
        }
    }

    /**
     * Draws the field label, then one row per option with a checkbox and the option's label. There
     * is no skip check, so every call draws all rows. The selection list is created once and
     * shared by every option's CheckBoxToggleAction. Each option gets its own checked state,
     * starting false.
     */
    public static final void CheckBoxField(UIField.CheckBox field, MutableState formData, Function1 updateFormData,
            Composer $composer, int $changed) {
        q0.j_2 composer = q0.j_2.of($composer).r(434143173);
        String label = field.getFieldLabel();
        long fontSize = j1_2.w(16);
        h2.r_2 fontFamily = app.ui.theme.LatoFontFamily.latoFamily;
        r6_2.c(label, null, 0L, fontSize, null, z_2.O, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 1772544, 0, 130966);
        composer.e(-492369756);
        Object selectedValue = composer.e0();
        i_2$a_2$a empty = q0.i_2.a_2.a;
        if (selectedValue == empty) {
            selectedValue = new SnapshotStateList<>();
            composer.J0(selectedValue);
        }
        composer.U(false);
        SnapshotStateList selectedValues = (SnapshotStateList) selectedValue;
        for (FieldOption option : field.options) {
            composer.e(-492369756);
            Object checkedValue = composer.e0();
            // This slot is read inside the loop once per option, so each option of the current
            // pass has one checked state.
            if (checkedValue == empty) {
                checkedValue = androidx.lifecycle.o_2.v(Boolean.FALSE);
                composer.J0(checkedValue);
            }
            composer.U(false);
            m1_2 checkedState = (m1_2) checkedValue;
            c1.b_2.b_3 verticalAlignment = c1.a_2.a_3.k;
            composer.e(693286680);
            c1.f_2.a_2 rowModifier = c1.f_2.a_2.y;
            c0_2 rowMeasure = z.u1_2.a(z.e_2.a, verticalAlignment, composer);
            composer.e(-1323940314);
            o2.c_2 density = (o2.c_2) composer.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) composer.v(u1_2.k_3);
            s4_2 viewConfiguration = (s4_2) composer.v(u1_2.p_3);
            w1.e_2.w.getClass();
            e_2$a factory = w1.e_2.a_2.b_4;
            x0.a_2 content = u1.r_2.b(rowModifier);
            if (!(composer.a_5 instanceof q0.d_2)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            composer.t();
            if (composer.L) {
                composer.J(factory);
            } else {
                composer.B();
            }
            composer.x = false;
            j1_2.H(composer, rowMeasure, w1.e_2.a_2.e_4);
            j1_2.H(composer, density, w1.e_2.a_2.d_4);
            j1_2.H(composer, layoutDirection, w1.e_2.a_2.f);
            content.N(unnamed.TinkKeyRegistrar.createLayoutNode(composer, viewConfiguration, w1.e_2.a_2.g, composer),
                    composer, 0);
            composer.e(2058660585);
            // The checkbox shows checkedState. Each click goes to a CheckBoxToggleAction holding
            // the shared list, this option, formData, the field, updateFormData and this option's
            // checked state. The colors derive from OsirisUiUtils.getAppBarColor().
            j0.r_2.a((Boolean) checkedState.getValue(),
                    new CheckBoxToggleAction(selectedValues, option, formData, field, updateFormData, checkedState),
                    null, false, null, j0.q.c(y_2.d(app.osiris.OsirisUiUtils.getAppBarColor()), 0L, 0L, composer, 30), composer, 0, 28);
            String optionLabel = option.optionLabel;
            long optionFontSize = j1_2.w(16);
            h2.r_2 optionFontFamily = app.ui.theme.LatoFontFamily.latoFamily;
            r6_2.c(optionLabel, null, 0L, optionFontSize, null, z_2.O, optionFontFamily, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 1772544, 0, 130966);
            // endLayoutGroups runs once per iteration, pairing with the row groups opened at the
            // top of this loop body.
            unnamed.LayoutGroupHelpers.endLayoutGroups(composer, false, true, false, false);
        }
        // The restart object, if any, receives a CheckBoxField object built from the same field,
        // formData, updateFormData and $changed.
        q0.b2_2 restartScope = composer.X();
        if (restartScope != null) {
            restartScope.d = new CheckBoxField(field, formData, updateFormData, $changed);
        }
    }

    /**
     * Label plus a dropdown. Picks are written through DropDownSelectAction using formData and
     * field.
     */
    public static final void DropDownField(UIField.DropDown field, MutableState formData, Function1 updateFormData,
            Composer $composer, int $changed) {
        q0.j_2 composer = q0.j_2.of($composer).r(-882149403);
        String label = field.getFieldLabel();
        long fontSize = j1_2.w(16);
        h2.r_2 fontFamily = app.ui.theme.LatoFontFamily.latoFamily;
        r6_2.c(label, null, 0L, fontSize, null, z_2.O, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 1772544, 0, 130966);
        // A new DropDownSelectAction is built on every call, with no reuse check. DropdownOptions
        // later calls it with the picked option's id.
        DropDownSelectAction onItemClicked = new DropDownSelectAction(formData, field, updateFormData);
        // 8 is passed as the changed value whatever $changed holds. The text shown is
        // DropdownOptions' own state, which starts empty.
        DropdownOptions(field.options, onItemClicked, composer, 8);
        q0.b2_2 restartScope = composer.X();
        if (restartScope != null) {
            restartScope.d = new DropDownField(field, formData, updateFormData, $changed);
        }
    }

    /**
     * Draws the label and a text input whose text and focus are remembered locally. The input's
     * background follows focus. Each value change goes to a TextChangeAction that holds formData,
     * the field, updateFormData and the local text state.
     */
    public static final void TextInputField(UIField field, MutableState formData, Function1 updateFormData, Composer $composer,
            int $changed) {
        q0.j_2 composer = q0.j_2.of($composer).r(-504103407);
        // $dirty starts as $changed. For each parameter whose slot (mask 14, 112 or 896) is zero,
        // the composer is asked whether it changed. The slot then gets 4, 32 or 256 on a change,
        // or 2, 16 or 128 when unchanged; updateFormData is checked with l instead of I.
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty = $changed | (composer.I(field) ? 4 : 2);
        }

        if (($changed & 112) == 0) {
            $dirty |= composer.I(formData) ? 32 : 16;
        }

        if (($changed & 896) == 0) {
            $dirty |= composer.l(updateFormData) ? 256 : 128;
        }

        // Skip when no parameter changed since the last composition
        if (($dirty & 0x2db) == 146 && composer.u()) {
            // With all three parameters unchanged, $dirty is 2|16|128 = 146, and 146 & 0x2db is
            // 146, so drawing is skipped when u() also returns true. A changed field sets 4
            // instead of 2, giving 148, which masks to 144, so the body runs.
            composer.y();
        } else {
            String label = field.getFieldLabel();
            long fontSize = j1_2.w(16);
            h2.r_2 fontFamily = app.ui.theme.LatoFontFamily.latoFamily;
            r6_2.c(label, null, 0L, fontSize, null, z_2.O, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1772544, 0, 130966);
            composer.e(-492369756);
            Object focusedValue = composer.e0();
            i_2$a_2$a empty = q0.i_2.a_2.a;
            if (focusedValue == empty) {
                focusedValue = androidx.lifecycle.o_2.v(Boolean.FALSE);
                composer.J0(focusedValue);
            }
            composer.U(false);
            m1_2 isFocused = (m1_2) focusedValue;
            composer.e(-492369756);
            Object textValue = composer.e0();
            if (textValue == empty) {
                textValue = androidx.lifecycle.o_2.v("");
                composer.J0(textValue);
            }
            composer.U(false);
            // fieldValue starts as an empty string, and the input's text is read from it rather
            // than from formData.
            m1_2 fieldValue = (m1_2) textValue;
            String value = (String) fieldValue.getValue();
            c1.f_2 fieldModifier = androidx.appcompat.widget.l_2.h(
                    v.r_2.b(b2_2.i(c1.f_2.a_2.y, 1.0F), 1, y_2.f(4291547352L), g0.i_2.b(8)),
                    ((Boolean) isFocused.getValue()).booleanValue() ? y_2.f(4294112245L) : b0_2.e);
            composer.e(1157296644);
            boolean focusChanged = composer.I(isFocused);
            Object onFocusChanged = composer.e0();
            if (focusChanged || onFocusChanged == empty) {
                onFocusChanged = new FocusChangeAction(isFocused);
                composer.J0(onFocusChanged);
            }
            composer.U(false);
            c1.f_2 focusModifier = c1.f_2.of(androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(fieldModifier, (Function1) onFocusChanged));
            x5_2 defaults = x5_2.a;
            long textColor = b0_2.b;
            long cursorColor = b0_2.c;
            long lineColor = b0_2.h;
            i0_2 colors = x5_2.e(textColor, cursorColor, lineColor, textColor, lineColor, lineColor, composer, 2097040);
            // The same four-key rule as the dropdown items applies: all keys are checked through
            // |=, and any change rebuilds the TextChangeAction.
            Object[] keys = {fieldValue, formData, field, updateFormData};
            composer.e(-568225417);
            boolean invalid = false;
            for (int i = 0; i < 4; i++) {
                invalid |= composer.I(keys[i]);
            }
            Object onValueChange = composer.e0();
            if (invalid || onValueChange == empty) {
                onValueChange = new TextChangeAction(formData, field, updateFormData, fieldValue);
                composer.J0(onValueChange);
            }
            composer.U(false);
            i6_2.a(value, (xq.l_2) onValueChange, focusModifier, false, false, null, null, null, null, null, false,
                    null, null, null, false, 0, 0, null, null, colors, composer, 0, 0, 524280);
        }
        q0.b2_2 restartScope = composer.X();
        if (restartScope != null) {
            // The restart object, if any, receives a TextField object built from the same
            // arguments and $changed.
            restartScope.d = new TextField(field, formData, updateFormData, $changed);
        }
    }

    /**
     * Unboxes the state's value; a null value would throw NullPointerException. Every write to the
     * expanded state in this code stores a non-null Boolean.
     */
    public static final boolean isExpanded(m1_2<Boolean> expandedState) {
        return expandedState.getValue().booleanValue();
    }
}

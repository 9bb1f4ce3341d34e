/*
 * Builds a sample list of menu items and two composable layouts for them. The static block fills
 * three ItemContent entries, a welcome text, a button wrapping a text and a goodbye text, and
 * passes the array to a0_2.b. ButtonGroup lays a HorizontalStack out as a row using SpacedStart or
 * SpacedEnd by its distribution, then supplies the item count through MenuLocals.LocalMenuSize and
 * the group's text style before ChildrenListContent draws the children. MenuItemRow places one
 * item in a box inside a dropdown menu item scope, choosing weight and box alignment from index,
 * item kind and style. Both store a lambda that re-calls the method with the lowest flag bit set.
 */
package app.dialog;

import android.content.Context;

import androidx.compose.ui.platform.s4_2;
import androidx.compose.ui.platform.z0_2;

import arrangement.SpacedEnd;
import arrangement.SpacedStart;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import j0.r6_2;

import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import locals.MenuLocals;
import app.stack.SizeChangeEvent;

import model.ItemContent;

import q0.b2_2;
import q0.m0_2;
import q0.y1_2;

import quadavan.QuadaVanHelpers;

import style.ColorValue;
import style.ImageStyle;

import unnamed.TinkKeyRegistrar;
import unnamed.ViewHelpers;
import unnamed.WidgetHelpers;

import util.EventTypes;

import z.w1_2;
import z.x1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DemoScreenKt {
    // Builds a sample item list; the result is not kept.
    static {
        // Slots are filled in the order welcome text, button, goodbye text, at indices 0, 1 and 2.
        ItemContent[] contents = new ItemContent[3];

        // Greeting text section
        UUID uuid = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID()");
        // The section and its span each get their own ImageStyle built from identical arguments,
        // so they are separate objects holding the same values.
        ImageStyle sectionStyle = new ImageStyle(0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, 3, 1, 8388607);
        ImageStyle textStyle = new ImageStyle(0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, 3, 1, 8388607);
        ItemContent.Span welcomeText = new ItemContent.Span("\ud83d\udc4b Welcome!", textStyle);

        // The span list comes from a0_2.b over a one-element array, so this Text holds exactly the
        // welcome span.
        contents[0] = new ItemContent.Text(uuid, sectionStyle,
                androidx.compose.material3.a0_2.b(new ItemContent.Span[]{welcomeText}));

        // Button inside an action container
        UUID buttonGroupId = UUID.randomUUID();
        UUID buttonId = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(buttonId, "randomUUID()");
        // The button's style and its text style receive equal ColorValue pairs and share the same
        // btnSize box of 17.0.
        ColorValue btnColor = new ColorValue(4294967295L, 4294967295L);
        Double btnSize = 17.0;
        ImageStyle buttonStyle = new ImageStyle(0.0, 0.0, 0.0, 0.0, 0.0, btnColor, null, btnSize, 0, 0, 33028095);
        ColorValue btnTextColor = new ColorValue(4294967295L, 4294967295L);
        ImageStyle btnTextStyle = new ImageStyle(0.0, 0.0, 0.0, 0.0, 0.0, btnTextColor, null, btnSize, 0, 0, 33028095);
        ItemContent.Span btnText = new ItemContent.Span("Button 1", btnTextStyle);
        ItemContent.Text buttonSection = new ItemContent.Text(buttonId, buttonStyle,
                androidx.compose.material3.a0_2.b(new ItemContent.Span[]{btnText}));

        // Only this container style sets the five leading numbers and a two-entry ColorValue list;
        // the inner button and text styles leave them at 0.0 and null.
        ImageStyle buttonGroupStyle = new ImageStyle(
                18.0, 8.0, 18.0, 8.0, 6.0,
                null,
                androidx.compose.material3.a0_2.b(new ColorValue[]{new ColorValue(4284243199L, 4284243199L),
                        new ColorValue(4287193343L, 4287193343L)}),
                null,
                0, 0,
                33544255
        );

        Intrinsics.checkNotNullExpressionValue(buttonGroupId, "randomUUID()");
        // The Button uses buttonGroupId, distinct from the buttonId of the Text it wraps, so the
        // two levels have separate identities.
        contents[1] = new ItemContent.Button(buttonGroupId, buttonGroupStyle, buttonSection);

        // Closing text section
        UUID byeId = UUID.randomUUID();
        Intrinsics.checkNotNullExpressionValue(byeId, "randomUUID()");
        // The goodbye styles pass 1 and 3 in the two int slots where the welcome styles pass 3 and
        // 1.
        ImageStyle byeStyle = new ImageStyle(0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, 1, 3, 8388607);
        ImageStyle byeTextStyle = new ImageStyle(0.0, 0.0, 0.0, 0.0, 0.0, null, null, null, 1, 3, 8388607);
        ItemContent.Span byeText = new ItemContent.Span("BYE! \ud83e\udd96", byeTextStyle);

        contents[2] = new ItemContent.Text(byeId, byeStyle,
                androidx.compose.material3.a0_2.b(new ItemContent.Span[]{byeText}));

        androidx.compose.material3.a0_2.b(contents);
    }

    public static final void ButtonGroup(final ItemContent.HorizontalStack group, final c1.f_2 modifier, q0.i_2 composer, final int i) {
        // Both checks throw before the composer is used, so a null group or modifier starts
        // nothing on it.
        Intrinsics.checkNotNullParameter(group, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        q0.j_2 composerImplStartRestartGroup = composer.r(1099853982);
        c1.b_2.b_3 verticalAlignment = c1.a_2.a_3.k;
        // The alignment is computed once and captured by GroupItemsLambda, which forwards it to
        // ChildrenListContent for the children.
        final c1.a_2.c_2 alignment = QuadaVanHelpers.alignmentFor(group.style, verticalAlignment);
        // Only index 0 (SpacedStart) and index 1 (SpacedEnd) are handled. Any other index throws
        // NoWhenBranchMatchedException, so a new direction value needs its own branch here.
        int iIndexOf = EventTypes.indexOf(group.distribution);
        // The same spacing value goes into either arrangement; only the arrangement type changes
        // with the distribution index.
        double spacing = group.spacing;
        z.e_2.d_2 horizontalArrangement;
        if (iIndexOf == 0) {
            horizontalArrangement = new SpacedStart(spacing);
        } else {
            if (iIndexOf != 1) {
                throw new NoWhenBranchMatchedException();
            }
            horizontalArrangement = new SpacedEnd(spacing);
        }
        // Worked example: for i = 176, 176 >> 3 is 22 and 22 & 14 is 6, so i2 keeps only three
        // bits of the caller's flags.
        int i2 = (i >> 3) & 14;
        composerImplStartRestartGroup.e(693286680);
        // The row measure policy is built from the arrangement and alignment chosen above, so both
        // must be set before this call.
        u1.c0_2 measurePolicyRememberRowMeasurePolicy = z.u1_2.a(horizontalArrangement, alignment, composerImplStartRestartGroup);
        composerImplStartRestartGroup.e(-1323940314);
        // Density, layout direction and the view root host are read from the composer before the
        // node is created, then written into or used for it.
        o2.c_2 density = (o2.c_2) composerImplStartRestartGroup.v(androidx.compose.ui.platform.u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) composerImplStartRestartGroup.v(androidx.compose.ui.platform.u1_2.k_3);
        s4_2 viewRootHost = (s4_2) composerImplStartRestartGroup.v(androidx.compose.ui.platform.u1_2.p_3);
        w1.e_2.w.getClass();
        androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
        x0.a_2 composeNodeBlockNodeFactoryOf = u1.r_2.b(modifier);
        // Worked example: with i2 = 6, (6 << 3) & 112 is 48, 48 << 9 is 24576 and 24576 & 7168 is
        // 0, so i4 comes out as 6.
        int i4 = ((((i2 << 3) & 112) << 9) & 7168) | 6;
        // If the composer's a_5 field is not a q0.d_2, o_2.q() is called and the throw null that
        // follows ends the method before any node is made.
        if (!(composerImplStartRestartGroup.a_5 instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImplStartRestartGroup.t();
        if (composerImplStartRestartGroup.L) {
            composerImplStartRestartGroup.J(constructor);
        } else {
            composerImplStartRestartGroup.B();
        }
        composerImplStartRestartGroup.x = false;
        // The measure policy, density and layout direction are each written with H under a
        // different w1.e_2.a_2 key, so swapping keys would store a value in the wrong slot.
        j1_2.H(composerImplStartRestartGroup, measurePolicyRememberRowMeasurePolicy, w1.e_2.a_2.e_4);
        j1_2.H(composerImplStartRestartGroup, density, w1.e_2.a_2.d_4);
        j1_2.H(composerImplStartRestartGroup, layoutDirection, w1.e_2.a_2.f);
        // The modifier-derived block and the node from createLayoutNode, built with the view root
        // host, are handed to bindAndSelect together.
        WidgetHelpers.bindAndSelect((i4 >> 3) & 112, composeNodeBlockNodeFactoryOf, TinkKeyRegistrar.createLayoutNode(composerImplStartRestartGroup, viewRootHost, w1.e_2.a_2.g, composerImplStartRestartGroup), composerImplStartRestartGroup, 2058660585);
        composerImplStartRestartGroup.e(-678309503);
        int i3 = 2;
        if (((i4 >> 9) & 14 & 11) == 2 && composerImplStartRestartGroup.u()) {
            composerImplStartRestartGroup.y();
        } else {
            x1_2 rowScopeInstance = x1_2.a;
            // Worked example: with i2 = 6, 6 >> 6 is 0 so i6 is 6, and because 6 & 14 is not 0 the
            // I(rowScopeInstance) check is not made.
            int i6 = ((i2 >> 6) & 112) | 6;
            if ((i6 & 14) == 0) {
                i6 |= composerImplStartRestartGroup.I(rowScopeInstance) ? 4 : i3;
            }
            if ((i6 & 91) == 18 && composerImplStartRestartGroup.u()) {
                composerImplStartRestartGroup.y();
            } else {
                // A final copy of i6 lets the local class below capture it and pass it to
                // ChildrenListContent.
                final int i8 = i6;
                // Provides the group's text style around its items.
                final class GroupItemsLambda extends Lambda implements xq.p_2 {
                    @Override
                    public final Object r0(Object obj, Object obj2) {
                        q0.i_2 composer1 = (q0.i_2) obj;
                        // The composer and flags here come from each invocation of this lambda,
                        // not from ButtonGroup's own arguments.
                        if ((((Number) obj2).intValue() & 11) == 2 && composer1.u()) {
                            composer1.y();
                        } else {
                            ItemContent.HorizontalStack content = group;
                            // The text style is derived from the group's style, the Context read
                            // from the composer and the value of f.c_2.H; ChildrenListContent then
                            // receives the group, the row alignment and i8.
                            r6_2.a(QuadaVanHelpers.textStyleFor(content.style, (Context) composer1.v(z0_2.b_4), f.c_2.H(composer1)),
                                    x0.b_2.b(composer1, -1545428887, new ChildrenListContent(content, alignment, i8)), composer1, 48);
                        }
                        return kotlin.Unit.INSTANCE;
                    }

                    GroupItemsLambda() {
                        super(2);
                    }
                }
                // Exactly one value is provided: a Count of the group's items, e.g. three items
                // give Count(3) and an empty list Count(0); ThumbnailContent reads LocalMenuSize
                // when sizing images.
                m0_2.a(new y1_2[]{MenuLocals.LocalMenuSize.b(new SizeChangeEvent.Count(group.items.size()))}, x0.b_2.b(composerImplStartRestartGroup, -1240188166, new GroupItemsLambda()), composerImplStartRestartGroup, 56);
            }
        }
        // These calls run after both the drawing path and the skip path.
        ViewHelpers.applyFourFlags(composerImplStartRestartGroup, false, false, true, false);
        composerImplStartRestartGroup.U(false);
        // When X() returns a scope, its d field gets a lambda that calls ButtonGroup again with
        // the same group and modifier; when it returns null, no restart lambda is stored.
        b2_2 scopeUpdateEndRestartGroup = composerImplStartRestartGroup.X();
        if (scopeUpdateEndRestartGroup != null) {
            final class ButtonGroupRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object obj, Object obj2) {
                    q0.i_2 composer1 = (q0.i_2) obj;
                    ((Number) obj2).intValue();
                    // i | 1 sets the lowest flag bit, e.g. 48 becomes 49, while group and modifier
                    // are the captured originals.
                    DemoScreenKt.ButtonGroup(group, modifier, composer1, i | 1);
                    return kotlin.Unit.INSTANCE;
                }

                ButtonGroupRestart() {
                    super(2);
                }
            }
            scopeUpdateEndRestartGroup.d = new ButtonGroupRestart();
        }
    }

    public static final void MenuItemRow(
            final w1_2 dropdownMenuItemScope,
            final int i,
            final ItemContent itemContent,
            final c1.a_2.c_2 horizontal,
            final xq.q saveAction,
            q0.i_2 composer,
            int i2) {
        q0.j_2 composerImplStartRestartGroup = composer.r(-2035187115);
        c1.f_2 companion = c1.f_2.a_2.y;
        // The alignment modifier comes from the item's own style together with the caller's
        // horizontal value, and it is applied before any weight.
        c1.f_2 alignModifier = dropdownMenuItemScope.b(companion, QuadaVanHelpers.alignmentFor(itemContent.style(), horizontal));
        boolean useWeight = false;
        // Weight is used for index 2 or for a Spacer whose spacing makes o_2.k(spacing, 0.0) true;
        // every other index or item kind keeps the plain companion.
        if (i == 2 || ((itemContent instanceof ItemContent.Spacer) && androidx.lifecycle.o_2.k(((ItemContent.Spacer) itemContent).spacing, 0.0))) {
            useWeight = true;
        }
        if (useWeight) {
            // The weight is 1.0 with fill set to true, applied to the bare companion so it can be
            // chained after the alignment modifier.
            companion = dropdownMenuItemScope.a(companion, 1.0f, true);
        }
        c1.f_2 modifierThen = alignModifier.D0(companion);
        // A horizontalAlignment of 0 skips the table and gives -1; other values go through
        // EventTypes.indexOf and SizeMappings.indices, where positions 0, 1 and 2 map to 1, 2 and
        // 3.
        int i3 = itemContent.style().horizontalAlignment;
        int i4;
        if (i3 == 0) {
            i4 = -1;
        } else {
            i4 = SizeMappings.indices[EventTypes.indexOf(i3)];
        }
        c1.b_2 vertical;
        // Tracing the mapping: 1 picks d, 3 picks f, and -1 or 2 fall through to e.
        if (i4 != 1) {
            vertical = c1.a_2.a_3.e;
            if (i4 != 2 && i4 == 3) {
                vertical = c1.a_2.a_3.f;
            }
        } else {
            vertical = c1.a_2.a_3.d;
        }
        // Worked example: for i2 = 16384, 16384 >> 3 is 2048 and 2048 & 7168 is 2048.
        int i5 = (i2 >> 3) & 7168;
        composerImplStartRestartGroup.e(733328855);
        // The box measure policy takes the vertical alignment chosen above and false as its second
        // argument.
        u1.c0_2 measurePolicyRememberBoxMeasurePolicy = z.j_2.c(vertical, false, composerImplStartRestartGroup);
        composerImplStartRestartGroup.e(-1323940314);
        o2.c_2 density = (o2.c_2) composerImplStartRestartGroup.v(androidx.compose.ui.platform.u1_2.e_4);
        o2.l_2 layoutDirection = (o2.l_2) composerImplStartRestartGroup.v(androidx.compose.ui.platform.u1_2.k_3);
        s4_2 viewRootHost = (s4_2) composerImplStartRestartGroup.v(androidx.compose.ui.platform.u1_2.p_3);
        w1.e_2.w.getClass();
        androidx.compose.ui.node.e_2$a constructor = w1.e_2.a_2.b_4;
        x0.a_2 composeNodeBlockNodeFactoryOf = u1.r_2.b(modifierThen);
        // For i5 = 2048, (2048 << 3) & 112 is 0, so i8 is 6.
        int i8 = ((((i5 << 3) & 112) << 9) & 7168) | 6;
        if (!(composerImplStartRestartGroup.a_5 instanceof q0.d_2)) {
            androidx.lifecycle.o_2.q();
            throw null;
        }
        composerImplStartRestartGroup.t();
        if (composerImplStartRestartGroup.L) {
            composerImplStartRestartGroup.J(constructor);
        } else {
            composerImplStartRestartGroup.B();
        }
        composerImplStartRestartGroup.x = false;
        j1_2.H(composerImplStartRestartGroup, measurePolicyRememberBoxMeasurePolicy, w1.e_2.a_2.e_4);
        j1_2.H(composerImplStartRestartGroup, density, w1.e_2.a_2.d_4);
        j1_2.H(composerImplStartRestartGroup, layoutDirection, w1.e_2.a_2.f);
        WidgetHelpers.bindAndSelect((i8 >> 3) & 112, composeNodeBlockNodeFactoryOf, TinkKeyRegistrar.createLayoutNode(composerImplStartRestartGroup, viewRootHost, w1.e_2.a_2.g, composerImplStartRestartGroup), composerImplStartRestartGroup, 2058660585);
        composerImplStartRestartGroup.e(-2137368960);
        // The content lambda gets z.m_2.a as its scope, the composer and flags derived from i5; on
        // the other path y() is called and the content is not run.
        if (((i8 >> 9) & 14 & 11) != 2 || !composerImplStartRestartGroup.u()) {
            saveAction.N(z.m_2.a, composerImplStartRestartGroup, ((i5 >> 6) & 112) | 6);
        } else {
            composerImplStartRestartGroup.y();
        }
        ViewHelpers.applyFourFlags(composerImplStartRestartGroup, false, false, true, false);
        composerImplStartRestartGroup.U(false);
        b2_2 scopeUpdateEndRestartGroup = composerImplStartRestartGroup.X();
        if (scopeUpdateEndRestartGroup != null) {
            // SectionContentWrapper keeps all six arguments and calls MenuItemRow again with the
            // lowest flag bit set.
            scopeUpdateEndRestartGroup.d = new SectionContentWrapper(dropdownMenuItemScope, i, itemContent, horizontal, saveAction, i2);
        }
    }

    /**
     * Lookup table from EventTypes.indexOf positions to the codes MenuItemRow switches on.
     */
    public static final class SizeMappings {
        /**
         * Position k holds k + 1 for k from 0 to 2; any further position the array has stays 0,
         * which MenuItemRow sends to e.
         */
        public static final int[] indices;

        static {
            int[] iArr = new int[EventTypes.createArray(2).length];
            // Each store has its own try, so a NoSuchFieldError in one leaves that slot at 0 while
            // the rest are still filled.
            try {
                iArr[0] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[1] = 2;
            } catch (NoSuchFieldError unused2) {
            }
            int[] iArr2 = new int[EventTypes.createArray(3).length];
            try {
                iArr2[0] = 1;
            } catch (NoSuchFieldError unused3) {
            }
            try {
                iArr2[1] = 2;
            } catch (NoSuchFieldError unused4) {
            }
            try {
                iArr2[2] = 3;
            } catch (NoSuchFieldError unused5) {
            }
            // Only the table sized from createArray(3) is published as indices.
            indices = iArr2;
        }
    }
}

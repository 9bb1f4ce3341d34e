/*
 * Composables for a shop cart button and an image. ShopCartButton folds its seven parameters into
 * a changed bitmask and decides whether to run its body. When it runs, it picks an icon, a label
 * and a label color from the enabled, bought, preselect and select flags, remembers a toggle
 * callback and hands them to an elevated button; the button's content draws an animated icon and
 * animated text. AexpImage draws a painter loaded from an image data object. Each function ends by
 * installing a restart lambda that calls it again with the same arguments.
 */
package app.newsfeed.ui;

import app.osiris.OsirisUiUtils;
import app.ui.theme.ColorPalette;

import com.valbemex.client.R;

import q0.b2_2;

import v.x1_2;

import z.w1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds two static composables, ShopCartButton and AexpImage, that share the same skip check and
 * restart pattern.
 */
public final class ShopCartButtons {

    /**
     * A set bit in defaultMask marks a parameter as omitted (bit 0 for enabled up to bit 6 for
     * isSelect); only modifier, isPreSelect and isSelect get replacement values in the body.
     */
    public static final void ShopCartButton(
            boolean enabled,
            boolean isBought,
            boolean isSelected,
            xq.l_2<? super Boolean, kotlin.Unit> onClick,
            c1.f_2 modifier,
            boolean isPreSelect,
            boolean isSelect,
            q0.i_2 composer,
            final int changed,
            final int defaultMask) {

        int iconResId;
        String buttonLabel;
        xq.a_2 onToggle;

        Intrinsics.checkNotNullParameter(onClick, "onClick");
        q0.j_2 composerObj = composer.r(37121364);
        int flags = changed;

        final int mask = defaultMask;

        // Each parameter owns a 3-bit group of flags: enabled uses bits 1-3 (mask 14), isBought
        // bits 4-6 (112), and so on up to isSelect at bits 19-21. An omitted parameter sets its
        // group to 3; otherwise, when the caller left the group at 0, the composer's answer sets
        // it to 2 for true or 1 for false.
        if ((mask & 1) != 0) {
            flags |= 6;
        }
        else if ((changed & 14) == 0) {
            flags |= (composerObj.c(enabled) ? 4 : 2);
        }

        if ((mask & 2) != 0) {
            flags |= 0x30;
        }
        else if ((changed & 112) == 0) {
            flags |= (composerObj.c(isBought) ? 0x20 : 0x10);
        }

        if ((mask & 4) != 0) {
            flags |= 0x180;
        }
        else if ((changed & 896) == 0) {
            flags |= (composerObj.c(isSelected) ? 256 : 128);
        }

        if ((mask & 8) != 0) {
            flags |= 0xC00;
        }
        else if ((changed & 7168) == 0) {
            flags |= (composerObj.l(onClick) ? 2048 : 1024);
        }

        if ((mask & 16) != 0) {
            flags |= 0x6000;
        }
        else if ((changed & 57344) == 0) {
            // Worked example: with modifier not omitted, bits 13-15 of changed zero and
            // I(modifier) true, flags gains 16384, which is 2 << 13.
            flags |= (composerObj.I(modifier) ? 16384 : 8192);
        }

        if ((mask & 32) != 0) {
            flags |= 196608;
        }
        else if ((458752 & changed) == 0) {
            flags |= (composerObj.c(isPreSelect) ? 131072 : 65536);
        }

        if ((mask & 64) != 0) {
            flags |= 1572864;
        }
        else if ((3670016 & changed) == 0) {
            flags |= (composerObj.c(isSelect) ? 1048576 : 524288);
        }

        int flag = mask & 16;
        int preSelectDefault = mask & 32;
        int selectDefault = mask & 64;

        // values after applying defaults, also handed to the restart scope
        c1.f_2 modifierRef = modifier;
        boolean isPreSelectRef = isPreSelect;
        boolean isSelectRef = isSelect;

        // The body runs unless the masked flags equal 599186 and u() returns true; when it is
        // skipped, y() is called and the Ref variables keep the raw arguments.
        if ((0x2db6db & flags) != 599186 || !composerObj.u()) {

            // An omitted modifier becomes c1.f_2.a_2.y; an omitted isPreSelect or isSelect becomes
            // false.
            if (flag != 0) {
                modifierRef = c1.f_2.a_2.y;
            }
            isPreSelectRef = preSelectDefault != 0 ? false : isPreSelect;
            isSelectRef = selectDefault != 0 ? false : isSelect;

            // The plain cart icon is used only when enabled and isPreSelectRef are both false;
            // every other combination takes the _disabled drawable.
            if (!enabled && !isPreSelectRef) {
                iconResId = R.drawable.ic_shopping_cart_button_view;
            }
            else {
                iconResId = R.drawable.ic_shopping_cart_button_view_disabled;
            }

            // Label rules: isBought wins with view-cart; otherwise isPreSelectRef false gives
            // add-to-cart, both flags true give buy-now, and isPreSelectRef true with isSelectRef
            // false gives select-option.
            if (isBought) {
                buttonLabel = androidx.activity.g0_2.D(R.string.product_details_view_cart, composerObj);
            }
            else if (!isPreSelectRef || isSelectRef) {
                if (isPreSelectRef && isSelectRef) {
                    buttonLabel = androidx.activity.g0_2.D(R.string.product_details_buy_now, composerObj);
                }
                else {
                    buttonLabel = androidx.activity.g0_2.D(R.string.product_details_add_to_cart, composerObj);
                }
            }
            else {
                buttonLabel = androidx.activity.g0_2.D(R.string.product_details_select_option, composerObj);
            }

            // Compares resolved strings, so it follows the current localized text: colorSurface
            // only when enabled is false and the label is not the select-option text, otherwise
            // colorTextPrimary.
            long labelColor = (!enabled && !Intrinsics.areEqual(
                    buttonLabel,
                    androidx.activity.g0_2.D(R.string.product_details_select_option, composerObj)
            ))
                    ? ColorPalette.colorSurface
                    : ColorPalette.colorTextPrimary;

            // Examples: enabled false with isPreSelectRef false gives true; enabled false,
            // isPreSelectRef true and isSelectRef false gives false; enabled true always gives
            // false.
            boolean isEnabled = !enabled && (!isPreSelectRef || isSelectRef);

            final androidx.compose.material3.v_2 elevation = androidx.compose.material3.r_2.d(2, composerObj, 30);
            float padH = 64;
            float padV = 8;
            final z.o1_2 contentPadding = new z.o1_2(padH, padV, padH, padV);

            // Both colors start from the app bar color; the second is passed with 0.5F through
            // h1.b0_2.b and goes in the third slot of r_2.a.
            long containerColor = b6.y_2.d(OsirisUiUtils.getAppBarColor());
            long disabledColor = h1.b0_2.b(
                    b6.y_2.d(OsirisUiUtils.getAppBarColor()),
                    0.5F
            );
            String buttonText = buttonLabel;

            final androidx.compose.material3.q buttonColors = androidx.compose.material3.r_2.a(containerColor, 0L, disabledColor, composerObj, 10);

            // Shifting right by 9 moves modifier's bits 13-15 down to bits 4-6, and the final
            // flags computation keeps them with mask 112 for the second argument of w_2.b,
            // finalModifier.
            final int keyFlags = flags >> 9;
            composerObj.e(511388516);

            boolean cW1 = composerObj.I(onClick);
            boolean cW2 = composerObj.I(isBought);

            Object rememberedValue = composerObj.e0();
            if (cW1 || cW2
                    || rememberedValue == q0.i_2.a_2.a) {

                final class ToggleLambda extends Lambda implements xq.a_2 {
                    @Override
                    public final Object D() {
                        // Sends the negated bought state: isBought false calls onClick.O(true),
                        // and isBought true calls onClick.O(false).
                        Boolean toggled = !isBought;
                        onClick.O(toggled);
                        return kotlin.Unit.INSTANCE;
                    }

                    public ToggleLambda() {
                        super(0);
                    }
                }

                rememberedValue = new ToggleLambda();

                composerObj.J0(rememberedValue);
            }
            composerObj.U(false);

            onToggle = (xq.a_2) rememberedValue;
            // Java local classes can capture only effectively final variables, and several of the
            // values above are reassigned, so these final copies are needed.
            final boolean finalIsEnabled = isEnabled;
            final int localFlags = flags;

            final c1.f_2 finalModifier = modifierRef;
            final int finalIconRes = iconResId;
            final String finalButtonText = buttonText;
            final long finalLabelColor = labelColor;
            final boolean finalIsPreSelectRef = isPreSelectRef;
            final boolean finalIsSelectRef = isSelectRef;

            final class ButtonContentLambda extends Lambda implements xq.q {
                @Override
                public final Object N(
                        Object o1,
                        Object o2,
                        Object o3) {

                    w1_2 btnScope = (w1_2) o1;
                    q0.i_2 comp = (q0.i_2) o2;
                    int bits = ((Number) o3).intValue();

                    Intrinsics.checkNotNullParameter(btnScope, "$this$ElevatedButton");

                    // The content runs unless bits & 0x51 equals 16 and u() returns true; in that
                    // case y() is called instead.
                    int IS_SKIP_CHECK_NUMBER = bits & 0x51;
                    if ((IS_SKIP_CHECK_NUMBER != 16)
                            || !comp.u()) {

                        comp.e(1339478629);

                        // The animated icon is added only when isSelectRef is true; its target
                        // state is isSelected, and ShopIconAnimation receives finalIsPreSelectRef
                        // as its isSelectable flag.
                        if (finalIsSelectRef) {
                            c1.f_2 iconModifier = androidx.compose.material3.w5_2.F(c1.f_2.a_2.y, 0.0F, 0.0F, 8, 0.0F, 11);

                            // localFlags >> 6 moves isSelected's bits 7-9 down to bits 1-3, and
                            // 0xE keeps just that group for the first argument.
                            t.b_2.a(
                                    isSelected,
                                    iconModifier,
                                    null,
                                    null,
                                    "AnimIconShop",
                                    x0.b_2.b(
                                            comp,
                                            -1644832054,
                                            new ShopIconAnimation(
                                                    finalIconRes,
                                                    finalButtonText,
                                                    finalIsPreSelectRef
                                            )
                                    ),
                                    comp,
                                    (localFlags >> 6 & 0xE) | 0x36030,
                                    12
                            );
                        }
                        comp.G();

                        // The text is always drawn with finalButtonText as its target state, so
                        // each label change hands a new state to this call.
                        t.b_2.a(
                                finalButtonText,
                                null,
                                null,
                                null,
                                "AnimTextButtonShop",
                                x0.b_2.b(
                                        comp,
                                        537045224,
                                        new AnimatedTextContent(
                                                finalLabelColor,
                                                finalButtonText
                                        )
                                ),
                                comp,
                                221184,
                                14
                        );
                    }
                    else {
                        comp.y();
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public ButtonContentLambda() {
                    super(3);
                }
            }

            // 112 keeps modifier's shifted group; 0x30c00000 is OR-ed in unchanged.
            int finalFlags = keyFlags & 112 | 0x30c00000;

            androidx.compose.material3.w_2.b(
                    onToggle,
                    finalModifier,
                    finalIsEnabled,
                    null,
                    buttonColors,
                    elevation,
                    null,
                    contentPadding,
                    null,
                    x0.b_2.b(composerObj, -1167764978, new ButtonContentLambda()),
                    composerObj,
                    finalFlags,
                    328
            );

        }
        else {
            composerObj.y();
        }
        // When X returns a scope, its d field gets a lambda that calls ShopCartButton again with
        // the same arguments and defaultMask, and with changed passed through l_2.I after bit 0 is
        // set.
        b2_2 scopeUpdate = composerObj.X();

        if (scopeUpdate != null) {

            // The resolved values are passed on, and defaultMask is unchanged, so omitted
            // parameters are replaced again on the next run; if the body was skipped, these still
            // hold the raw arguments.
            final c1.f_2 restartModifier = modifierRef;
            final boolean isPreSelectValue = isPreSelectRef;
            final boolean isSelectValue = isSelectRef;

            final class ShopCartButtonRestart extends Lambda implements xq.p_2 {

                @Override
                public final Object r0(Object p1, Object p2) {

                    q0.i_2 iComposer = (q0.i_2) p1;

                    ((Number) p2).intValue();

                    int updatedFlags = androidx.appcompat.widget.l_2.I(changed | 1);

                    ShopCartButton(
                            enabled, isBought, isSelected, onClick,
                            restartModifier, isPreSelectValue, isSelectValue,
                            iComposer, updatedFlags, defaultMask
                    );

                    return kotlin.Unit.INSTANCE;
                }

                public ShopCartButtonRestart() {
                    super(2);
                }
            }

            scopeUpdate.d = new ShopCartButtonRestart();

        }
    }

    /**
     * Draws aexpImageData's image resource with its content description, modifier and content
     * scale; the single parameter uses bits 1-3 of changed.
     */
    public static final void AexpImage(
            final AexpImageData aexpImageData,
            q0.i_2 composer,
            final int changed
    ) {

        Intrinsics.checkNotNullParameter(aexpImageData, "aexpImageData");

        int SKIP_CHECK_NUMBER;

        q0.j_2 composerObj = composer.r(967051633);

        int OPTIMIZED_CHECK_THROUGH_ALL = changed;

        if ((OPTIMIZED_CHECK_THROUGH_ALL & 14) == 0) {
            SKIP_CHECK_NUMBER = composerObj.I(aexpImageData) ? 4 : 2;

            OPTIMIZED_CHECK_THROUGH_ALL |= SKIP_CHECK_NUMBER;
        }
        SKIP_CHECK_NUMBER = OPTIMIZED_CHECK_THROUGH_ALL & 0xB;

        if (SKIP_CHECK_NUMBER == 2 && composerObj.u()) {
            composerObj.y();
        }
        else {

            k1.c_2 painter = z1.d_2.a(
                    aexpImageData.imageResId,
                    composerObj
            );

            String contentDesc = aexpImageData.contentDescription;
            u1.f_2 scale = aexpImageData.contentScale;

            x1_2.a(
                    painter,
                    contentDesc,
                    aexpImageData.modifier,
                    null,
                    scale,
                    0.0F,
                    null,
                    composerObj,
                    8,
                    104
            );

        }

        // As in ShopCartButton, a returned scope gets a lambda that calls AexpImage again with the
        // same data and with changed passed through l_2.I after bit 0 is set.
        b2_2 compose_wrapper = composerObj.X();

        if (compose_wrapper != null) {

            final class AexpImageRestart extends Lambda implements xq.p_2 {

                @Override
                public final Object r0(
                        Object a_p1,
                        Object a_p2) {

                    q0.i_2 compose = (q0.i_2) a_p1;

                    ((Number) a_p2).intValue();

                    int rep = androidx.appcompat.widget.l_2.I(changed | 1);

                    ShopCartButtons.AexpImage(aexpImageData, compose, rep);

                    return kotlin.Unit.INSTANCE;
                }

                public AexpImageRestart() {
                    super(2);
                }
            }

            compose_wrapper.d = new AexpImageRestart();
        }

    }

}

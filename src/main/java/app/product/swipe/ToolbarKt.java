/*
 * Draws a shop toolbar as a Compose row in one of three layouts. ToolbarForMode fills in defaults
 * for omitted arguments, picks a layout from the ordinal of a CatalogMode, and repacks its change
 * bits into the order the chosen layout expects. Each layout places a title text that takes the
 * row's leftover width through a weight of 1, plus one or two buttons whose click lambdas call the
 * caller's callbacks. Every function builds $dirty from three-bit slots per parameter, skips its
 * body when all slots show the unchanged pattern and $composer.u() returns true, and then
 * registers a lambda that calls itself again with the same arguments.
 */
package app.product.swipe;

import foundationlayout.Arrangement;
import foundationlayout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightImpl;
import foundationlayout.RowKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.y6_2;
import androidx.compose.runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import node.ComposeUiNode;
import compose.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import unit.LayoutDirection;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.shop.CatalogMode;
import app.ui.theme.AppTypography;

/**
 * Holds only static composable functions; they keep no fields, so all state lives in the composer
 * and in the click lambdas they capture.
 */
public final class ToolbarKt {
    /**
     * Bits of $default mark omitted arguments: 1 modifier, 2 title, 4 subTitle, 8 mode, 16 back
     * callback, 32 action callback. Omitted values become Modifier.Companion, empty strings,
     * CatalogMode.NORMAL_MODE and the IgnoreStringAction and IgnoreBooleanAction singletons, and
     * the mode then selects which of the three layouts is drawn.
     */
    public static final void ToolbarForMode(Modifier modifier, String title, String subTitle, CatalogMode mode, Function1<? super String, Unit> onClickBackButton, Function1<? super Boolean, Unit> onClickActionButton, Composer composer, final int $changed, final int $default) {
        // $dirty starts as the caller's $changed and gains one three-bit slot per parameter:
        // modifier in mask 14, title 112, subTitle 896, mode 7168, back callback 57344, action
        // callback 458752.
        int $dirty = $changed;
        ComposerImpl $composer = composer.r(296397307);
        int modifierDefault = $default & 1;
        if (modifierDefault != 0) {
            // A defaulted argument fills its slot with 6; under the skip test's 0b101 bits per
            // slot that reads as 2, the same as an argument whose check returned false, so a
            // default alone never fails the skip test.
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            // The check runs only when the caller left this slot at 0; a slot the caller already
            // filled is kept as is. A true result puts 4 in the slot, false puts 2.
            $dirty = ($composer.I(modifier) ? 4 : 2) | $changed;
        }
        int titleDefault = $default & 2;
        String title2 = title;
        if (titleDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.I(title) ? 32 : 16;
        }
        int subTitleDefault = $default & 4;
        String subTitle2 = subTitle;
        if (subTitleDefault != 0) {
            $dirty |= 384;
        } else if (($changed & 896) == 0) {
            $dirty |= $composer.I(subTitle) ? 256 : 128;
        }
        int modeDefault = $default & 8;
        CatalogMode mode2 = mode;
        if (modeDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            $dirty |= $composer.I(mode) ? 2048 : 1024;
        }
        int backDefault = $default & 16;
        Function1 onClickBackButton2 = onClickBackButton;
        if (backDefault != 0) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            // Both callbacks go through l rather than I, and their 4-or-2 result is shifted into
            // bits 13-15 here and bits 16-18 below.
            $dirty |= $composer.l(onClickBackButton) ? 16384 : 8192;
        }
        int actionDefault = $default & 32;
        Function1 onClickActionButton2 = onClickActionButton;
        if (actionDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 458752) == 0) {
            $dirty |= $composer.l(onClickActionButton) ? 131072 : 65536;
        }
        // The skip test's mask 374491 is bit 0 plus the 2 and 8 bits of all six slots, and 74898
        // equals 2+16+128+1024+8192+65536, so it passes only when bit 0 is clear and every slot
        // has its 2 bit set and its 8 bit clear.
        Modifier modifier2;
        // Skip when no parameter changed and the composer allows skipping
        if (($dirty & 374491) == 74898 && $composer.u()) {
            // On the skip path no layout is called and defaults are not substituted: modifier2,
            // title2 and the rest keep the passed values, which is what the restart lambda then
            // captures.
            $composer.y();
            modifier2 = modifier;
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (titleDefault != 0) {
                title2 = "";
            }
            if (subTitleDefault != 0) {
                subTitle2 = "";
            }
            if (modeDefault != 0) {
                // Which layout NORMAL_MODE draws depends only on its position among the
                // CatalogMode constants.
                mode2 = CatalogMode.NORMAL_MODE;
            }
            if (backDefault != 0) {
                // The no-op singletons stand in for omitted callbacks so the layouts'
                // checkNotNullParameter calls still pass; the empty strings do the same for title
                // and subTitle.
                onClickBackButton2 = IgnoreStringAction.INSTANCE;
            }
            if (actionDefault != 0) {
                onClickActionButton2 = IgnoreBooleanAction.INSTANCE;
            }
            // Dispatch is by ordinal: 0 goes to ActionToolbar, 1 to BackToolbar, 2 to
            // SubtitleToolbar, and any other value calls only e and U and draws nothing, so
            // reordering CatalogMode constants changes which toolbar appears.
            switch (mode2.ordinal()) {
                case 0:
                    $composer.e(1349975150);
                    // Repacks slots into ActionToolbar's order: title moves from bits 4-6 to 1-3
                    // by >>3, the action callback from bits 16-18 to 4-6 by >>12, and modifier
                    // from bits 1-3 to 7-9 by <<6; a title slot of 32 becomes 4. subTitle and the
                    // back callback are not used in this mode.
                    ActionToolbar(title2, onClickActionButton2, modifier2, $composer, (($dirty >> 3) & 14) | (($dirty >> 12) & 112) | (($dirty << 6) & 896));
                    $composer.U(false);
                    break;
                case 1: {
                    $composer.e(1349975254);
                    // With shifted = $dirty >> 9 the back callback slot (bits 13-15) lands in mask
                    // 112 and the action slot (bits 16-18) in mask 896, while modifier moves <<9
                    // into mask 7168, matching BackToolbar's parameter order.
                    int shifted = $dirty >> 9;
                    BackToolbar(title2, onClickBackButton2, onClickActionButton2, modifier2, $composer, (($dirty >> 3) & 14) | (shifted & 112) | (shifted & 896) | (($dirty << 9) & 7168));
                    $composer.U(false);
                    break;
                }
                case 2: {
                    $composer.e(1349975377);
                    // Shifting by 3 moves title into mask 14 and subTitle from 896 into mask 112;
                    // the action callback needs >>9 to reach mask 896 and modifier <<9 to reach
                    // 7168, matching SubtitleToolbar's order. The back callback is not used in
                    // this mode.
                    int shifted = $dirty >> 3;
                    SubtitleToolbar(title2, subTitle2, onClickActionButton2, modifier2, $composer, (shifted & 112) | (shifted & 14) | (($dirty >> 9) & 896) | (($dirty << 9) & 7168));
                    $composer.U(false);
                    break;
                }
                default:
                    $composer.e(1349975449);
                    $composer.U(false);
                    break;
            }
        }
        // When X returns a non-null object, its d field receives a lambda that calls
        // ToolbarForMode again with the values held now, the caller's $default, and $changed with
        // bit 0 set passed through l_2.I.
        q0.b2_2 scope = $composer.X();
        if (scope != null) {
            // The values are copied into final locals because the local class below may capture
            // only effectively final variables, and title2, mode2 and the others were reassigned
            // above.
            final Modifier modifier3 = modifier2;
            final String title3 = title2;
            final String subTitle3 = subTitle2;
            final CatalogMode mode3 = mode2;
            final Function1 onClickBackButton3 = onClickBackButton2;
            final Function1 onClickActionButton3 = onClickActionButton2;
            final class RestartToolbarForMode extends Lambda implements Function2 {
                RestartToolbarForMode() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer it = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The rerun keeps the original $default, so omitted arguments are resolved to
                    // their defaults again rather than depending on whichever captured values the
                    // skip path left.
                    ToolbarKt.ToolbarForMode(modifier3, title3, subTitle3, mode3, onClickBackButton3, onClickActionButton3, it, androidx.appcompat.widget.l_2.I($changed | 1), $default);
                    return Unit.INSTANCE;
                }
            }
            scope.d = new RestartToolbarForMode();
        }
    }

    /**
     * Draws a row of a button built with ShopComposables.backButton that passes title to
     * onClickBackButton, the title text, and a button built with ShopComposables.sortButton that
     * calls onClickActionButton with true. All four arguments must be non-null;
     * checkNotNullParameter throws before any composer call otherwise.
     */
    public static final void BackToolbar(String title, Function1<? super String, Unit> onClickBackButton, Function1<? super Boolean, Unit> onClickActionButton, Modifier modifier, Composer composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClickBackButton, "onClickBackButton");
        Intrinsics.checkNotNullParameter(onClickActionButton, "onClickActionButton");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl $composer = composer.r(771651926);
        // Slots here: title mask 14, back callback 112, action callback 896, modifier 7168; as in
        // ToolbarForMode a slot the caller already filled is kept and an empty one gets 4 or 2
        // from the check.
        if (($changed & 14) == 0) {
            $dirty = ($composer.I(title) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.l(onClickBackButton) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.l(onClickActionButton) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer.I(modifier) ? 2048 : 1024;
        }
        // 5851 is bit 0 plus the 2 and 8 bits of four slots; XOR with 1170 (2+16+128+1024) is zero
        // only when each slot reads 2 and bit 0 is clear, so the body runs on any other pattern or
        // when u() returns false.
        if ((($dirty & 5851) ^ 1170) != 0 || !$composer.u()) {
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.f;
            Alignment.Vertical verticalAlignment = Alignment.Companion.k;
            Modifier rowModifier = ((z.b2_2) null).i(modifier, 1.0f);
            $composer.e(693286680);
            // The row's measure policy comes from the arrangement and alignment picked above;
            // density, layout direction and view configuration are read from the composition
            // locals for the row node.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer);
            $composer.e(-1323940314);
            Density density = (Density) $composer.v(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) $composer.v(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.v(CompositionLocalsKt.LocalViewConfiguration);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.Constructor;
            Function3 materializer = LayoutKt.materializerOf(rowModifier);
            if (!($composer.a_5 instanceof Applier)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            $composer.t();
            if ($composer.L) {
                $composer.J(factory);
            } else {
                $composer.B();
            }
            $composer.x = false;
            // Each value is handed with its matching ComposeUiNode setter to j1_2.H in the order
            // policy, density, direction; view configuration goes through d_2.i on the next line.
            j1_2.H($composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            j1_2.H($composer, density, ComposeUiNode.Companion.SetDensity);
            j1_2.H($composer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
            unnamed.d_2.j(0, new x0.FnRef(materializer), unnamed.d_2.i($composer, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, $composer), $composer, 2058660585, 511388516);
            // Both checks run on every pass because | does not short-circuit; a new
            // BackClickAction is built when either reports true or the value from e0 equals
            // Composer.Companion.Empty, and otherwise the earlier instance is reused.
            boolean invalid = $composer.I(onClickBackButton) | $composer.I(title);
            Object value = $composer.e0();
            if (invalid || value == Composer.Companion.Empty) {
                final class BackClickAction extends Lambda implements Function0 {
                    BackClickAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // The captured title is the argument here, which is why title takes part
                        // in the check above: a new title needs a new lambda.
                        onClickBackButton.invoke(title);
                        return Unit.INSTANCE;
                    }
                }
                value = new BackClickAction();
                $composer.J0(value);
            }
            $composer.U(false);
            // The back button comes first in the row, ahead of the title and the trailing button.
            androidx.compose.material3.m1_2.a((Function0) value, null, false, null, null, ShopComposables.backButton, $composer, 196608, 30);
            Modifier filled = ((z.b2_2) null).i(Modifier.Companion, 1.0f);
            Intrinsics.checkNotNullParameter(filled, "<this>");
            float weight = 1.0f;
            boolean fill = true;
            // Row weight must be positive
            if (!(weight > 0.0d)) {
                String stringBuilder = new StringBuilder().append("invalid weight ").append(1.0f).append("; must be greater than zero").toString();
                throw new IllegalArgumentException(stringBuilder.toString());
            }
            // LayoutWeightImpl with weight 1 and fill true makes the title take the row width left
            // after both buttons, pushing the trailing button to the end.
            Modifier weighted = filled.then(new LayoutWeightImpl(weight, fill));
            // Color comes from a color resource and style from AppTypography.displayLarge; $dirty
            // & 14 forwards the title's own slot to the text call.
            y6_2.b(title, weighted, z1.b_2.a(com.valbemex.client.R.color.odstShopBodyHeader, $composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.displayLarge, $composer, $dirty & 14, 1572864, 65528);
            $composer.e(1157296644);
            // Only the action callback is checked, since the lambda below captures nothing else.
            boolean invalid2 = $composer.I(onClickActionButton);
            Object value2 = $composer.e0();
            if (invalid2 || value2 == Composer.Companion.Empty) {
                final class ActionClickAction extends Lambda implements Function0 {
                    ActionClickAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        onClickActionButton.invoke(true);
                        return Unit.INSTANCE;
                    }
                }
                value2 = new ActionClickAction();
                $composer.J0(value2);
            }
            $composer.U(false);
            // The trailing button is built with ShopComposables.sortButton and the remembered
            // click lambda.
            androidx.compose.material3.w_2.d((Function0) value2, null, false, null, null, null, null, null, null, ShopComposables.sortButton, $composer, 805306368, 510);
            unnamed.g_2.d($composer, false, true, false, false);
        } else {
            $composer.y();
        }
        // Registers, through X and its d field, a lambda that reruns BackToolbar with the same
        // four arguments and $changed with bit 0 set via l_2.I.
        q0.b2_2 scope = $composer.X();
        if (scope != null) {
            final class RestartBackToolbar extends Lambda implements Function2 {
                RestartBackToolbar() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer it = (Composer) obj;
                    ((Number) obj2).intValue();
                    ToolbarKt.BackToolbar(title, onClickBackButton, onClickActionButton, modifier, it, androidx.appcompat.widget.l_2.I($changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.d = new RestartBackToolbar();
        }
    }

    /**
     * Draws a row of the title text followed by a button built with ShopComposables.viewAllButton
     * that calls onClickActionButton with false; it has no back button. All three arguments must
     * be non-null.
     */
    public static final void ActionToolbar(String title, Function1<? super Boolean, Unit> onClickActionButton, Modifier modifier, Composer composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClickActionButton, "onClickActionButton");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl $composer = composer.r(-701697957);
        // Three slots: title mask 14, action callback 112, modifier 896, the order
        // ToolbarForMode's mode-0 branch repacks into.
        if (($changed & 14) == 0) {
            $dirty = ($composer.I(title) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.l(onClickActionButton) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.I(modifier) ? 256 : 128;
        }
        // 731 = 1+10+80+640 covers bit 0 and the 2 and 8 bits of the three slots; XOR with 146
        // (2+16+128) is zero only when each slot reads 2 and bit 0 is clear.
        if ((($dirty & 731) ^ 146) != 0 || !$composer.u()) {
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.f;
            Alignment.Vertical verticalAlignment = Alignment.Companion.k;
            Modifier rowModifier = ((z.b2_2) null).i(modifier, 1.0f);
            $composer.e(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer);
            $composer.e(-1323940314);
            Density density = (Density) $composer.v(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) $composer.v(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.v(CompositionLocalsKt.LocalViewConfiguration);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.Constructor;
            Function3 materializer = LayoutKt.materializerOf(rowModifier);
            if (!($composer.a_5 instanceof Applier)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            $composer.t();
            if ($composer.L) {
                $composer.J(factory);
            } else {
                $composer.B();
            }
            $composer.x = false;
            j1_2.H($composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            j1_2.H($composer, density, ComposeUiNode.Companion.SetDensity);
            j1_2.H($composer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
            unnamed.f_2.c(0, new x0.FnRef(materializer), unnamed.d_2.i($composer, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, $composer), $composer, 2058660585);
            Modifier filled = ((z.b2_2) null).i(Modifier.Companion, 1.0f);
            Intrinsics.checkNotNullParameter(filled, "<this>");
            float weight = 1.0f;
            boolean fill = true;
            // Row weight must be positive
            if (!(weight > 0.0d)) {
                String stringBuilder = new StringBuilder().append("invalid weight ").append(1.0f).append("; must be greater than zero").toString();
                throw new IllegalArgumentException(stringBuilder.toString());
            }
            // With weight 1 and fill, the title takes all width the single trailing button leaves.
            Modifier weighted = filled.then(new LayoutWeightImpl(weight, fill));
            y6_2.b(title, weighted, z1.b_2.a(com.valbemex.client.R.color.odstShopBodyHeader, $composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.displayLarge, $composer, $dirty & 14, 1572864, 65528);
            $composer.e(1157296644);
            boolean invalid = $composer.I(onClickActionButton);
            Object value = $composer.e0();
            if (invalid || value == Composer.Companion.Empty) {
                final class ActionClickAction extends Lambda implements Function0 {
                    ActionClickAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // Passes false, where BackToolbar and SubtitleToolbar pass true for their
                        // buttons, so the shared callback can receive either value depending on
                        // the layout.
                        onClickActionButton.invoke(false);
                        return Unit.INSTANCE;
                    }
                }
                value = new ActionClickAction();
                $composer.J0(value);
            }
            $composer.U(false);
            androidx.compose.material3.w_2.d((Function0) value, null, false, null, null, null, null, null, null, ShopComposables.viewAllButton, $composer, 805306368, 510);
            unnamed.g_2.d($composer, false, true, false, false);
        } else {
            $composer.y();
        }
        // Registers, through X and its d field, a lambda that reruns ActionToolbar with the same
        // three arguments and $changed with bit 0 set via l_2.I.
        q0.b2_2 scope = $composer.X();
        if (scope != null) {
            final class RestartActionToolbar extends Lambda implements Function2 {
                RestartActionToolbar() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer it = (Composer) obj;
                    ((Number) obj2).intValue();
                    ToolbarKt.ActionToolbar(title, onClickActionButton, modifier, it, androidx.appcompat.widget.l_2.I($changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.d = new RestartActionToolbar();
        }
    }

    /**
     * Draws a row whose first child is a column stacking title (displayLarge) over subTitle
     * (AppTypography.subtitle), followed by a button built with ShopComposables.sortLabelButton
     * that calls onClickActionButton with true. All four arguments must be non-null.
     */
    public static final void SubtitleToolbar(String title, String subTitle, Function1<? super Boolean, Unit> onClickActionButton, Modifier modifier, Composer composer, final int $changed) {
        int $dirty = $changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subTitle, "subTitle");
        Intrinsics.checkNotNullParameter(onClickActionButton, "onClickActionButton");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl $composer = composer.r(-1045256297);
        // Slots: title mask 14, subTitle 112, action callback 896, modifier 7168, the order
        // ToolbarForMode's mode-2 branch repacks into.
        if (($changed & 14) == 0) {
            $dirty = ($composer.I(title) ? 4 : 2) | $changed;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer.I(subTitle) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= $composer.l(onClickActionButton) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= $composer.I(modifier) ? 2048 : 1024;
        }
        // Same 5851 and 1170 test as BackToolbar, applied to this function's four slots.
        if ((($dirty & 5851) ^ 1170) != 0 || !$composer.u()) {
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.f;
            Alignment.Vertical verticalAlignment = Alignment.Companion.k;
            Modifier rowModifier = ((z.b2_2) null).i(modifier, 1.0f);
            $composer.e(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer);
            $composer.e(-1323940314);
            Density density = (Density) $composer.v(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) $composer.v(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.v(CompositionLocalsKt.LocalViewConfiguration);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.Constructor;
            Function3 materializer = LayoutKt.materializerOf(rowModifier);
            if (!($composer.a_5 instanceof Applier)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            $composer.t();
            if ($composer.L) {
                $composer.J(factory);
            } else {
                $composer.B();
            }
            $composer.x = false;
            j1_2.H($composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
            j1_2.H($composer, density, ComposeUiNode.Companion.SetDensity);
            j1_2.H($composer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
            unnamed.f_2.c(0, new x0.FnRef(materializer), unnamed.d_2.i($composer, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration, $composer), $composer, 2058660585);
            Modifier filled = ((z.b2_2) null).i(Modifier.Companion, 1.0f);
            Intrinsics.checkNotNullParameter(filled, "<this>");
            float weight = 1.0f;
            boolean fill = true;
            // Row weight must be positive
            if (!(weight > 0.0d)) {
                String stringBuilder = new StringBuilder().append("invalid weight ").append(1.0f).append("; must be greater than zero").toString();
                throw new IllegalArgumentException(stringBuilder.toString());
            }
            // The weight goes on the column rather than on a text, so title and subtitle together
            // take the row width left after the button.
            Modifier weighted = filled.then(new LayoutWeightImpl(weight, fill));
            $composer.e(-483455358);
            // The column gets its own measure policy and reads density, layout direction and view
            // configuration again for its own node.
            MeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.INSTANCE.c, Alignment.Companion.m, $composer);
            $composer.e(-1323940314);
            Density density2 = (Density) $composer.v(CompositionLocalsKt.LocalDensity);
            LayoutDirection layoutDirection2 = (LayoutDirection) $composer.v(CompositionLocalsKt.LocalLayoutDirection);
            ViewConfiguration viewConfiguration2 = (ViewConfiguration) $composer.v(CompositionLocalsKt.LocalViewConfiguration);
            // The column node is built from the weighted modifier and the same factory captured
            // for the row.
            Function3 columnMaterializer = LayoutKt.materializerOf(weighted);
            if (!($composer.a_5 instanceof Applier)) {
                androidx.lifecycle.o_2.q();
                throw null;
            }
            $composer.t();
            if ($composer.L) {
                $composer.J(factory);
            } else {
                $composer.B();
            }
            $composer.x = false;
            // Here c_2.b receives policy, density, direction and view configuration with their
            // setters in one call, where the row above used j1_2.H for the first three.
            unnamed.f_2.c(0, new x0.FnRef(columnMaterializer), unnamed.c_2.b($composer, columnMeasurePolicy, ComposeUiNode.Companion.SetMeasurePolicy, $composer, density2, ComposeUiNode.Companion.SetDensity, $composer, layoutDirection2, ComposeUiNode.Companion.SetLayoutDirection, $composer, viewConfiguration2, ComposeUiNode.Companion.SetViewConfiguration, $composer), $composer, 2058660585);
            Modifier titleModifier = ((z.b2_2) null).r(((z.b2_2) null).i(Modifier.Companion, 1.0f));
            // The title passes its own slot ($dirty & 14) plus 48, which puts 6 in the second
            // slot, the same value ToolbarForMode writes for a defaulted argument.
            y6_2.b(title, titleModifier, z1.b_2.a(com.valbemex.client.R.color.odstShopBodyHeader, $composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.displayLarge, $composer, ($dirty & 14) | 48, 1572864, 65528);
            Modifier subTitleModifier = ((z.b2_2) null).i(Modifier.Companion, 1.0f);
            // subTitle's slot sits in mask 112 here, so >>3 moves it to mask 14 for the text call;
            // a slot of 32 becomes 4.
            y6_2.b(subTitle, subTitleModifier, z1.b_2.a(com.valbemex.client.R.color.odstShopBodyHeader, $composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.subtitle, $composer, (($dirty >> 3) & 14) | 48, 1572864, 65528);
            unnamed.g_2.d($composer, false, true, false, false);
            $composer.e(1157296644);
            boolean invalid = $composer.I(onClickActionButton);
            Object value = $composer.e0();
            if (invalid || value == Composer.Companion.Empty) {
                final class ActionClickAction extends Lambda implements Function0 {
                    ActionClickAction() {
                        super(0);
                    }

                    @Override
                    public final Object invoke() {
                        // Calls with true, as BackToolbar's trailing button does.
                        onClickActionButton.invoke(true);
                        return Unit.INSTANCE;
                    }
                }
                value = new ActionClickAction();
                $composer.J0(value);
            }
            $composer.U(false);
            androidx.compose.material3.w_2.d((Function0) value, null, false, null, null, null, null, null, null, ShopComposables.sortLabelButton, $composer, 805306368, 510);
            unnamed.g_2.d($composer, false, true, false, false);
        } else {
            $composer.y();
        }
        // Registers, through X and its d field, a lambda that reruns SubtitleToolbar with the same
        // four arguments and $changed with bit 0 set via l_2.I.
        q0.b2_2 scope = $composer.X();
        if (scope != null) {
            final class RestartSubtitleToolbar extends Lambda implements Function2 {
                RestartSubtitleToolbar() {
                    super(2);
                }

                @Override
                public final Object invoke(Object obj, Object obj2) {
                    Composer it = (Composer) obj;
                    ((Number) obj2).intValue();
                    ToolbarKt.SubtitleToolbar(title, subTitle, onClickActionButton, modifier, it, androidx.appcompat.widget.l_2.I($changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.d = new RestartSubtitleToolbar();
        }
    }
}

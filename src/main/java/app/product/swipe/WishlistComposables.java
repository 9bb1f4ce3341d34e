/*
 * Draws a wishlist star for one product and swaps among star and label composables as a
 * product-detail state flow emits. WishlistProductItem reads the latest ProductDetailState and
 * keeps two remembered states across recompositions. When that state's productId matches its own,
 * it feeds the state into an animated content block that picks StarToggleIcon, ItemStarIcon,
 * InvertedItemStarIcon or PriceLabel; otherwise it shows StarToggleIcon with the remembered value.
 * Each composable checks its arguments against the caller's $changed bits to decide whether it may
 * skip, then stores a lambda in the restart scope that calls it again with the same arguments.
 */
package app.product.swipe;

import androidx.activity.g0_2;
import androidx.compose.material3.n1_2;

import app.shop.model.AddWishlistResult;
import app.shop.model.DeleteWishlistResult;
import app.shop.ui2.ProductDetailState;
import app.osiris.OsirisUiUtils;
import app.ui.theme.ColorPalette;

import com.valbemex.client.R;

import j0.p2_2;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import q0.Composer;
import q0.ComposerImpl;
import q0.MutableState;
import q0.RecomposeScopeImpl;

import t.f0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishlistComposables {

    /**
     * Shows a filled star in the warning color when wishListState is true and an outline star in
     * the primary color otherwise. In $default, bit 1 marks wishListState as defaulted and bit 2
     * marks onClick. $changed holds 3 bits per argument: mask 14 for wishListState and mask 112
     * for onClick, where 0 means the composer must be asked.
     */
    public static final void StarToggleIcon(boolean wishListState, Function0<Unit> onClick, Composer $composer, int $changed, int $default) {
        ComposerImpl $composer2 = $composer.startRestartGroup(623507677);
        int $dirty;
        // A defaulted wishListState gets field value 6. Otherwise an unknown field is filled with
        // 4 or 2 depending on $composer2.c.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer2.c(wishListState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int onClickDefault = $default & 2;
        if (onClickDefault != 0) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer2.l(onClick) ? 32 : 16;
        }
        // The body is skipped only when both fields read as unchanged, bit 0 is clear and the
        // composer is skipping. Mask 91 ignores the top bit of each field, so 2|16 = 18 and a
        // defaulted onClick, 2|48 = 50, both give 18. A changed value, 4|16, gives 16 and forces
        // the body to run.
        if (($dirty & 91) != 18 || !$composer2.getSkipping()) {
            if (onClickDefault != 0) {
                // This replaces the null that WishlistProductItem passes with $default 2 before
                // the invoke below.
                onClick = NoOpCallback.INSTANCE;
            }
            // onClick is invoked here every time the body runs, rather than being handed to the
            // icon call.
            onClick.invoke();
            n1_2.a(z1.d_2.a(wishListState ? R.drawable.star_fill_icon : R.drawable.star_outline_icon, $composer2),
                    g0_2.D(R.string.icon_wishlist_item_content_descriptor, $composer2), null,
                    wishListState ? ColorPalette.warning : ColorPalette.primary, $composer2, 8, 4);
        } else {
            $composer2.skipToGroupEnd();
        }
        // The scope's d field gets a lambda that calls StarToggleIcon again with the captured
        // value, the resolved onClick and the same $default. Bit 0 is set on the original
        // $changed, not on $dirty.
        RecomposeScopeImpl scope$iv = $composer2.X();
        if (scope$iv != null) {
            Function0<Unit> function03 = onClick;
            final class RestartStarToggle extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object object, Object object2) {
                    Composer composer = (Composer) object;
                    ((Number) object2).intValue();
                    int updatedChanged = androidx.appcompat.widget.l_2.I($changed | 1);
                    WishlistComposables.StarToggleIcon(wishListState, function03, composer, updatedChanged, $default);
                    return Unit.INSTANCE;
                }

                public RestartStarToggle() {
                    super(2);
                }
            }
            scope$iv.d = new RestartStarToggle();
        }
    }

    /**
     * Shows the wishlist star for productId and animates it through the latest wishlist action
     * when that action is for this product. wishListState only seeds the remembered star value on
     * the first composition. Later values of the parameter do not reset it, because the slot is no
     * longer empty.
     */
    public static final void WishlistProductItem(String productId, StateFlow<? extends ProductDetailState> wishlistActionsObservable, boolean wishListState, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(wishlistActionsObservable, "wishlistActionsObservable");
        ComposerImpl $composer2 = $composer.startRestartGroup(-968700670);
        // The current state is read from the flow through o_2.h, so each composition works from
        // the latest emitted ProductDetailState.
        ProductDetailState productDetailState = (ProductDetailState) androidx.lifecycle.o_2.h(wishlistActionsObservable, $composer2).getValue();
        $composer2.startReplaceableGroup(-492369756);
        // This is a remembered flag that starts false. A new MutableState is created and stored
        // only while the slot still holds the empty sentinel, so later passes reuse the same
        // instance. SetTrueAction and SetFalseAction below write it.
        Object showSuccessSlot = $composer2.e0();
        Object empty = Composer.a_2.a;
        if (showSuccessSlot == empty) {
            showSuccessSlot = androidx.lifecycle.o_2.v(Boolean.FALSE);
            $composer2.J0(showSuccessSlot);
        }
        $composer2.U(false);
        MutableState<Boolean> showSuccessFlag = (MutableState<Boolean>) showSuccessSlot;
        $composer2.startReplaceableGroup(-492369756);
        Object wishListStateSlot = $composer2.e0();
        if (wishListStateSlot == empty) {
            // This is a remembered copy of the wishlist value, seeded once from wishListState. Add
            // and delete results overwrite it, and the non-matching branch and the error branch
            // read it.
            wishListStateSlot = androidx.lifecycle.o_2.v(wishListState);
            $composer2.J0(wishListStateSlot);
        }
        $composer2.U(false);
        MutableState<Boolean> savedWishListState = (MutableState<Boolean>) wishListStateSlot;
        // Animate the star only while the latest wishlist action targets this product
        if (productDetailState.productId.contentEquals(productId)) {
            $composer2.startReplaceableGroup(572411674);
            // Content for each target state of the animation. It reads and writes the two
            // remembered states from the enclosing call. Each branch opens and closes its own
            // replaceable group, so the slot layout stays in step when the state type changes.
            final class WishlistStateContent extends Lambda implements Function4 {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    f0_2 $this$AnimatedContent = (f0_2) obj;
                    ProductDetailState targetState = (ProductDetailState) obj2;
                    Composer contentComposer = (Composer) obj3;
                    ((Number) obj4).intValue();
                    Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
                    Intrinsics.checkNotNullParameter(targetState, "targetState");
                    // Idle shows nothing, as does any state type not matched below.
                    if (targetState instanceof ProductDetailState.DetailIdle) {
                        contentComposer.startReplaceableGroup(-1168185987);
                        contentComposer.endReplaceableGroup();
                    } else {
                        Object emptySlot = Composer.Companion.Empty;
                        if (targetState instanceof ProductDetailState.DetailLoading) {
                            contentComposer.startReplaceableGroup(-1168185931);
                            // Loading shows PriceLabel tinted with a color derived from
                            // OsirisUiUtils.getAppBarColor().
                            long backgroundColor = b6.y_2.d(OsirisUiUtils.getAppBarColor());
                            contentComposer.startReplaceableGroup(1157296644);
                            boolean changed = contentComposer.changed(showSuccessFlag);
                            Object onClick = contentComposer.rememberedValue();
                            // The callback is rebuilt only when showSuccessFlag differs from the
                            // remembered key or nothing is stored yet. Otherwise the same instance
                            // is reused, so the child's change check sees an equal argument.
                            if (changed || onClick == emptySlot) {
                                onClick = new SetTrueAction(showSuccessFlag);
                                contentComposer.updateRememberedValue(onClick);
                            }
                            contentComposer.endReplaceableGroup();
                            WishlistComposables.PriceLabel(backgroundColor, (Function0) onClick, contentComposer, 0);
                            contentComposer.endReplaceableGroup();
                        } else if (targetState instanceof ProductDetailState.DetailError) {
                            contentComposer.startReplaceableGroup(-1168185813);
                            // Error keeps the last remembered wishlist value on the star.
                            boolean currentWishListState = savedWishListState.getValue().booleanValue();
                            contentComposer.startReplaceableGroup(1157296644);
                            boolean changed = contentComposer.changed(showSuccessFlag);
                            Object onClick = contentComposer.rememberedValue();
                            if (changed || onClick == emptySlot) {
                                onClick = new SetFalseAction(showSuccessFlag);
                                contentComposer.updateRememberedValue(onClick);
                            }
                            contentComposer.endReplaceableGroup();
                            WishlistComposables.StarToggleIcon(currentWishListState, (Function0) onClick, contentComposer, 0, 0);
                            contentComposer.endReplaceableGroup();
                        } else if (targetState instanceof ProductDetailState.OnAddResult) {
                            contentComposer.startReplaceableGroup(-1168185689);
                            AddWishlistResult addWishlistResult = ((ProductDetailState.OnAddResult) targetState).result;
                            // The add result is written back during composition. For example,
                            // success true stores true, so a later non-matching pass shows the
                            // filled star.
                            savedWishListState.setValue(addWishlistResult.success);
                            contentComposer.startReplaceableGroup(1157296644);
                            boolean changed = contentComposer.changed(showSuccessFlag);
                            Object onClick = contentComposer.rememberedValue();
                            if (changed || onClick == emptySlot) {
                                onClick = new ClearFlagAction(showSuccessFlag);
                                contentComposer.updateRememberedValue(onClick);
                            }
                            contentComposer.endReplaceableGroup();
                            WishlistComposables.ItemStarIcon(addWishlistResult, (Function0) onClick, contentComposer, 0);
                            contentComposer.endReplaceableGroup();
                        } else if (targetState instanceof ProductDetailState.OnDeleteResult) {
                            contentComposer.startReplaceableGroup(-1168185345);
                            DeleteWishlistResult deleteWishlistResult = ((ProductDetailState.OnDeleteResult) targetState).result;
                            // Deletion inverts the value: a successful delete stores false and a
                            // failed one stores true. This matches the outline star that
                            // InvertedItemStarIcon draws on success.
                            savedWishListState.setValue(!deleteWishlistResult.success);
                            contentComposer.startReplaceableGroup(1157296644);
                            boolean changed = contentComposer.changed(showSuccessFlag);
                            Object onClick = contentComposer.rememberedValue();
                            if (changed || onClick == emptySlot) {
                                onClick = new ResetFlagAction(showSuccessFlag);
                                contentComposer.updateRememberedValue(onClick);
                            }
                            contentComposer.endReplaceableGroup();
                            WishlistComposables.InvertedItemStarIcon(deleteWishlistResult, (Function0) onClick, contentComposer, 0);
                            contentComposer.endReplaceableGroup();
                        } else {
                            contentComposer.startReplaceableGroup(-1168185059);
                            contentComposer.endReplaceableGroup();
                        }
                    }
                    return Unit.INSTANCE;
                }

                public WishlistStateContent() {
                    super(4);
                }
            }
            // t.b_2.a receives productDetailState as the target, the label "AnimWishlistState" and
            // the content lambda wrapped by x0.b_2.b.
            t.b_2.a(productDetailState, null, null, null, "AnimWishlistState", x0.b_2.b($composer2, 51029547, new WishlistStateContent()), $composer2, 221184, 14);
            $composer2.U(false);
        } else {
            $composer2.startReplaceableGroup(572412822);
            // This branch has no animation. $default 2 makes StarToggleIcon use NoOpCallback in
            // place of the null callback.
            StarToggleIcon(savedWishListState.getValue(), null, $composer2, 0, 2);
            $composer2.U(false);
        }
        RecomposeScopeImpl scope$iv = $composer2.X();
        if (scope$iv != null) {
            final class RestartProductItem extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object object, Object object2) {
                    Composer composer = (Composer) object;
                    ((Number) object2).intValue();
                    int updatedChanged = androidx.appcompat.widget.l_2.I($changed | 1);
                    WishlistComposables.WishlistProductItem(productId, wishlistActionsObservable, wishListState, composer, updatedChanged);
                    return Unit.INSTANCE;
                }

                public RestartProductItem() {
                    super(2);
                }
            }
            scope$iv.d = new RestartProductItem();
        }
    }

    /**
     * Draws the star for an add result: success gives the filled star in the warning color, and
     * failure gives the outline star in the primary color. This method has no defaults, so
     * function0 is invoked unguarded each time the body runs.
     */
    public static final void ItemStarIcon(AddWishlistResult item, Function0 function0, Composer $composer, int $changed) {
        ComposerImpl $composer2 = $composer.startRestartGroup(-307485694);
        int $dirty = $changed;
        // Fields the caller left unknown (mask 14 for item, 112 for function0) are filled with 4
        // or 2. The 91/18 test below then allows a skip only when both fields read 2.
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(item) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.l(function0) ? 32 : 16;
        }
        if (($dirty & 91) != 18 || !$composer2.getSkipping()) {
            function0.invoke();
            n1_2.a(z1.d_2.a(item.success ? R.drawable.star_fill_icon : R.drawable.star_outline_icon, $composer2),
                    g0_2.D(R.string.icon_wishlist_item_content_descriptor, $composer2), null,
                    item.success ? ColorPalette.warning : ColorPalette.primary, $composer2, 8, 4);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl scope$iv = $composer2.X();
        if (scope$iv != null) {
            scope$iv.d = new WishlistFilledStarContent(item, function0, $changed);
        }
    }

    /**
     * Mirrors ItemStarIcon for a delete result with the mapping inverted: success shows the
     * outline star in the primary color, and failure shows the filled star in the warning color.
     */
    public static final void InvertedItemStarIcon(DeleteWishlistResult item, Function0 function0, Composer $composer, int $changed) {
        ComposerImpl $composer2 = $composer.startRestartGroup(-440634240);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= $composer2.changed(item) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.l(function0) ? 32 : 16;
        }
        if (($dirty & 91) != 18 || !$composer2.getSkipping()) {
            function0.invoke();
            n1_2.a(z1.d_2.a(item.success ? R.drawable.star_outline_icon : R.drawable.star_fill_icon, $composer2),
                    g0_2.D(R.string.icon_wishlist_item_content_descriptor, $composer2), null,
                    item.success ? ColorPalette.primary : ColorPalette.warning, $composer2, 8, 4);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl scope$iv = $composer2.X();
        if (scope$iv != null) {
            scope$iv.d = new WishlistOutlineStarContent(item, function0, $changed);
        }
    }

    public static final void PriceLabel(long priceColor, Function0 function0, Composer $composer, int $changed) {
        ComposerImpl $composer2 = $composer.startRestartGroup(308280573);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            // priceColor is a long, so its field is filled through j rather than changed.
            $dirty |= $composer2.j(priceColor) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.l(function0) ? 32 : 16;
        }
        if (($dirty & 91) != 18 || !$composer2.getSkipping()) {
            function0.invoke();
            // $dirty << 3 & 112 moves priceColor's field from bits 1-3 into bits 4-6 and then adds
            // 390. For a changed color, 4 << 3 = 32 and 32 | 390 = 422.
            p2_2.a(4, 1, $dirty << 3 & 112 | 390, 8, priceColor, 0L, $composer2, z.b2_2.m(c1.f_2.a_2.y, 16));
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScopeImpl scope$iv = $composer2.X();
        if (scope$iv != null) {
            scope$iv.d = new WishlistPriceLabelContent(priceColor, function0, $changed);
        }
    }
}

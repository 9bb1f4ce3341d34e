/*
 * Composes a product entry. It works out which parameters changed, reads spacings from dimension
 * resources, and builds a rounded shape and a colorBorder stroke. These go with a
 * ProductCardContent lambda to n_2.a inside an outer layout node. The lambda lays out a row
 * holding the thumbnail and a column with the product's name and brand, and attaches an
 * ItemClickCallback carrying the handler and product to the whole row. The two spacings,
 * selectHandler and product are captured by that lambda, so they must be computed before it is
 * created; after the body a Restart lambda is registered to rerun the call with the original
 * arguments.
 */
package marketplace.redeem;

import androidx.compose.material3.w5_2;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.platform.u1_2;
import androidx.lifecycle.o_2;

import c1.Modifier;

import c2.TextStyle;

import com.google.crypto.tink.shaded.protobuf.j1_2;

import dimens.Dimensions;

import g0.h_2;

import app.newsfeed.ui.ProductImagesKt;

import j0.n_2;
import j0.r6_2;

import kotlin.Unit;

import q0.Composer;
import q0.ComposerImpl;
import q0.e3_2;

import app.shop.model.TeyosProductDetails;

import app.ui.theme.AppTypography;
import app.ui.theme.ColorPalette;

import u1.MeasurePolicy;


import app.packages.TimeUtils;

import v.v_2;

import w1.e_2$a_2$a;
import w1.e_2$a_2$b;
import w1.e_2$a_2$c;
import w1.e_2$a_2$e;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import z.b2_2;

public final class ProductScreenKt {
    /**
     * Card showing a product's image, title and subtitle; clicking it hands the product to onSelect.
     */
    public static final void ProductScreen(TeyosProductDetails product, Function1<? super String, Unit> onSelect,
            Composer composer, int changed, int defaults) {
        // dirty starts from the caller's bits. The steps below fill the product slot (mask 0xe)
        // and the onSelect slot (mask 0x70) only where the caller left them at zero.
        int dirty = changed;
        ComposerImpl restartGroup = composer.r(-729668531);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartGroup.I(product) ? 4 : 2) | changed;
        }
        // Bit 2 of defaults means onSelect was not supplied. Its slot is then set to 0x30, and the
        // handler is replaced by null once the body runs.
        int onSelectDefaulted = defaults & 2;
        Function1 onSelectValue;
        if (onSelectDefaulted != 0) {
            dirty |= 0x30;
            onSelectValue = onSelect;
        } else if ((changed & 0x70) == 0) {
            onSelectValue = onSelect;
            // Adds 32 when restartGroup.l(onSelect) is true and 16 otherwise, so a product slot of
            // 2 plus 16 gives the 18 tested next.
            dirty |= restartGroup.l(onSelect) ? 32 : 16;
        } else {
            onSelectValue = onSelect;
        }
        // The mask 0x5b keeps bits 0, 1, 3, 4 and 6. Both dirty = 2 | 16 = 18 and the fully
        // defaulted 6 | 0x30 = 54 mask to 18; a product slot of 4 masks to 0 and never matches. In
        // the matching case, and only if restartGroup.u() returns true, the whole body is bypassed
        // and restartGroup.y() runs instead.
        if ((dirty & 0x5b) == 18 && restartGroup.u()) {
            restartGroup.y();
        } else {
            if (onSelectDefaulted != 0) {
                // An omitted handler becomes null here, after the dirty checks, so the l()
                // comparison above still saw the caller's argument.
                onSelectValue = null;
            }
            // smallSpacing and mediumSpacing are reused inside the lambda as the padding pair for
            // the image and the column; mediumSpacing also sizes the shape.
            float smallSpacing = Dimensions.dimension(com.valbemex.client.R.dimen.odstSpacing1, restartGroup);
            float mediumSpacing = Dimensions.dimension(com.valbemex.client.R.dimen.odstSpacing2, restartGroup);
            // Only the outer node uses this modifier, through the materializer built from it
            // below.
            Modifier cardModifier = w5_2.C(Modifier.Companion.y,
                    Dimensions.dimension(com.valbemex.client.R.dimen.odstSpacing3, restartGroup), mediumSpacing);
            restartGroup.e(733328855);
            MeasurePolicy measurePolicy = ((z.j_2) null).c(c1.a_2.a_3.a, false, restartGroup);
            restartGroup.e(-1323940314);
            o2.c_2 density = (o2.c_2) restartGroup.v(u1_2.e_4);
            o2.l_2 layoutDirection = (o2.l_2) restartGroup.v(u1_2.k_3);
            ViewConfiguration viewConfiguration = (ViewConfiguration) restartGroup.v(u1_2.p_3);
            w1.e_2.w.getClass();
            androidx.compose.ui.node.e_2$a nodeFactory = w1.e_2.a_2.b_4;
            x0.a_2 materializer = u1.r_2.b(cardModifier);
            // If the composer's a_5 is not a q0.d_2, o_2.q() is called and an exception is thrown,
            // so no node is built.
            if (!(restartGroup.a_5 instanceof q0.d_2)) {
                o_2.q();
                throw null;
            }
            restartGroup.t();
            // When restartGroup.L is true a node is created from nodeFactory through J; otherwise
            // B() runs.
            if (restartGroup.L) {
                restartGroup.J(nodeFactory);
            } else {
                restartGroup.B();
            }
            restartGroup.x = false;
            // Each value read from the composer above is passed with its matching w1.e_2.a_2
            // setter; the view configuration is paired inside the d_2.i call that follows.
            j1_2.H(restartGroup, measurePolicy, w1.e_2.a_2.e_4);
            j1_2.H(restartGroup, density, w1.e_2.a_2.d_4);
            j1_2.H(restartGroup, layoutDirection, w1.e_2.a_2.f);
            unnamed.f_2.c(0, materializer,
                    unnamed.d_2.i(restartGroup, viewConfiguration, w1.e_2.a_2.g, restartGroup),
                    restartGroup, 2058660585);
            h_2 shape = g0.i_2.b(mediumSpacing);
            foundation.StrokeBorder border = foundation.StrokeBorder.of(1, ColorPalette.colorBorder);
            // onSelectValue is reassigned above, so Java cannot capture it in the local class;
            // this effectively final copy is what the lambda reads.
            Function1 selectHandler = onSelectValue;
            // Row with the product image followed by a column holding title and subtitle
            final class ProductCardContent extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer contentComposer = (Composer) o;
                    // The same skip rule as the outer call, but on the lambda's own int argument:
                    // when it masked by 0xb equals 2 and u() is true, nothing is laid out.
                    if ((((Number) o1).intValue() & 0xb) == 2 && contentComposer.u()) {
                        contentComposer.y();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion.y;
                        contentComposer.e(511388516);
                        Function1<String, Unit> onSelectHandler = selectHandler;
                        // The click action comes from contentComposer.f(). A new ItemClickCallback
                        // is built and stored through C() only when either I() call reports a
                        // change or the stored value is Composer.Companion.a. Otherwise the
                        // earlier instance is reused.
                        boolean handlerChanged = contentComposer.I(onSelectHandler);
                        TeyosProductDetails details = product;
                        // A non-short-circuit | is used so that I(details) runs even when the
                        // handler already changed; || would skip that second call.
                        boolean keysChanged = handlerChanged | contentComposer.I(details);
                        Object clickAction = contentComposer.f();
                        if (keysChanged || clickAction == Composer.Companion.a) {
                            clickAction = new ItemClickCallback(xq.l_2.of(onSelectHandler), details);
                            contentComposer.C(clickAction);
                        }
                        contentComposer.G();
                        // The click action wraps the plain modifier, and its result is handed to
                        // the row's materializer, so the whole row (image and both texts) responds
                        // to a click.
                        Modifier clickableModifier = v_2.d(modifier, false, (Function0) clickAction, 7);
                        c1.b_2.b_3 centerVertically = c1.a_2.a_3.k;
                        contentComposer.e(693286680);
                        // The row's measure policy takes centerVertically, so the image and the
                        // text column share a vertical center line.
                        MeasurePolicy rowPolicy = ((z.u1_2) null).a(((z.e_2) null).a, centerVertically,
                                contentComposer);
                        contentComposer.e(-1323940314);
                        e3_2 localDensity = u1_2.e_4;
                        o2.c_2 rowDensity = (o2.c_2) contentComposer.v(localDensity);
                        e3_2 localLayoutDirection = u1_2.k_3;
                        o2.l_2 rowLayoutDirection = (o2.l_2) contentComposer
                                .v(localLayoutDirection);
                        e3_2 localViewConfiguration = u1_2.p_3;
                        ViewConfiguration rowViewConfiguration = (ViewConfiguration) contentComposer
                                .v(localViewConfiguration);
                        w1.e_2.w.getClass();
                        androidx.compose.ui.node.e_2$a rowFactory = w1.e_2.a_2.b_4;
                        x0.a_2 rowMaterializer = u1.r_2.b(clickableModifier);
                        if (!(contentComposer.x() instanceof q0.d_2)) {
                            o_2.q();
                            throw null;
                        }
                        contentComposer.t();
                        if (contentComposer.m()) {
                            contentComposer.J(rowFactory);
                        } else {
                            contentComposer.B();
                        }
                        contentComposer.w();
                        e_2$a_2$c setMeasurePolicy = w1.e_2.a_2.e_4;
                        j1_2.H(contentComposer, rowPolicy, setMeasurePolicy);
                        e_2$a_2$a setDensity = w1.e_2.a_2.d_4;
                        j1_2.H(contentComposer, rowDensity, setDensity);
                        e_2$a_2$b setLayoutDirection = w1.e_2.a_2.f;
                        j1_2.H(contentComposer, rowLayoutDirection, setLayoutDirection);
                        e_2$a_2$e setViewConfiguration = w1.e_2.a_2.g;
                        j0.c_2.d(0, rowMaterializer,
                                unnamed.d_2.i(contentComposer, rowViewConfiguration, setViewConfiguration, contentComposer),
                                contentComposer, 2058660585);
                        // The image gets the same padding pair as the column, plus b2_2.m with 78.
                        String imageUrl = details.thumbnailUrl;
                        float horizontalPadding = mediumSpacing;
                        float verticalPadding = smallSpacing;
                        ProductImagesKt.PlaceholderImage(imageUrl,
                                b2_2.m(w5_2.C(modifier, horizontalPadding, verticalPadding), 78), (q0.i_2) contentComposer, 0,
                                0);
                        Modifier columnModifier = w5_2.C(modifier, horizontalPadding, verticalPadding);
                        contentComposer.e(-483455358);
                        MeasurePolicy columnPolicy = ((z.r_2) null).a(((z.e_2) null).c, c1.a_2.a_3.m,
                                contentComposer);
                        contentComposer.e(-1323940314);
                        o2.c_2 columnDensity = (o2.c_2) contentComposer.v(localDensity);
                        o2.l_2 columnLayoutDirection = (o2.l_2) contentComposer
                                .v(localLayoutDirection);
                        ViewConfiguration columnViewConfiguration = (ViewConfiguration) contentComposer
                                .v(localViewConfiguration);
                        x0.a_2 columnMaterializer = u1.r_2.b(columnModifier);
                        if (!(contentComposer.x() instanceof q0.d_2)) {
                            o_2.q();
                            throw null;
                        }
                        contentComposer.t();
                        if (contentComposer.m()) {
                            // The column node is created from rowFactory, which is the same
                            // w1.e_2.a_2.b_4 factory used for the row.
                            contentComposer.J(rowFactory);
                        } else {
                            contentComposer.B();
                        }
                        contentComposer.w();
                        j1_2.H(contentComposer, columnPolicy, setMeasurePolicy);
                        j1_2.H(contentComposer, columnDensity, setDensity);
                        j1_2.H(contentComposer, columnLayoutDirection, setLayoutDirection);
                        // Unlike the row, the column sets its view configuration directly and then
                        // calls h() before its materializer runs through SkippableUpdaterBox.
                        j1_2.H(contentComposer, columnViewConfiguration, setViewConfiguration);
                        contentComposer.h();
                        j0.c_2.d(0, columnMaterializer, unnamed.SkippableUpdaterBox.box(contentComposer), contentComposer,
                                2058660585);
                        // Title and subtitle share a b2_2.i(modifier, 1.0F) modifier. The name is
                        // drawn in displayLarge with colorTextPrimary, and brand in body with
                        // colorTextSecondary.
                        Modifier titleModifier = b2_2.i(modifier, 1.0F);
                        String title = details.name;
                        TextStyle titleStyle = AppTypography.displayLarge;
                        r6_2.c(title, titleModifier, ColorPalette.colorTextPrimary, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, titleStyle, contentComposer, 432, 1572864, 65528);
                        Modifier subtitleModifier = b2_2.i(modifier, 1.0F);
                        TextStyle subtitleStyle = AppTypography.body;
                        r6_2.c(details.brand, subtitleModifier, ColorPalette.colorTextSecondary, 0L, null, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, contentComposer, 432,
                                1572864, 65528);
                        // This run of G() and H() calls is positional and follows the nested
                        // groups and nodes opened earlier in this lambda. Adding or removing a
                        // nested layout means editing this run to match.
                        contentComposer.G();
                        contentComposer.H();
                        contentComposer.G();
                        contentComposer.G();
                        contentComposer.G();
                        contentComposer.H();
                        contentComposer.G();
                        contentComposer.G();
                    }
                    return Unit.INSTANCE;
                }

                public ProductCardContent() {
                    super(2);
                }
            }
            // A new ProductCardContent is created on every call that is not bypassed and is
            // wrapped by x0.b_2.b with its own key before reaching n_2.a.
            n_2.a(null, shape, border, 0, x0.b_2.b(restartGroup, 872578614, new ProductCardContent()), restartGroup,
                    1794048, 13);
            unnamed.g_2.d(restartGroup, false, true, false, false);
        }
        // A Restart lambda is stored in the scope's d field only when X() returns a scope.
        q0.b2_2 scope = restartGroup.X();
        if (scope != null) {
            // The restart passes the already-defaulted handler, which is null when omitted.
            // defaults is passed unchanged, so the default branch resolves it to null again.
            Function1 restartOnSelect = onSelectValue;
            // Re-runs this composable when its scope is invalidated
            final class Restart extends Lambda implements Function2 {
                @Override
                public final Object invoke(Object o, Object o1) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o1).intValue();
                    // Bit 0 is set on the original changed value before l_2.I; for example changed
                    // = 0 becomes 1.
                    int updatedChanged = androidx.appcompat.widget.l_2.I(changed | 1);
                    ProductScreenKt.ProductScreen(product, restartOnSelect, restartComposer, updatedChanged,
                            defaults);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.d = new Restart();
        }
    }
}

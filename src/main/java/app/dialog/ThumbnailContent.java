/*
 * Shows an ItemContent.Image as a loaded picture. It reads the Context, an ErrorLogger, the
 * SizeChangeEvent that ButtonGroup provides through LocalMenuSize, and density from the composer,
 * then joins the caller's modifier with image and stack size modifiers. An image request built
 * from the URL and content mode goes with two painters made from the blur hash bitmap to h6.a_2.b.
 * Load failures reach a remembered ErrorLambda that logs the Throwable, and a restart lambda
 * re-calls the method with the same image, modifier and row scope.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.activity.i0_2;
import androidx.compose.ui.platform.u1_2;
import androidx.compose.ui.platform.z0_2;

import locals.MenuLocals;
import app.stack.SizeChangeEvent;

import model.ItemContent;

import q0.b2_2;

import app.logging.ErrorLogger;

import quadavan.QuadaVanHelpers;
import app.quadavan.QuadaVanModifiers;

import style.ComponentSize;
import style.ImageStyle;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThumbnailContent {
    public static final void ThumbnailContent(final ItemContent.Image imageContent, final c1.f_2 modifier, z.l_2 rowScope, q0.i_2 composer, final int i, final int i2) {
        Intrinsics.checkNotNullParameter(imageContent, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        q0.j_2 composerImplStartRestartGroup = composer.r(2081816619);
        // Bit 2 of i2 marks the row scope as not supplied, so it is replaced with null; e.g. i2 =
        // 2 discards whatever scope was passed.
        int i3 = i2 & 2;
        if (i3 != 0) {
            rowScope = null;
        }
        Context context = (Context) composerImplStartRestartGroup.v(z0_2.b_4);
        final ErrorLogger errorReporter = (ErrorLogger) composerImplStartRestartGroup.v(MenuLocals.LocalTheme);
        SizeChangeEvent sizeChangeEvent = (SizeChangeEvent) composerImplStartRestartGroup.v(MenuLocals.LocalMenuSize);
        // The bitmap is derived from the image's blurHash and feeds both painters built below.
        Bitmap bitmapDecodeBlurHash = i0_2.x(composerImplStartRestartGroup, imageContent.blurHash);
        o2.c_2 density = (o2.c_2) composerImplStartRestartGroup.v(u1_2.e_4);
        c1.f_2.a_2 companion = c1.f_2.a_2.y;
        ImageStyle style = imageContent.style;
        int scaleType = imageContent.contentMode;
        // Order matters: the caller's modifier comes first, then the image size modifier from
        // style, row scope and content mode, wrapped by the stack size modifier that also uses
        // intrinsic size, the SizeChangeEvent and density.
        c1.f_2 modifierThen = modifier.D0(QuadaVanModifiers.applyStackSize(QuadaVanModifiers.applyImageSize(companion, style, rowScope, scaleType), imageContent.intrinsicSize, sizeChangeEvent, imageContent.style, density, imageContent.contentMode));
        r6.g_2 imageRequestBuildImageRequest = androidx.lifecycle.o_2.o(context, imageContent.url, scaleType);
        String description = imageContent.accessibilityLabel;
        g6.f_2 imageLoader = (g6.f_2) composerImplStartRestartGroup.v(MenuLocals.LocalImageLoader);
        // When LocalImageLoader yields null, a loader is built from the Context with o_2.n on each
        // such call.
        if (imageLoader == null) {
            imageLoader = androidx.lifecycle.o_2.n(context);
        }
        ComponentSize scale = imageContent.intrinsicSize;
        // Two separate painters are built from the same bitmap and intrinsic size and passed as
        // the fifth and sixth arguments of h6.a_2.b.
        k1.a_2 bitmapPainterBitmapToPainter = androidx.lifecycle.o_2.e(context, bitmapDecodeBlurHash, scale);
        u1.f_2 contentScale = androidx.lifecycle.o_2.D(scaleType);
        c1.b_2 verticalAlignmentFor = QuadaVanHelpers.verticalAlignmentFor(style);
        k1.a_2 bitmapPainterBitmapToPainter2 = androidx.lifecycle.o_2.e(context, bitmapDecodeBlurHash, scale);
        composerImplStartRestartGroup.e(1157296644);
        // A new ErrorLambda is built and stored with J0 only when I(errorReporter) is true or e0()
        // returns q0.i_2.a_2.a; otherwise the stored lambda is reused and keeps the reporter it
        // captured.
        boolean zChangedInstance = composerImplStartRestartGroup.I(errorReporter);
        Object objRememberedValue = composerImplStartRestartGroup.e0();
        if (zChangedInstance || objRememberedValue == q0.i_2.a_2.a) {
            // Reports the failure of an image load.
            final class ErrorLambda extends Lambda implements xq.l_2 {
                @Override
                public final Object O(Object obj) {
                    h6.c_2.b_2.b_3 error = (h6.c_2.b_2.b_3) obj;
                    Intrinsics.checkNotNullParameter(error, "it");
                    // The Throwable is read from error.b.c and handed to the reporter; the lambda
                    // itself returns Unit and does not rethrow.
                    Throwable th = error.b.c;
                    errorReporter.log(th);
                    return kotlin.Unit.INSTANCE;
                }

                ErrorLambda() {
                    super(1);
                }
            }
            objRememberedValue = new ErrorLambda();
            composerImplStartRestartGroup.J0(objRememberedValue);
        }
        composerImplStartRestartGroup.U(false);
        xq.l_2 onError = (xq.l_2) objRememberedValue;
        // rowScope2 holds the possibly nulled scope so the restart lambda can capture it.
        final z.l_2 rowScope2 = rowScope;
        h6.a_2.b(imageRequestBuildImageRequest, description, imageLoader, modifierThen, bitmapPainterBitmapToPainter, bitmapPainterBitmapToPainter2, null, null, null, onError, verticalAlignmentFor, contentScale, 0.0f, null, 0, composerImplStartRestartGroup, 295432, 0, 29120);

        b2_2 scopeUpdateEndRestartGroup = composerImplStartRestartGroup.X();
        if (scopeUpdateEndRestartGroup != null) {
            final class ThumbnailRestart extends Lambda implements xq.p_2 {
                @Override
                public final Object r0(Object obj, Object obj2) {
                    q0.i_2 composer1 = (q0.i_2) obj;
                    ((Number) obj2).intValue();
                    // Because i2 is passed unchanged, a set bit 2 nulls the row scope again on
                    // each rerun; i gains its lowest bit, e.g. 4 becomes 5.
                    ThumbnailContent.ThumbnailContent(imageContent, modifier, rowScope2, composer1, i | 1, i2);
                    return kotlin.Unit.INSTANCE;
                }

                ThumbnailRestart() {
                    super(2);
                }
            }
            scopeUpdateEndRestartGroup.d = new ThumbnailRestart();
        }
    }
}

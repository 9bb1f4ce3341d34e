/*
 * Draw-behind lambda that paints a shadow under a rounded rectangle spanning the whole draw area.
 * It fills the rectangle with the shadow colour at zero alpha on a paint whose shadow layer uses
 * the stored radius and offsets, so only the shadow layer shows. Radius, offsets and corner radius
 * are multiplied by the scope's density at draw time: a radius of 4 at density 2.5 gives a
 * 10-pixel blur.
 */
package app.quadavan;

import android.graphics.Paint;

import b6.y_2;

import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import h1.b0_2;

import j0.MangledCall;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShadowDrawModifier extends Lambda implements Function1 {
    /**
     * Called on the draw scope to get the packed size that bounds the rectangle.
     */
    private static final MangledCall SIZE = new MangledCall(DrawScope.class, "getSize", 0);
    public final long shadowColor;
    public final float shadowRadius;
    public final float shadowDx;
    public final float shadowDy;
    public final float cornerRadius;

    /**
     * Constructor order is radius, x offset, y offset, corner radius, then colour, which differs
     * from the field order.
     */
    public ShadowDrawModifier(float f, float f2, float f3, float f4, long j) {
        super(1);
        this.shadowColor = j;
        this.shadowRadius = f;
        this.shadowDx = f2;
        this.shadowDy = f3;
        this.cornerRadius = f4;
    }

    @Override // xq.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
        long color = this.shadowColor;
        int shadowArgb = y_2.A(color);
        // The shape itself is filled transparent so only the shadow shows
        int fillArgb = y_2.A(b0_2.b(color, 0.0f));
        Canvas canvas = drawScope.getDrawContext().getCanvas();
        androidx.compose.ui.graphics.Paint composePaint = AndroidPaint_androidKt.Paint();
        // The colour is set on the framework paint backing the Compose paint, and the canvas draws
        // with that Compose paint.
        composePaint.asFrameworkPaint().setColor(fillArgb);
        Paint paint = composePaint.asFrameworkPaint();
        float f = this.shadowRadius;
        // The shadow layer keeps the full shadow colour even though the fill is transparent.
        paint.setShadowLayer(f * drawScope.getDensity(), this.shadowDx * drawScope.getDensity(), this.shadowDy * drawScope.getDensity(), shadowArgb);
        float f2 = this.cornerRadius;
        // The size is a packed Size (width in the high 32 bits, height in the low), behind a mangled getter.
        long size = (Long) SIZE.call(drawScope);
        // The rectangle runs from the origin to the full width and height, so a size with 100f in
        // the high half and 40f in the low half gives a 100 by 40 rectangle.
        canvas.drawRoundRect(0.0f, 0.0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), f2 * drawScope.getDensity(), f2 * drawScope.getDensity(), composePaint);
        return Unit.INSTANCE;
    }
}

package app.quadavan;

import android.graphics.Paint;

import b6.y_2;

import g1.Size;

import h1.Canvas;
import h1.b0_2;
import h1.g_2;
import h1.h_2;

import j1.DrawScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import yq.Intrinsics;
import yq.Lambda;

/**
 * Draw-behind callback that paints a rounded rectangle the size of the drawing area. Only its
 * shadow is visible.
 */
public final class ShadowDrawModifier extends Lambda implements Function1 {
    public final long shadowColor;
    public final float shadowRadius;
    public final float shadowDx;
    public final float shadowDy;
    public final float cornerRadius;

    /**
     * The argument order is radius, dx, dy, corner radius, color, which differs from the field
     * order.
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
        Intrinsics.f(drawScope, "$this$drawBehind");
        long color = this.shadowColor;
        int shadowArgb = y_2.A(color);
        // The shape itself is filled transparent so only the shadow shows
        int fillArgb = y_2.A(b0_2.b(color, 0.0f));
        Canvas canvas = drawScope.o0().c();
        g_2 composePaint = h_2.a();
        composePaint.a.setColor(fillArgb);
        Paint paint = composePaint.a;
        float f = this.shadowRadius;
        // The shadow radius and offsets go through the same conversion as the corner radius, so
        // all of them share one unit.
        paint.setShadowLayer(drawScope.l0(f), drawScope.l0(this.shadowDx), drawScope.l0(this.shadowDy), shadowArgb);
        float f2 = this.cornerRadius;
        canvas.i(0.0f, 0.0f, Size.d(drawScope.b()), Size.b(drawScope.b()), drawScope.l0(f2), drawScope.l0(f2), composePaint);
        return Unit.INSTANCE;
    }
}

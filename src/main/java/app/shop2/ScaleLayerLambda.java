/*
 * Graphics-layer block for the image in ProductTopBar. Each invocation reads the shared scale and
 * offset states. It writes the scale to both r and n, and writes the offset's two components,
 * taken with Offset.d and Offset.e, to u and m.
 */
package app.shop2;

import kotlin.jvm.functions.Function1;

import geometry.Offset;

import graphics.GraphicsLayerScope;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import runtime.MutableState;
import runtime.State;

public final class ScaleLayerLambda extends Lambda implements Function1 {
    public final MutableState<Offset> offsetState;
    public final MutableState<Float> scaleState;

    public ScaleLayerLambda(MutableState<Float> scaleState, MutableState<Offset> offsetState) {
        super(1);
        this.scaleState = scaleState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        GraphicsLayerScope layerScope = (GraphicsLayerScope) scopeArg;
        // Both scale calls read the same state, so they receive equal values.
        layerScope.r(ProductTopBarKt.readFloat(this.scaleState));
        layerScope.n(ProductTopBarKt.readFloat(this.scaleState));
        State offset = this.offsetState;
        layerScope.u(Offset.d(((Offset) offset.getValue()).a));
        layerScope.m(Offset.e(((Offset) offset.getValue()).a));
        return Unit.INSTANCE;
    }
}

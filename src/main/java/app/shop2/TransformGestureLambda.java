/*
 * Gesture callback that updates the shared scale and offset states. It multiplies the current
 * scale by the incoming zoom factor and bounds the result. It then moves the offset by the pan
 * multiplied by the new scale and bounds each component by limits that grow with the scale and the
 * box size. The rotation argument is read and ignored.
 */
package app.shop2;

import kotlin.jvm.functions.Function3;

import geometry.Offset;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import layout.BoxWithConstraintsScope;

import runtime.MutableState;

public final class TransformGestureLambda extends Lambda implements Function3 {
    public final BoxWithConstraintsScope boxScope;
    public final MutableState<Offset> offsetState;
    public final MutableState<Float> scaleState;

    public TransformGestureLambda(BoxWithConstraintsScope boxScope, MutableState<Float> scaleState, MutableState<Offset> offsetState) {
        super(3);
        this.boxScope = boxScope;
        this.scaleState = scaleState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object zoomArg, Object panArg, Object rotationArg) {
        float cons = ((Number) zoomArg).floatValue();
        long pan = ((Offset) panArg).a;
        ((Number) rotationArg).floatValue();
        // Scale is kept between 1x and 5x
        this.scaleState.setValue(f.c_2.t(ProductTopBarKt.readFloat(this.scaleState) * cons, 1.0f, 5.0f));
        float divisor = 2;
        // Largest offset that keeps the scaled content inside the box
        float maxX = ((ProductTopBarKt.readFloat(this.scaleState) - 1) * o2.a_2.h(this.boxScope.c())) / divisor;
        float maxY = ((ProductTopBarKt.readFloat(this.scaleState) - 1) * o2.a_2.g(this.boxScope.c())) / divisor;
        long offset = this.offsetState.getValue().a;
        // The pan is multiplied by the new scale before it is added to the old offset component.
        float newX = Offset.d(offset) + (Offset.d(pan) * ProductTopBarKt.readFloat(this.scaleState));
        long currentOffset = this.offsetState.getValue().a;
        this.offsetState.setValue(new Offset(eo.c_2.f(f.c_2.t(newX, -maxX, maxX), f.c_2.t(Offset.e(currentOffset) + (Offset.e(pan) * ProductTopBarKt.readFloat(this.scaleState)), -maxY, maxY))));
        return Unit.INSTANCE;
    }
}

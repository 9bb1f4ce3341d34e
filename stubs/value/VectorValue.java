// Adapter: Lottie's ScaleXY (com.airbnb.lottie.value) under the name the scale value uses.
package value;

public class VectorValue extends com.airbnb.lottie.value.ScaleXY {
    public VectorValue(float scaleX, float scaleY) {
        super(scaleX, scaleY);
    }
}

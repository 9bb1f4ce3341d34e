// Adapter: Lottie's GradientColor (com.airbnb.lottie.model.content) under the name the gradient value uses: points are its positions, resample is copyWithPositions.
package content;

import com.airbnb.lottie.model.content.GradientColor;

public class ShapeData extends GradientColor {
    public final float[] points;

    public ShapeData(float[] positions, int[] colors) {
        super(positions, colors);
        this.points = positions;
    }

    public GradientColor resample(float[] positions) {
        return copyWithPositions(positions);
    }
}

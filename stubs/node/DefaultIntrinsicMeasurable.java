// Adapter: Compose's private NodeMeasuringIntrinsics.DefaultIntrinsicMeasurable under an invented name, its two
// enums unboxed (minMax 1 Min, 2 Max; widthHeight 1 Width, 2 Height); real() builds the library's own.
package node;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;

import java.lang.reflect.Constructor;

public final class DefaultIntrinsicMeasurable {
    public final IntrinsicMeasurable measurable;
    public final int minMax;
    public final int widthHeight;

    public DefaultIntrinsicMeasurable(IntrinsicMeasurable measurable, int minMax, int widthHeight) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
    }

    public Measurable real() {
        try {
            String intrinsics = "androidx.compose.ui.node.NodeMeasuringIntrinsics$";
            Class<?> minMaxType = Class.forName(intrinsics + "IntrinsicMinMax");
            Class<?> widthHeightType = Class.forName(intrinsics + "IntrinsicWidthHeight");
            Constructor<?> constructor = Class.forName(intrinsics + "DefaultIntrinsicMeasurable")
                    .getDeclaredConstructor(IntrinsicMeasurable.class, minMaxType, widthHeightType);
            constructor.setAccessible(true);
            // minMax and widthHeight must be 1 or 2. Any other value throws
            // ArrayIndexOutOfBoundsException, which is not wrapped the way reflective failures
            // are.
            return (Measurable) constructor.newInstance(measurable, minMaxType.getEnumConstants()[minMax - 1],
                    widthHeightType.getEnumConstants()[widthHeight - 1]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

package j0;

import androidx.compose.material.FractionalThreshold;
import androidx.compose.material.ThresholdConfig;
import androidx.compose.ui.unit.Density;

/**
 * Adapter: compose material's FractionalThreshold under its minified name, with the fraction R8
 * folded into the class (its one constructor takes none): half the distance between two anchors.
 */
public final class o1_2 implements ThresholdConfig {
    private final FractionalThreshold real = new FractionalThreshold(0.5F);

    @Override
    public float computeThreshold(Density density, float fromValue, float toValue) {
        return real.computeThreshold(density, fromValue, toValue);
    }
}

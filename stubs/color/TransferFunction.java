package color;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;

/**
 * Adapter: Compose's DoubleFunction (androidx.compose.ui.graphics.colorspace), the colour spaces'
 * transfer function, under the invented name the classes R8 merged into this package implement;
 * they override its invoke as apply or as transform, and each hands on to the other.
 */
public interface TransferFunction extends DoubleFunction {
    default double apply(double x) {
        return transform(x);
    }

    default double transform(double x) {
        return apply(x);
    }

    @Override
    default double invoke(double x) {
        return apply(x);
    }
}

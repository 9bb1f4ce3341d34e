// Adapter: Compose's Constraints(...) $default form as R8 shortened it: create(maxWidth, maxHeight, mask), bit 2 of the
// mask leaving maxWidth and bit 8 maxHeight at their default (Infinity); minimums stay 0.
package unit;

import androidx.compose.ui.unit.ConstraintsKt;

public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int maxWidth, int maxHeight, int mask) {
        return ConstraintsKt.Constraints(0, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0,
                (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }
}

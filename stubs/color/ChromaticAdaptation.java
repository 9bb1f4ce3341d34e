/**
 * Adapter: Compose's Adaptation (androidx.compose.ui.graphics.colorspace) under the name the
 * colour spaces use: matrix is its (internal) transform.
 */
package color;

import androidx.compose.ui.graphics.colorspace.Adaptation;

public final class ChromaticAdaptation {
    public static final ChromaticAdaptation BRADFORD = new ChromaticAdaptation(Adaptation.Companion.getBradford());

    public final float[] matrix;

    private ChromaticAdaptation(Adaptation adaptation) {
        this.matrix = adaptation.getTransform$ui_graphics_release();
    }
}

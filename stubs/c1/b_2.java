package c1;

import androidx.compose.ui.Alignment;

/**
 * Adapter: androidx.compose.ui.Alignment under its minified name; {@link b_3} is
 * Alignment.Vertical and {@link a_2} Alignment.Horizontal. The values are the constants of
 * {@link c1.a_2.a_3}.
 */
public interface b_2 extends Alignment {
    /** Alignment.Vertical */
    interface b_3 extends Alignment.Vertical {
    }

    /** Alignment.Horizontal */
    interface a_2 extends Alignment.Horizontal {
    }
}

package c1;

/**
 * Adapter: androidx.compose.ui.Alignment under its minified name; {@link b_3} is
 * Alignment.Vertical and {@link a_2} Alignment.Horizontal. The values are the constants of
 * {@link c1.a_2.a_3}. It narrows the invented names {@link ui.BiasAlignment} and {@link ui.Alignment}.
 */
public interface b_2 extends ui.BiasAlignment {
    /** Alignment.Vertical */
    interface b_3 extends ui.BiasAlignment.Vertical {
    }

    /** Alignment.Horizontal */
    interface a_2 extends ui.BiasAlignment.Horizontal {
    }
}

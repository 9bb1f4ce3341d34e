package ui;

/**
 * Adapter: androidx.compose.ui.BiasAlignment (and its Vertical and Horizontal) under an invented
 * name; the minified {@link c1.b_2} narrows it.
 */
public interface BiasAlignment extends Alignment {
    /** BiasAlignment.Vertical */
    interface Vertical extends Alignment.Vertical {
    }

    /** BiasAlignment.Horizontal */
    interface Horizontal extends Alignment.Horizontal {
    }
}

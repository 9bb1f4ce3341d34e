package h2;

/**
 * Adapter: androidx.compose.ui.text.font.FontFamily under its minified name, the type the code
 * declares families as; {@link FontListFontFamily} (the real family behind it) is one.
 */
public interface r_2 extends q0.AdapterRef {
}

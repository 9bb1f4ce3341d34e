package textstyle;

/**
 * Adapter: androidx.compose.ui.text.SpanStyle under an invented name; {@link c2.SpanStyle}, the
 * styles the theme makes, implements it.
 */
public interface SpanStyle extends q0.AdapterRef {
}

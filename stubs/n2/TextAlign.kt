package n2

/**
 * Adapter: androidx.compose.ui.text.style.TextAlign (an inline class of Int) under an invented name,
 * boxed as the code makes it (`new TextAlign(value)`): the minified [h_2].
 */
class TextAlign(value: Int) : h_2(value)

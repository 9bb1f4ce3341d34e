// Adapter: the text-input service's onImeActionPerformed callback (kotlin Function1 of the IME action) under a minified name.
package h0;

public interface p2_2$a extends kotlin.jvm.functions.Function1<androidx.compose.ui.text.input.ImeAction, kotlin.Unit> {
}

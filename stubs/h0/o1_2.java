// Adapter: the text-input service's onEditCommand callback (kotlin Function1 of the edit commands) under a minified name.
package h0;

import java.util.List;

public interface o1_2 extends kotlin.jvm.functions.Function1<List<? extends androidx.compose.ui.text.input.EditCommand>, kotlin.Unit> {
}

package t;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import q0.AdapterRef;

/**
 * Adapter: androidx.compose.animation.AnimatedContentKt under its minified name: {@link #a} is
 * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, content) as the
 * code calls it (without the later contentKey, which takes its default); a bit set in the default
 * mask (modifier 2, transitionSpec 4, contentAlignment 8, label 16) takes that argument's default.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 {
    private b_2() {
    }

    public static void a(Object targetState, Modifier modifier, Object transitionSpec, Object contentAlignment,
            String label, Object content, Composer composer, int changed, int defaults) {
        AnimatedContentKt.AnimatedContent(targetState, (Modifier) AdapterRef.unwrap(modifier),
                (Function1) transitionSpec, (Alignment) AdapterRef.unwrap(contentAlignment), label, null,
                (Function4) content, composer, 0, defaults | 32);
    }
}

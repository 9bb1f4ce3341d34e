package t;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import q0.AdapterRef;

/**
 * Adapter: androidx.compose.animation.AnimatedContentKt under its minified name: [a] is
 * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, content) as the
 * older library had it; it hands on to the one with contentKey (left at its default), moving the
 * content's changed and default bits one slot on.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class b_2 {
    private b_2() {
    }

    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, content) */
    public static void a(Object targetState, Modifier modifier, Object transitionSpec, Object contentAlignment,
            String label, Object content, Composer composer, int changed, int defaults) {
        int contentBits = changed & (7 << 16);
        int realChanged = (changed & ~(7 << 16)) | (contentBits << 3);
        int realDefaults = (defaults & 0x1f) | (1 << 5);
        AnimatedContentKt.AnimatedContent(targetState, (Modifier) AdapterRef.unwrap(modifier),
                (Function1) transitionSpec, (Alignment) AdapterRef.unwrap(contentAlignment), label, null,
                (Function4) content, composer, realChanged, realDefaults);
    }
}

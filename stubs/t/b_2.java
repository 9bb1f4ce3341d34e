package t;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Adapter: androidx.compose.animation.AnimatedContentKt under its minified name: {@link #a} is
 * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, content) of the
 * library before contentKey (default bits: modifier 2, transitionSpec 4, contentAlignment 8, label 16);
 * it hands on to the one with contentKey (left at its default), moving the content's changed bits one
 * slot on. The spec gets its scope as {@link o_2}, and what it gives back is unwrapped.
 */
public final class b_2 {
    private b_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Object targetState, androidx.compose.ui.Modifier modifier, Object transitionSpec,
            Object contentAlignment, String label, Object content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        Function1 spec = transitionSpec == null ? null
                : (Function1) scope -> q0.AdapterRef.unwrap(((Function1) transitionSpec).invoke(
                        new o_2((androidx.compose.animation.AnimatedContentTransitionScope<?>) scope)));
        int contentBits = changed & (7 << 16);
        int realChanged = (changed & ~(7 << 16)) | (contentBits << 3);
        androidx.compose.animation.AnimatedContentKt.AnimatedContent(targetState,
                (androidx.compose.ui.Modifier) q0.AdapterRef.unwrap(modifier), spec,
                (androidx.compose.ui.Alignment) q0.AdapterRef.unwrap(contentAlignment), label, null, (Function4) content,
                composer, realChanged, (defaults & 0x1f) | 32);
    }
}

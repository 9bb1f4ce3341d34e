package z;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;

import kotlin.jvm.functions.Function3;

/**
 * Adapter: androidx.compose.foundation.layout.BoxWithConstraintsKt under its minified name: {@link #a} is
 * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content), the content given its scope as
 * {@link layout.BoxWithConstraintsScope}.
 */
public final class o_2 {
    private o_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment contentAlignment,
            boolean propagateMinConstraints, Function3 content, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(
                (androidx.compose.ui.Modifier) q0.AdapterRef.unwrap(modifier),
                (androidx.compose.ui.Alignment) q0.AdapterRef.unwrap(contentAlignment), propagateMinConstraints,
                (Function3<BoxWithConstraintsScope, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, c, ch) -> {
                    // The content gets the real scope wrapped in layout.BoxWithConstraintsScope,
                    // not the library's scope object itself.
                    content.invoke(new layout.BoxWithConstraintsScope(scope), c, ch);
                    return kotlin.Unit.INSTANCE;
                }, composer, changed, defaults);
    }
}

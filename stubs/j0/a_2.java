/**
 * Adapter: compose material's AndroidMenu_androidKt under its minified name: {@link #b} is
 * DropdownMenuItem(onClick, modifier, enabled, contentPadding, interactionSource, content) with the
 * compiled default mask, each the real value behind its adapter.
 */
package j0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import q0.AdapterRef;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class a_2 {
    private a_2() {
    }

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Object contentPadding, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        AndroidMenu_androidKt.DropdownMenuItem(onClick, (Modifier) AdapterRef.unwrap(modifier), enabled,
                (PaddingValues) AdapterRef.unwrap(contentPadding), (MutableInteractionSource) AdapterRef.unwrap(interactionSource),
                (Function3) content, composer, changed, defaults);
    }
}

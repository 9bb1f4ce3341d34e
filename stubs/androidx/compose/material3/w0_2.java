package androidx.compose.material3;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Adapter: material3's ExposedDropdownMenuBoxScope under its minified name, as {@link y0_2} hands
 * it to the box's content, over the real scope: {@link #c} is Modifier.menuAnchor() (R8 dropped the
 * receiver, always the empty Modifier), {@link #a} ExposedDropdownMenu(expanded, onDismissRequest,
 * modifier, content) with material3 1.1's default mask (bit 2 the modifier), the scroll state, which
 * 1.2 adds, taking its default.
 */
public final class w0_2 implements q0.AdapterRef {
    /** the real scope */
    public final ExposedDropdownMenuBoxScope scope;

    public w0_2(ExposedDropdownMenuBoxScope scope) {
        this.scope = scope;
    }

    @Override
    public Object real() {
        return scope;
    }

    /** Modifier.menuAnchor() */
    public c1.f_2 c() {
        return c1.f_2.of(scope.menuAnchor(Modifier.Companion));
    }

    /** ExposedDropdownMenu(expanded, onDismissRequest, modifier, content) */
    @SuppressWarnings("unchecked")
    public void a(boolean expanded, Function0<?> onDismissRequest, Modifier modifier, Object content,
            Composer composer, int changed, int defaults) {
        // 1.2 puts the scroll state (bit 3, its default) before the content (bit 4).
        int mask = (defaults & 0x7) | 0x8;
        scope.ExposedDropdownMenu(expanded, (Function0<Unit>) onDismissRequest, (Modifier) q0.AdapterRef.unwrap(modifier),
                (ScrollState) null, (Function3) content, composer, 0, mask);
    }
}

package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Adapter: material3's ExposedDropdownMenu_androidKt under its minified name: {@link #a} is
 * ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content) with the compiled default
 * mask; the content gets the box's scope as {@link w0_2}, the type the code casts it to.
 */
public final class y0_2 {
    private y0_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean expanded, Function1<?, ?> onExpandedChange, Modifier modifier, Object content,
            Composer composer, int changed, int defaults) {
        Function3<Object, Object, Object, Object> body = (Function3<Object, Object, Object, Object>) content;
        Function3<ExposedDropdownMenuBoxScope, Composer, Integer, Unit> scoped =
                (scope, boxComposer, boxChanged) -> {
                    body.invoke(new w0_2(scope), boxComposer, boxChanged);
                    return Unit.INSTANCE;
                };
        // The changed flags go as 0 (all uncertain): the content handed on is a new lambda each time.
        ExposedDropdownMenu_androidKt.ExposedDropdownMenuBox(expanded, (Function1<? super Boolean, Unit>) onExpandedChange,
                (Modifier) q0.AdapterRef.unwrap(modifier), scoped, composer, 0, defaults);
    }
}

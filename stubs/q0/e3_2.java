package q0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.function.Function;

/**
 * Adapter: androidx.compose.runtime.ProvidableCompositionLocal under its minified name, holding
 * the real local. Where the code casts the consumed value to one of the minified types (Density,
 * LayoutDirection, ViewConfiguration), {@link #consume} gives it back as that type.
 */
public class e3_2 extends runtime.ProvidableCompositionLocal {
    /** the real local */
    public final ProvidableCompositionLocal<Object> real;
    private final Function<Object, Object> toCode;
    private final Function<Object, Object> toReal;

    @SuppressWarnings("unchecked")
    public e3_2(ProvidableCompositionLocal<?> real, Function<Object, Object> toCode, Function<Object, Object> toReal) {
        this.real = (ProvidableCompositionLocal<Object>) real;
        this.toCode = toCode;
        this.toReal = toReal;
    }

    public e3_2(ProvidableCompositionLocal<?> real) {
        this(real, Function.identity(), Function.identity());
    }

    /** staticCompositionLocalOf(defaultFactory): the one-argument constructor of the static local */
    public e3_2(kotlin.jvm.functions.Function0<?> defaultFactory) {
        this(androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory));
    }

    /** The current value, as the code's type. */
    public Object consume(Composer composer) {
        return toCode.apply(composer.consume(real));
    }

    /** provides */
    public y1_2 b(Object value) {
        return new y1_2(real.provides(toReal.apply(value)));
    }

    /** the same, by its real name */
    public y1_2 provides(Object value) {
        return b(value);
    }
}

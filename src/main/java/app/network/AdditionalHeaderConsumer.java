/*
 * Bridges Java's Map.forEach to the wrapped AddAdditionalHeaderFunction, so each key/value pair of
 * the additional-headers map becomes a header; the function's Unit result is dropped.
 */
package app.network;

import java.util.function.BiConsumer;
import kotlin.jvm.functions.Function2;

public final class AdditionalHeaderConsumer implements BiConsumer {

    public final Function2 function;

    public AdditionalHeaderConsumer(AddAdditionalHeaderFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0, Object p1) {
        Function2 function = this.function;
        function.invoke(p0, p1);
    }
}

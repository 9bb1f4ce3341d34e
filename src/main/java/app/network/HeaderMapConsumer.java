/*
 * Bridges Java's Map.forEach to the wrapped AddHeaderFunction, turning each entry of a request's
 * header map into an addHeader call.
 */
package app.network;

import java.util.function.BiConsumer;
import kotlin.jvm.functions.Function2;

public final class HeaderMapConsumer implements BiConsumer {

    public final Function2 function;

    public HeaderMapConsumer(AddHeaderFunction function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0, Object p1) {
        Function2 function = this.function;
        function.invoke(p0, p1);
    }
}

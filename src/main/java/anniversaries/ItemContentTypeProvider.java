/*
 * Per-index function given to the list builder as its third argument. It calls
 * celebrations.get(index), so an index outside the list throws, and then returns null for every
 * row.
 */
package anniversaries;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemContentTypeProvider extends Lambda implements Function1 {
    public final List celebrations;

    @Override
    public final Object invoke(Object indexObj) {
        this.celebrations.get(((Number) indexObj).intValue());
        return null;
    }
    public ItemContentTypeProvider(List celebrations) {
        super(1);
        this.celebrations = celebrations;
    }
}

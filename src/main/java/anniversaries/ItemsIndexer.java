/*
 * Turns a row index into a row key for the list builder. It fetches celebrations[index] and passes
 * the boxed index with that item to keyFunction. For example, index 2 whose upcomingCelebration
 * has userId 42 yields "2_42" from AnniversaryKeyFunction. An index outside celebrations throws
 * before the key function runs.
 */
package anniversaries;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ItemsIndexer extends Lambda implements Function1 {
    public final Function2 keyFunction;
    public final List celebrations;

    @Override
    public final Object invoke(Object indexObj) {
        int index = ((Number) indexObj).intValue();
        Integer boxedIndex = index;
        Object celebration = this.celebrations.get(index);
        return keyFunction.invoke(boxedIndex, celebration);
    }
    public ItemsIndexer(AnniversaryKeyFunction keyFunction, List celebrations) {
        super(1);
        this.keyFunction = keyFunction;
        this.celebrations = celebrations;
    }
}

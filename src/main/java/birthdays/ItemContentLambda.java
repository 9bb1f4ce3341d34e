/*
 * Turns an index into a key by looking the item up in the list and passing both to the key
 * factory, which BirthdaysScreen supplies as a CelebrationKeyFactory.
 */
package birthdays;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

// Maps a list index to the key of the item at that index
public final class ItemContentLambda extends Lambda implements Function1 {
    public final Function2 itemFactory;
    public final List items;

    public ItemContentLambda(CelebrationKeyFactory itemFactory, List items) {
        super(1);
        this.itemFactory = itemFactory;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int intValue = ((Number) index).intValue();
        Integer boxedIndex = intValue;
        // An index outside the list makes List.get throw IndexOutOfBoundsException.
        Object item = this.items.get(intValue);
        return this.itemFactory.invoke(boxedIndex, item);
    }
}

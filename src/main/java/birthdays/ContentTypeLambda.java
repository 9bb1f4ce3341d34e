package birthdays;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Content type of the item at an index; all items share the same (null) type
public final class ContentTypeLambda extends Lambda implements Function1 {
    public final List items;

    public ContentTypeLambda(List items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int intValue = ((Number) index).intValue();
        // The lookup only enforces that the index is in range; an out-of-range index throws.
        items.get(intValue);
        return null;
    }
}

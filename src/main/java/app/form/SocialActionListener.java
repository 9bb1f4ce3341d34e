package app.form;

import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * The content type of a row of FieldList's lazy column, as LazyListScope.items(list) gives it
 * inline: the list's default contentType ({ null }) of the row's field, so every row has the
 * same (null) content type.
 */
public final class SocialActionListener extends Lambda implements xq.l_2 {
    public final List<?> items;

    public SocialActionListener(List<?> items) {
        super(1);
        this.items = items;
    }

    @Override
    public final Object O(Object index) {
        // contentType(items[index]) with the default contentType
        items.get(((Number) index).intValue());
        return null;
    }
}

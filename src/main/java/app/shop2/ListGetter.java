package app.shop2;

import java.util.List;
import kotlin.jvm.internal.Lambda;

/**
 * Per-index lambda that always returns null. The get call still throws for an index outside the
 * list.
 */
public final class ListGetter extends Lambda implements xq.l_2 {

    public final List products;

    public ListGetter(androidx.paging.ItemSnapshotList mutableList) {
        super(1);
        products = mutableList;
    }

    @Override
    public final Object O(Object index) {
        // 'index' is of type Object, but represents an Integer position in the list.
        int intValue = ((Number) index).intValue();

        // The item is only read; no value is provided for it.
        this.products.get(intValue);
        
        return null; 
    }
}

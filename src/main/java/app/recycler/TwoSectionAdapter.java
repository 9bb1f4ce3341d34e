/*
 * Holds an item list and a footer list and returns their sizes from e and d.
 */
package app.recycler;

import androidx.recyclerview.widget.q;

import java.util.ArrayList;
import java.util.List;

public abstract class TwoSectionAdapter<T> extends q.b_2 {

    public List<T> items = new ArrayList<T>();
    public List<T> footers = new ArrayList<T>();

    /**
     * @param items item list
     * @param footers footer list
     */
    public TwoSectionAdapter(List<T> items, List<T> footers) {
        // A null argument keeps the empty list from the field, so neither list is null right after
        // construction; non-null lists are stored by reference, so later changes to them show in
        // the counts.
        if (items != null) {
            this.items = items;
        }
        if (footers != null) {
            this.footers = footers;
        }
    }

    @Override
    public final int d() {
        return footers.size();
    }

    @Override
    public final int e() {
        return items.size();
    }
}

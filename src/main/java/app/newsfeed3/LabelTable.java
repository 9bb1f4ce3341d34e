/*
 * Plain mutable holder of three int counters, a SparseArray of labels and a NewsfeedFilterView
 * reference.
 */
package app.newsfeed3;

import android.util.SparseArray;

import kpi.NewsfeedFilterView;

public final class LabelTable {
    public int count = 0;
    public int lastIndex = 0;
    public int firstIndex = 0;
    public SparseArray<String> labels;
    public NewsfeedFilterView listener;
}

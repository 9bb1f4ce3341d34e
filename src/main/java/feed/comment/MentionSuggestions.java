/*
 * Holds an AutoFitTextView and a pill row, along with an empty item list, a limit of 1 and a next
 * index of 0; its fit callback ignores every result.
 */
package feed.comment;

import java.util.ArrayList;

public class MentionSuggestions implements AutoFitTextView.FitListener {
    public final AutoFitTextView autoFitView;
    public final ArrayList items;
    public final EntityPillRow mentionHolder;
    public final int limit;
    public int nextIndex;

    public MentionSuggestions(AutoFitTextView autoFitView, EntityPillRow mentionHolder) {
        this.items = new ArrayList();
        this.autoFitView = autoFitView;
        this.mentionHolder = mentionHolder;
        this.limit = 1;
    }

    @Override
    public void onFitChanged(boolean fits) {
    }
}

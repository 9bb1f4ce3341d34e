/*
 * Scrolls the search results so that a given item sits at the top of the list, or back to the
 * first row when the adapter no longer holds the item.
 */
package app.usersearch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.components.usersearch.UserSearchFragment;

import app.model2.ContentItem;

final public class ScrollToItemTask implements Runnable {

    final public UserSearchFragment fragment;
    final public ContentItem item;
    public void run() {

        int pos = fragment.userAdapter.indexOfItem(item);
        if (pos != -1) {
            // The cast requires a LinearLayoutManager; offset 0 aligns the item's top edge with
            // the top of the list.
            RecyclerView.LayoutManager mgr = fragment.resultsView.getLayoutManager();
            ((LinearLayoutManager)mgr).scrollToPositionWithOffset(pos, 0);
        }
        else {
            fragment.resultsView.getLayoutManager().scrollToPosition(0);
        }

    }

    public ScrollToItemTask(UserSearchFragment searchFragment, ContentItem target) {

        fragment = searchFragment;
        item = target;
    }
}

/*
 * Multi-role handler whose single owner object is cast per callback: toolbar menu clicks drive
 * GlobalSearchFragment's search reset or cancel logic, b stores scope.d into an AtomicReference,
 * and apply passes each cursor row to an s_2 store. A callback works only when owner holds the
 * type that callback casts it to.
 */
package globalsearch;

import android.database.Cursor;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.valbemex.client.R;
import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment;
import com.valbemex.client.osiris.globalsearch.viewmodel.GlobalSearchViewModel;
import com.google.android.material.search.SearchBar;

import app.ui.binding.GlobalSearchBinding;

import io.sentry.q1_2;
import io.sentry.r1_2;

import java.util.concurrent.atomic.AtomicReference;

import tj.s_2;

public final class SearchToolbarHandler
        implements Toolbar.OnMenuItemClickListener, s_2.a_2, r1_2 {

    //region Variables
    public final Object owner;
    //endregion

    //region Initialization
    public SearchToolbarHandler(Object owner) {
        this.owner = owner;
    }
    //endregion

    //region Toolbar.OnMenuItemClickListener
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        GlobalSearchFragment fragment = (GlobalSearchFragment) owner;

        // Search just resets the screen state; cancel clears the query in both the search bar and
        // the view model, then resets or reapplies filters depending on whether any selected
        // results remain.
        if (item.getItemId() == R.id.search) {
            fragment.getViewModel().resetScreenState();
        } else if (item.getItemId() == R.id.cancelSearch) {
            GlobalSearchBinding binding = fragment.binding;
            if (binding != null) {
                SearchBar searchBarView = binding.searchBar;
                if (searchBarView != null) {
                    // A missing binding or search bar only skips the visual clear; the view model
                    // is still updated.
                    searchBarView.setText("");
                }
            }
            GlobalSearchViewModel viewModel = fragment.getViewModel();
            viewModel.searchQuery = "";
            // With selections still present, the filters are re-run against the now empty query
            // instead of resetting the screen.
            if (viewModel.selectedResults.isEmpty())
                viewModel.resetScreenState();
            else  {
                viewModel.processSelectedSearchFilters();
            }
        }
        // Returns true for every item, including ones matched by neither branch, so the click
        // always counts as handled.
        return true;
    }
    //endregion

    //region Scope callback
    @Override
    public void b(q1_2 scope) {
        ((AtomicReference) owner).set(scope.d);
    }
    //endregion

    //region Cursor callback
    @Override public Object apply(Object o) {
        s_2 store = (s_2) owner;
        Cursor cursor = (Cursor) o;
        // moveToNext walks from the cursor's current position to its end, and each row's column 0
        // int and column 1 string go to store.k with MESSAGE_TOO_OLD; an empty cursor makes no
        // calls.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String name = cursor.getString(1);
            store.k(count, pj.c_2.a_2.MESSAGE_TOO_OLD, name);
        }
        return null;
    }
    //endregion
}

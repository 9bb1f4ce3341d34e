/*
 * Gives typed access to the views of an inflated recognition GIF selection layout. inflate creates
 * the tree and passes its root to bind. bind resolves ten child views by id, stopping at the first
 * absent one, before calling the full constructor. A shorter constructor accepts eight of those
 * views, resolves the remaining two itself from the root, then delegates to the full one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textview.MaterialTextView;
import com.valbemex.client.R;
import com.valbemex.client.components.widget.TestableProgressBar;

/**
 * View binding of layout/osiris_recognition_gif_select_view, as the build generates it.
 */
public final class GifSelectionBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View closeIcon;

    @NonNull
    public final RecyclerView gifRecyclerView;

    /**
     * gifSearchLoader and giphyLoader share the TestableProgressBar type but are two separate
     * views with their own ids; bind checks each.
     */
    @NonNull
    public final TestableProgressBar gifSearchLoader;

    @NonNull
    public final TestableProgressBar giphyLoader;

    @NonNull
    public final MaterialTextView noResultView;

    @NonNull
    public final View searchIcon;

    @NonNull
    public final View searchHint;

    @NonNull
    public final View searchLayout;

    @NonNull
    public final EditText searchQueryView;

    @NonNull
    public final FrameLayout searchView;

    /**
     * Stores all passed views as given; both bind and the shorter constructor end here.
     */
    public GifSelectionBinding(@NonNull View rootView, @NonNull View closeIcon, @NonNull RecyclerView gifRecyclerView, @NonNull TestableProgressBar gifSearchLoader, @NonNull TestableProgressBar giphyLoader, @NonNull MaterialTextView noResultView, @NonNull View searchIcon, @NonNull View searchHint, @NonNull View searchLayout, @NonNull EditText searchQueryView, @NonNull FrameLayout searchView) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.gifRecyclerView = gifRecyclerView;
        this.gifSearchLoader = gifSearchLoader;
        this.giphyLoader = giphyLoader;
        this.noResultView = noResultView;
        this.searchIcon = searchIcon;
        this.searchHint = searchHint;
        this.searchLayout = searchLayout;
        this.searchQueryView = searchQueryView;
        this.searchView = searchView;
    }

    /**
     * The form the recognition GIF cell binds with by hand: the search hint and search layout are
     * found under the root.
     */
    public GifSelectionBinding(@NonNull View rootView, @NonNull View closeIcon, @NonNull RecyclerView gifRecyclerView, @NonNull TestableProgressBar gifSearchLoader, @NonNull TestableProgressBar giphyLoader, @NonNull MaterialTextView noResultView, @NonNull View searchIcon, @NonNull EditText searchQueryView, @NonNull FrameLayout searchView) {
        // The lookups sit inside the this(...) call because delegation must be the first
        // statement. Unlike the findChildViewById used in bind, findViewById also matches rootView
        // itself. It yields null when no view has the id, and that null is then stored in the
        // field.
        this(rootView, closeIcon, gifRecyclerView, gifSearchLoader, giphyLoader, noResultView, searchIcon, rootView.findViewById(R.id.searchHint), rootView.findViewById(R.id.searchLayout), searchQueryView, searchView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static GifSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GifSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to
        // parent; attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.osiris_recognition_gif_select_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GifSelectionBinding bind(@NonNull View rootView) {
        // Each lookup's id is written before the search, so a break leaves the failing id in
        // place. With ten required views, a missing searchQueryView, for example, is reported only
        // after the first eight are found.
        int id;
        missingId: {
            id = R.id.closeIcon;
            View closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.gifRecyclerView;
            RecyclerView gifRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (gifRecyclerView == null) {
                break missingId;
            }

            id = R.id.gifSearchLoader;
            TestableProgressBar gifSearchLoader = ViewBindings.findChildViewById(rootView, id);
            if (gifSearchLoader == null) {
                break missingId;
            }

            id = R.id.giphyLoader;
            TestableProgressBar giphyLoader = ViewBindings.findChildViewById(rootView, id);
            if (giphyLoader == null) {
                break missingId;
            }

            id = R.id.noResultView;
            MaterialTextView noResultView = ViewBindings.findChildViewById(rootView, id);
            if (noResultView == null) {
                break missingId;
            }

            id = R.id.searchIcon;
            View searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            // In bind, searchHint and searchLayout are required like the rest, so a missing one
            // aborts binding, whereas the shorter constructor stores them without such a check.
            id = R.id.searchHint;
            View searchHint = ViewBindings.findChildViewById(rootView, id);
            if (searchHint == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            View searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.searchQueryView;
            EditText searchQueryView = ViewBindings.findChildViewById(rootView, id);
            if (searchQueryView == null) {
                break missingId;
            }

            id = R.id.searchView;
            FrameLayout searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            // The root is passed uncast as a plain View, so any root type is accepted.
            return new GifSelectionBinding(rootView, closeIcon, gifRecyclerView, gifSearchLoader, giphyLoader, noResultView, searchIcon, searchHint, searchLayout, searchQueryView, searchView);
        }
        // Converts the failing id to its resource name so the thrown message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

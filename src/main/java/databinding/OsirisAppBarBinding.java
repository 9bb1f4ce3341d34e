/*
 * Holds the app bar root with its toolbar and underline views, built by bind from an existing view
 * rather than by inflating a layout; root and osirisAppBarLayout refer to the same AppBarLayout.
 */
package databinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.valbemex.client.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout/osiris_app_bar (the container's app bar), as the build generates it.
 */
public final class OsirisAppBarBinding implements ViewBinding {
    public final AppBarLayout root;
    public final AppBarLayout osirisAppBarLayout;
    public final MaterialToolbar newsfeedToolbar;
    public final View appbarUnderline;

    public OsirisAppBarBinding(AppBarLayout root, MaterialToolbar newsfeedToolbar, View appbarUnderline) {
        this.root = root;
        this.osirisAppBarLayout = root;
        this.newsfeedToolbar = newsfeedToolbar;
        this.appbarUnderline = appbarUnderline;
    }

    @Override
    public AppBarLayout getRoot() {
        return root;
    }

    /**
     * The passed view must itself be an AppBarLayout or the cast throws; an id that findViewById
     * does not find leaves newsfeedToolbar or appbarUnderline null, with no exception.
     */
    public static OsirisAppBarBinding bind(View view) {
        return new OsirisAppBarBinding((AppBarLayout) view,
                (MaterialToolbar) view.findViewById(R.id.newsfeedToolbar),
                view.findViewById(R.id.appbarUnderline));
    }
}

package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.valbemex.client.R;

import sheet.SheetContent;

/**
 * View binding of layout/osiris_app_bar (the container's app bar), as the build generates it.
 */
public final class OsirisAppBarBinding implements SheetContent {
    public final AppBarLayout root;
    public final AppBarLayout osirisAppBarLayout;
    public final Toolbar newsfeedToolbar;
    public final View appbarUnderline;

    public OsirisAppBarBinding(AppBarLayout root, Toolbar newsfeedToolbar, View appbarUnderline) {
        this.root = root;
        this.osirisAppBarLayout = root;
        this.newsfeedToolbar = newsfeedToolbar;
        this.appbarUnderline = appbarUnderline;
    }

    @Override
    public AppBarLayout getRoot() {
        return root;
    }

    public static OsirisAppBarBinding bind(View view) {
        return new OsirisAppBarBinding((AppBarLayout) view,
                (Toolbar) view.findViewById(R.id.newsfeedToolbar),
                view.findViewById(R.id.appbarUnderline));
    }
}

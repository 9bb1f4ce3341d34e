/*
 * Maps a page layout id to the matching global search view holder. It passes the stored fragment
 * to every holder, and the click listener only to the recognition and celebration holders.
 */
package app.feed.adapters;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.valbemex.client.R;

import adapter.BindingViewHolder;
import adapter.ViewHolderFactory;
import app.newsfeed5.NewsfeedEventListener;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalSearchViewHolderFactory implements ViewHolderFactory {
    /**
     * Shared by every holder this factory creates.
     */
    public final Fragment fragment;
    public final NewsfeedEventListener clickListener;

    public GlobalSearchViewHolderFactory(final Fragment fragment, final NewsfeedEventListener updateNewsfeedClickListener) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(updateNewsfeedClickListener, "updateNewsfeedClickListener");
        this.fragment = fragment;
        this.clickListener = updateNewsfeedClickListener;
    }

    @Override
    public final BindingViewHolder createViewHolder(final View view, final int n) {
        // n must be one of the three page layout ids that LayoutIdResolver returns; its -1 for
        // unknown data, or any other id, reaches the default branch and throws
        // IllegalStateException naming the value.
        switch (n) {
            default: {
                throw new IllegalStateException(("This " + n + " is not supported in " + GlobalSearchViewHolderFactory.class).toString());
            }
            case R.layout.global_search_recognition_page_layout: {
                return new RecognitionResultsViewHolder(view, this.fragment, this.clickListener);
            }
            case R.layout.global_search_profile_page_layout: {
                return new ProfileResultsViewHolder(view, this.fragment);
            }
            case R.layout.global_search_celebration_page_layout: {
                return new CelebrationResultsViewHolder(view, this.fragment, this.clickListener);
            }
        }
    }
}

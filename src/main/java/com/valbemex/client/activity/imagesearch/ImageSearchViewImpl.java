/*
 * Shows search states on the ImageSearchFragment found by tag in the activity's fragment manager,
 * and does nothing when that fragment is absent. activity must be set before any call;
 * ImageSelectionActivity.onCreate assigns it.
 */
package com.valbemex.client.activity.imagesearch;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import banner.BannerItemList;

import com.valbemex.client.R;

public final class ImageSearchViewImpl implements ImageSearchPresenter.ImageSearchView {
    static final int STATUS_EMPTY = 0;
    static final int STATUS_ERROR = 1;

    public ImageSelectionActivity activity;

    public final void showError(int status, String query) {
        String errorMsg = "";
        // STATUS_ERROR shows a generic page error, STATUS_EMPTY puts the query into the no-results
        // text, and any other status leaves the message empty.
        switch (status) {
            case STATUS_ERROR:
                errorMsg = activity.getString(R.string.image_selection_gif_page_error);
                break;

            case STATUS_EMPTY:
                errorMsg = String.format(activity.getResources().getConfiguration().locale, activity.getString(R.string.image_selection_no_gif_found_error), query);
                break;
        }

        FragmentManager manager = activity.getSupportFragmentManager();
        ImageSearchFragment searchFragment = (ImageSearchFragment) manager.findFragmentByTag("com.valbemex.client.activity.imagesearch.ImageSearchFragment");
        if (searchFragment != null) {
            // One column lets the message row span the full width. Clearing the results leaves
            // only the placeholder at position 0, and notifyItemChanged(0) rebinds it with the
            // message just set.
            searchFragment.pagingHelper.setSpanCount(1);
            searchFragment.showResults(new BannerItemList());
            ImageSearchAdapter adapter = searchFragment.adapter;
            adapter.emptyMessage = errorMsg;
            adapter.notifyItemChanged(0);
        }
    }

    public final void setLoadingVisible(boolean loading) {
        FragmentManager manager = activity.getSupportFragmentManager();
        ImageSearchFragment searchFragment = (ImageSearchFragment) manager.findFragmentByTag("com.valbemex.client.activity.imagesearch.ImageSearchFragment");
        if (searchFragment != null) {
            searchFragment.loadingProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final void accept(int i) {
        // The int argument is ignored; any value shows the same unknown-error dialog.
        activity.showErrorDialog(R.string.SYSTEM_UNKNOWN_ERROR, 0);
    }
}

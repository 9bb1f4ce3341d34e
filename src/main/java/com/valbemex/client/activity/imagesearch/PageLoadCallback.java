/*
 * Handles a successful image page response. It records the page as current and hides the spinner.
 * It then shows the parsed images in the ImageSearchFragment, or, for an empty page, the
 * no-results message for the query.
 */
package com.valbemex.client.activity.imagesearch;

import androidx.fragment.app.FragmentManager;

import app.analytics.Logger;

import banner.BannerItemList;

import net.sydalor.ApiResponse;

import com.android.volley.Response;

public final class PageLoadCallback implements Response.Listener<ApiResponse> {
    public final ImageSearchPresenter presenter;
    public final int pageNum;
    public final String query;

    public PageLoadCallback(ImageSearchPresenter presenter, int pageNum, String query) {
        this.presenter = presenter;
        this.pageNum = pageNum;
        this.query = query;
    }

    @Override
    public final void onResponse(final ApiResponse response) {
        // Responses that arrive after the activity is gone are dropped without touching presenter
        // state or views.
        if (!((ImageSearchViewImpl) presenter.view).activity.isActivityAlive()) {
            return;
        }

        presenter.currentPage = pageNum;
        ((ImageSearchViewImpl) presenter.view).setLoadingVisible(false);
        final BannerItemList images = new BannerItemList(response);
        int imageListSize = images.getItems().size();
        // A page with 0 items shows STATUS_EMPTY with the query. Otherwise the new list replaces
        // the grid through showResults, and nothing is shown if the fragment is not found.
        if (imageListSize > 0) {
            FragmentManager manager = ((ImageSearchViewImpl) presenter.view).activity.getSupportFragmentManager();
            ImageSearchFragment searchFragment = (ImageSearchFragment) manager.findFragmentByTag("com.valbemex.client.activity.imagesearch.ImageSearchFragment");
            if (searchFragment != null) {
                searchFragment.showResults(images);
            }
        } else {
            ((ImageSearchViewImpl) presenter.view).showError(ImageSearchViewImpl.STATUS_EMPTY, query);
        }

        Logger.logInfo("loadImagesForPageCompleted with pageNum = " + pageNum + " and image list size = " + imageListSize);
    }
}

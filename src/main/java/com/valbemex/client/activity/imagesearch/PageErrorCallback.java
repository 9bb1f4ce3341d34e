/*
 * Handles a failed image page request. It logs the error, hides the spinner and shows the page
 * error row, and it can reissue the same page once.
 */
package com.valbemex.client.activity.imagesearch;

import app.analytics.Logger;
import app.network.ErrorHandler;

import com.android.volley.VolleyError;

public final class PageErrorCallback extends ErrorHandler {
    public final ImageSearchPresenter presenter;
    public final String query;
    public final boolean retry;
    public final int pageNum;
    public final int pageSize;

    public PageErrorCallback(
            int pageNum,
            int pageSize,
            ImageSearchPresenter presenter,
            String query,
            boolean retry) {
        this.presenter = presenter;
        this.query = query;
        this.retry = retry;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public final void onError(VolleyError requestError) {
        Logger.logVolleyError(requestError, ImageSearchPresenter.ERROR_MESSAGE_TAG);
        // If the activity is finished, the UI updates are skipped, but the error has already been
        // logged.
        if (!((ImageSearchViewImpl) presenter.view).activity.isActivityAlive()) {
            return;
        }

        ((ImageSearchViewImpl) presenter.view).setLoadingVisible(false);
        ((ImageSearchViewImpl) presenter.view).showError(ImageSearchViewImpl.STATUS_ERROR, query);
    }

    @Override
    public final void retry() {
        // Only a request made with retry true reissues, and the reissued request passes false, so
        // a chain retries at most once. For example, the first page from onSearchSubmitted retries
        // once and then stops.
        if (retry) {
            presenter.loadImagesForPage(pageNum, pageSize, false, query);
        }
    }
}

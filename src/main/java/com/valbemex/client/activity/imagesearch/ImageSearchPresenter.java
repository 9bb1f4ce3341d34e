/*
 * Starts paged image searches and keeps the page number of the latest load. Each request carries a
 * PageLoadCallback and a PageErrorCallback, which report back through the view field that
 * ImageSelectionActivity sets.
 */
package com.valbemex.client.activity.imagesearch;

import app.analytics.Logger;
import app.activity.callbacks.IntCallback;
import app.api.ImageLoader;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.ref.PresenterView;
import app.ref.WeakPresenter;

public final class ImageSearchPresenter extends WeakPresenter {
    protected final static String ERROR_MESSAGE_TAG = "k9.d";
    /**
     * Used as the page size for each request and as the fragment's view cache size; pages are
     * numbered from START_INDEX, which is 1.
     */
    protected final static int PAGE_SIZE = 26;
    protected final static int START_INDEX = 1;

    public ImageSearchView view;
    public int currentPage;

    public interface ImageSearchView extends PresenterView, IntCallback {
    }

    public final void loadImagesForPage(int pageNum, int pageSize, boolean retry, String query) {
        Logger.logInfo("loadImagesForPage pageNum = " + pageNum + " and pageSize = " + pageSize + " with retry = " + retry);
        // Both callbacks receive pageNum and query so they can show or reload the same page; retry
        // decides whether PageErrorCallback.retry reissues it.
        ServiceLocator.get(ImageLoader.class).getImagesForQuery(
                MainApplication.requestDispatcher,
                new PageLoadCallback(this, pageNum, query),
                new PageErrorCallback(pageNum, pageSize, this, query, retry),
                pageNum,
                pageSize,
                query);
    }

    @Override
    public final PresenterView obtainView() {
        return view;
    }

    @Override
    public final void onAttached() {

    }
}

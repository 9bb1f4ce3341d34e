/*
 * Holds the shop screen's view and catalog requests, and relies on that view being a
 * ShopPillarsActivity. Attaching refreshes the activity's search presenter, if it has one, and
 * attaches its cart presenter. Opening search results hides progress. It then starts the shop list
 * screen for the given search from the view's activity, reordering an existing instance to the
 * front.
 */
package com.valbemex.client.activity.shop;

import android.content.Intent;

import com.valbemex.client.activity.BaseActivity;

import app.api.CatalogRequests;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.activity.callbacks.IntCallback;
import app.ref.PresenterView;
import app.ref.WeakPresenter;

public final class ShopPresenter extends WeakPresenter {

    public final ShopView view;

    public final CatalogRequests navigator;


    public ShopPresenter(ShopView view, CatalogRequests navigator) {

        this.view = view;
        this.navigator = navigator;
    }

    @Override
    public PresenterView obtainView() {
        return view;
    }

    @Override
    public void onAttached() {
        if (view != null) {
            ShopPillarsActivity activity = (ShopPillarsActivity)view;
            if (activity.searchPresenter != null) {
                activity.searchPresenter.notifyDataSetChanged();
            }

            activity.cartPresenter.onAttached();
        }

    }

    public void openSearchResults(String search) {
        ShopView view = this.view;
        if (view != null) {
            ((ShopPillarsActivity) view).setProgressVisible(false);
        }

        // The view is used as the activity only when it is a BaseActivity. Its current intent is
        // passed with the search and false, whereas PillarAdapter's view-all passes true.
        BaseActivity activity = view instanceof BaseActivity
                ? (BaseActivity) view
                : null;
        Intent intent = ServiceLocator.getService(IntentNavigator.class)
                .createShopListIntent(activity, activity.getIntent(), search, false);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        IntentNavigator.startActivitySafely(activity, intent);
    }

    public interface ShopView extends PresenterView, IntCallback {
    }
}

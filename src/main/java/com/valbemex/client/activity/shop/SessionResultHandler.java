/*
 * Handles the API response for the shop screen. On success it merges the returned data into the
 * current member's cart and re-attaches the cart presenter. If the launching intent carries a
 * catalog product-details deep link, it then opens that product. On failure it shows the network
 * error and hides progress.
 */
package com.valbemex.client.activity.shop;

import android.content.Intent;
import android.net.Uri;

import app.api.DeepLinkService;
import app.di2.MainApplication;
import app.member2.CurrentMember;
import com.android.volley.Response;
import net.sydalor.ApiResponse;

public final class SessionResultHandler implements Response.Listener {
    public final ShopPresenter presenter;

    @Override
    public void onResponse(Object responseObject) {
        ApiResponse response = (ApiResponse)responseObject;
        ShopPresenter.ShopView view;
        if (response.isSuccess()) {
            final CurrentMember user = MainApplication.settings;
            user.getCart().mergeFrom(response.getData());

            view = presenter.view;
            if (view != null) {
                ShopPillarsActivity activity = (ShopPillarsActivity)view;
                activity.cartPresenter.onAttached();
                Intent intent = activity.getIntent();
                Uri uri = intent.getData();
                if (uri != null) {
                    if (DeepLinkService.isCatalogProductDetailsLink(uri)) {
                        ProductDetailsCartFragment.showCartProduct(activity, DeepLinkService.getCatalogProductId(uri));
                    }
                    // The data is cleared for any URI, whether or not it was a product link, so
                    // later reads of this intent won't handle it again.
                    intent.setData(null);
                }
            }
        } else {
            view = presenter.view;
            if (view != null) {
                ShopPillarsActivity activity = (ShopPillarsActivity)view;
                activity.showSystemNetworkError();
                activity.setProgressVisible(false);
            }
        }
    }

    public SessionResultHandler(ShopPresenter presenter) {
        this.presenter = presenter;
    }
}

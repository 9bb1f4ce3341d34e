/*
 * Product details variant with the price block hidden and a redeem button that opens
 * TeyosCheckoutActivity for the current product; products load through TeyosProductLoader.
 */
package com.valbemex.client.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import product.loader.TeyosProductLoader;

import com.valbemex.client.R;
import com.valbemex.client.view.ActionStateButton;

public class ProductDetailsTeyosFragment extends ProductDetailsBaseFragment implements View.OnClickListener {

    public static final int NO_FLAGS3 = 0;
    public ActionStateButton redeemButton;


    @Override
    public final void bindViews(View view) {
        super.bindViews(view);
        // With priceContainer gone, the base populateDetails skips the whole price block.
        priceContainer.setVisibility(View.GONE);
        saleTag.setVisibility(View.GONE);
        actionButtonStub.setLayoutResource(R.layout.button_redeem_action);
        View actionButton = actionButtonStub.inflate();
        redeemButton =  actionButton.findViewById(R.id.action_button);
    }

    @Override
    public final void setupToolbar() {
        super.setupToolbar();
        // The listener is attached here, after bindViews has created redeemButton.
        redeemButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (view == redeemButton) {
            IntentNavigator navigator = ServiceLocator.getService(IntentNavigator.class);
            FragmentActivity activity = getActivity();
            Intent intent = new Intent(activity, TeyosCheckoutActivity.class);
            // The current product is passed as an extra, and the activity is started through the
            // IntentNavigator service.
            intent.putExtra("q8.p", product);
            navigator.startActivity(activity, intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the base loader after super.onCreate, before the onResume load uses it.
        detailsPresenter = new TeyosProductLoader();
    }
}

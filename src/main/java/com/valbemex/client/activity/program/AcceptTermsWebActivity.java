/*
 * Shows the terms of use in the web view and lets the user accept them with the bottom action
 * button. onCreate disables and labels the button, shows the loading indicator and enqueues a
 * request for the terms. handleTermsResponse then hides the indicator, enables the button, and
 * either renders the returned HTML or falls back to the base class's start page. The termsOfUse
 * field links the two steps, because loadStartUrl renders only after it is set. While the button
 * is enabled, back presses open an exit dialog.
 */
package com.valbemex.client.activity.program;

import android.os.Bundle;
import android.view.View;

import app.analytics.DialogHelper;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.api.UserApi;
import app.callbacks.ApprovalDialogHandler;
import app.celebration.ui.MultiCallback;
import app.celebration.ui.ViewClickListener;
import app.di2.MainApplication;
import app.errors.ErrorListener;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;

import com.valbemex.client.R;
import com.valbemex.client.activity.WebViewActivity;
import com.valbemex.client.view.ActionStateButton;

public class AcceptTermsWebActivity extends WebViewActivity{

    public static final int DEFAULT_STATE = 0;
    /**
     * Raw HTML from the response's terms_of_use key. It stays null until a successful response
     * with data arrives, and loadStartUrl renders nothing while it is null.
     */
    public String termsOfUse;

    public final ApprovalDialogHandler exitDialogListener = new ApprovalDialogHandler(this);

    public final ViewClickListener acceptClickListener = new ViewClickListener(1, this);

    /**
     * The button is re-enabled on both success and failure, so the accept action is offered even
     * when the base start page is shown instead of fetched terms. A success with null data sets
     * termsOfUse to null, and the loadStartUrl call then leaves the web view unchanged.
     */
    public static void handleTermsResponse(AcceptTermsWebActivity acceptTermsWebActivity, ApiResponse response) {
        acceptTermsWebActivity.setLoadingVisible(false);
        acceptTermsWebActivity.webViewButton.setState(ActionStateButton.ButtonState.enabled);

        if (response.isSuccess()) {
            JsonModel respondModel = response.getData();
            acceptTermsWebActivity.termsOfUse = respondModel != null ?
                    respondModel.getStringOrEmpty("terms_of_use") : null;
            acceptTermsWebActivity.loadStartUrl();
        } else {
            acceptTermsWebActivity.loadStartUrlSuper();
        }
    }

    /**
     * Gives the static handler a way to reach the base loadStartUrl, which this class overrides as
     * final.
     */
    private void loadStartUrlSuper() {
        super.loadStartUrl();
    }

    @Override
    public final void loadStartUrl() {
        if (termsOfUse != null) {
            webView.loadData(termsOfUse, "text/html", "UTF-8");
        }
    }

    @Override
    public final void onBackPressed() {
        // The button is disabled during loading, so back works normally then. After loading,
        // leaving requires a choice between dismissing the dialog and exiting the app.
        if (webViewButton.isEnabled()) {
            DialogHelper.showDialogWithListener(this, R.string.must_accept_terms_error_message, new int[]{R.string.dialog_action_dismiss, R.string.dialog_action_exit_app}, exitDialogListener);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        
        // While the terms of use are loading we need to keep it as disabled and then
        // set it as enabled once the they finish loading.
        webViewButton.setState(ActionStateButton.ButtonState.disabled);

        String buttonText = getString(R.string.accept);

        webViewButton.setVisibility(View.VISIBLE);
        webViewButton.setText(buttonText);

        webViewButton.setOnClickListener(acceptClickListener);

        setLoadingVisible(true);
        UserApi userApi = ServiceLocator.getService(UserApi.class);

        RequestDispatcher api = MainApplication.dataStore;
        MultiCallback callback = new MultiCallback(2, this);
        ErrorListener errorListener = new ErrorListener(this);
        // The request is built and enqueued only when validateRequest accepts the dispatcher and
        // both callbacks. Within this class, only handleTermsResponse hides the loading indicator
        // shown above.
        if (NetworkHelper.validateRequest(api, callback, errorListener)) {
            String url = NetworkHelper.buildUrl("/api/v2/user/terms_of_use");
            ApiRequest request = new ApiRequest(
                    0, url, null, callback, errorListener
            );
            api.enqueue(request);
        }
    }
}

/*
 * Volley success listener shared by seven response paths, picked by kind. Kinds 0 to 5 each map to
 * one target class, and every other value falls through to the redirect view model. The target
 * object is cast to the class its kind expects, so a mismatched pair throws ClassCastException.
 * The paths follow an email redirect from a deep link, show a name pronunciation button, fill
 * campaign standings, post cart product info, replace an edited physical address, apply client
 * settings and release queued requests, and publish a login redirect. The deep link, profile and
 * standings paths do nothing once their screen is no longer alive or active.
 */
package app.deeplink;

import app.analytics.DialogHelper;
import app.analytics.Logger;
import app.api.EmailRedirectService;
import app.api.NetworkHelper;
import app.api.ResultsDriverService;
import app.api.ServiceLocator;
import app.campaign.CampaignStanding;
import app.data.Address;
import app.di2.MainApplication;
import app.network.RequestDispatcher;
import app.network.Resource;
import app.profile.audio.ProfileClickListener;
import app.shop3.CartViewModel;
import app.shop3.ProductInfoList;
import app.upload.EmptyAccount;

import android.net.Uri;
import android.text.TextUtils;

import com.valbemex.client.R;
import com.valbemex.client.activity.deeplink.DeepLinkActivity;
import com.valbemex.client.activity.profile.ProfilePresenter;
import com.valbemex.client.activity.profile.ProfileViewImpl;
import com.valbemex.client.activity.results_driver.CampaignStandingsActivity;
import com.valbemex.client.activity.shop.PhysicalAddressActivity;
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisContainerViewModel;

import java.util.ArrayList;
import java.util.List;

import jsonmodel.JsonModel;

import net.sydalor.ApiResponse;

import com.android.volley.Request;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponseHandler implements Response.Listener {
    public final int kind;
    public final Object target;

    public ApiResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which screen's response handling runs for the target
    @Override
    public final void onResponse(Object o) {
        switch (kind) {
            case 0:
                DeepLinkActivity activity = (DeepLinkActivity) target;
                handleEmailRedirect(activity, (ApiResponse) o);
                return;
            case 1:
                ProfilePresenter presenter = (ProfilePresenter) target;
                handlePronunciation(presenter, (ApiResponse) o);
                return;
            case 2:
                CampaignStandingsActivity campaignActivity = (CampaignStandingsActivity) target;
                handleStandings(campaignActivity, (ApiResponse) o);
                return;
            case 3:
                CartViewModel cartViewModel = (CartViewModel) target;
                handleProductInfo(cartViewModel, (ApiResponse) o);
                return;
            case 4:
                PhysicalAddressActivity addressActivity = (PhysicalAddressActivity) target;
                handleAddressUpdate(addressActivity, (ApiResponse) o);
                return;
            case 5:
                RequestDispatcher dispatcher = (RequestDispatcher) target;
                handleClientSettings(dispatcher, (ApiResponse) o);
                return;
            default:
                OsirisContainerViewModel osirisViewModel = (OsirisContainerViewModel) target;
                handleOsirisRedirect(osirisViewModel, (ApiResponse) o);
        }
    }

    /**
     * A null body gives a null redirect, and an empty "redirect" field gives an empty string.
     * TextUtils.isEmpty treats both alike, so either case closes the activity instead of
     * redirecting. The warning is logged in every case that passes the alive check, null included.
     */
    private static final void handleEmailRedirect(DeepLinkActivity activity, ApiResponse apiResponse) {
        if (!activity.isActivityAlive()) {
            return;
        }
        String str;
        EmailRedirectService emailRedirectService = (EmailRedirectService) ServiceLocator.getService(EmailRedirectService.class);
        JsonModel response = apiResponse.getData();
        emailRedirectService.getClass();
        if (response != null) {
            str = response.getStringOrEmpty("redirect");
        } else {
            str = null;
        }
        Logger.logWarning("redirect url from email link: %s", str);
        if (!TextUtils.isEmpty(str)) {
            // The redirect value passes through NetworkHelper.buildUrl before being parsed into a
            // Uri.
            String url = NetworkHelper.buildUrl(str);
            Uri data = Uri.parse(url);
            // The redirect URI replaces the email link as the intent data before startRedirect runs.
            activity.getIntent().setData(data);
            activity.startRedirect();
            return;
        }
        activity.finish();
    }

    private static final void handlePronunciation(ProfilePresenter presenter, ApiResponse apiResponse) {
        // Runs only while the profile view is active. Loading is switched off before the data
        // check, so it ends even when the response carries no data.
        if (((ProfileViewImpl) presenter.view).isActive()) {
            ((ProfileViewImpl) presenter.view).setLoading(false);
            if (apiResponse.hasData()) {
                ProfilePresenter.ProfileView profileView = presenter.view;
                EmptyAccount response = new EmptyAccount(apiResponse);
                String url = response.getStringOrEmpty("url");
                ProfileViewImpl profileViewImpl = (ProfileViewImpl) profileView;
                profileViewImpl.getClass();
                // With a non-empty "url", the button becomes visible (0 is View.VISIBLE) and gets
                // its animation and a click listener holding that url. An empty url leaves the
                // button as it was.
                if (!TextUtils.isEmpty(url)) {
                    profileViewImpl.activity.namePronunciationButton.setVisibility(0);
                    profileViewImpl.activity.namePronunciationButton.setAnimation(R.raw.pronunciation_animation);
                    profileViewImpl.activity.namePronunciationButton.setOnClickListener(new ProfileClickListener(profileViewImpl, 0, url));
                }
            }
        }
    }

    private static final void handleStandings(CampaignStandingsActivity activity, ApiResponse apiResponse) {
        // Worked cases for the test below: a type "1" campaign with a failed response shows the
        // network error. A type "2" campaign whose failed response still has "leaderboard" reaches
        // the leaderboard parser. A campaign of any other type passes both clauses whatever the
        // response.
        if (activity.isActivityAlive()) {
            // type "1" reads participants, type "2" needs a leaderboard
            if ((apiResponse.isSuccess() || !activity.campaign.getType().equals("1")) && (apiResponse.has("leaderboard") || !activity.campaign.getType().equals("2"))) {
                // Type "1" reads the "participants" array. Every other type that passed the test,
                // not only "2", is parsed as a leaderboard.
                if (activity.campaign.getType().equals("1")) {
                    ServiceLocator.getService(ResultsDriverService.class).getClass();
                    JsonModel response = apiResponse.getData();
                    List standings = response.getAJSONObjectArray(CampaignStanding.class, "participants");
                    activity.updateLeaders(standings);
                } else {
                    ServiceLocator.getService(ResultsDriverService.class).getClass();
                    List standings2 = ResultsDriverService.parseLeaderboard(apiResponse);
                    activity.updateLeaders(standings2);
                }
            } else {
                activity.showSystemNetworkError();
            }
            // This cleanup runs after both the success and error branches. 8 is View.GONE for the
            // footer progress, the scroll helper is marked not loading, and the stored request is
            // dropped.
            activity.footerProgress.setVisibility(8);
            activity.scrollHelper.loading = false;
            activity.standingsRequest = null;
        }
    }

    private static final void handleProductInfo(CartViewModel model, ApiResponse response) {
        // ProductInfoList is built from the whole response and posted as a success without
        // checking isSuccess.
        model.productListState.setValue(Resource.success(new ProductInfoList(response)));
    }

    private static final void handleAddressUpdate(PhysicalAddressActivity activity, ApiResponse apiResponse) {
        DialogHelper.runIfActivityActive(activity);
        if (!apiResponse.isSuccess()) {
            activity.showSystemNetworkError();
            return;
        }
        activity.addressRepository.getClass();
        JsonModel response = apiResponse.getData();
        // The server returns the edited address under "address". A null result skips the update
        // and is reported as a network error further down.
        Address newAddress = (Address) response.getAJSONObject(Address.class, "address", false);
        if (newAddress != null) {
            activity.physicalAddress = newAddress;
            List<Address> addressList = MainApplication.settings.getAddresses();
            // Only the first stored address that equals the returned one is replaced. For example,
            // with three stored addresses and a match at index 1, index 1 is overwritten and the
            // loop stops. If none matches, the list stays unchanged and the returned address is
            // not added.
            int i = 0;
            int length = addressList.size();
            // replace the stored copy of the edited address
            while (true) {
                if (i >= length) {
                    break;
                }
                Address item = addressList.get(i);
                if (!activity.physicalAddress.equals(item)) {
                    i++;
                } else {
                    addressList.set(i, activity.physicalAddress);
                    break;
                }
            }
            // The settings default changes only when the returned address is marked default.
            // Otherwise the previous default stays.
            if (activity.physicalAddress.isDefault()) {
                MainApplication.settings.defaultPhysicalAddress = activity.physicalAddress;
            }
            activity.finish();
            return;
        }
        activity.showSystemNetworkError();
    }

    private static final void handleClientSettings(RequestDispatcher dispatcher, ApiResponse response) {
        // The settings payload is applied to the API client first, so the held requests are queued
        // after that update.
        MainApplication.apiClient.update(response.getData());
        ArrayList requests = dispatcher.pendingRequests;
        Iterable<Request> pending = requests;
        // send the requests that waited for this response
        for (Request request : pending) {
            dispatcher.getRequestQueue().add(request);
        }
        // The list is cleared after the loop rather than inside it, which avoids a
        // ConcurrentModificationException on the ArrayList and leaves nothing to resend on a later
        // call.
        requests.clear();
    }

    /**
     * A null body posts null to fetchLoginRedirect. Otherwise it posts what getStringOrEmpty returns for
     * "redirect".
     */
    private static final void handleOsirisRedirect(OsirisContainerViewModel model, ApiResponse serverResponse) {
        String str;
        // These checks throw if either argument is null, before the service lookup happens.
        Intrinsics.checkNotNullParameter(model, "this$0");
        Intrinsics.checkNotNullParameter(serverResponse, "serverResponse");
        EmailRedirectService emailRedirectService = (EmailRedirectService) ServiceLocator.getService(EmailRedirectService.class);
        JsonModel response = serverResponse.getData();
        emailRedirectService.getClass();
        if (response != null) {
            str = response.getStringOrEmpty("redirect");
        } else {
            str = null;
        }
        model.getFetchLoginRedirect().postValue(str);
    }
}

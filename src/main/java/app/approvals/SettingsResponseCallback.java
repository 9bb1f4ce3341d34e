/*
 * Handles five kinds of Volley response, chosen by the kind set at construction. Kind 0 posts a
 * request-more-info record to the approvals view model. Kind 1 closes the celebration invite
 * screen with RESULT_OK. Kind 2 stores SSO settings during pairing. Kind 3 refreshes the program
 * during a language switch. Every other kind publishes a cart order and records the point balance.
 * The target's type must match the kind.
 */
package app.approvals;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import approvals.ApprovalReason;

import com.valbemex.client.activity.celebrations.CardPresenter;
import com.valbemex.client.activity.celebrations.CelebrationInviteView;
import com.valbemex.client.activity.login.PairActivity;
import com.valbemex.client.activity.settings.SettingsFragment;

import app.analytics.DialogHelper;
import app.data.AddressKeys;
import app.data.CartOrder;
import app.di2.MainApplication;
import app.member2.CurrentMember;
import app.network.Resource;
import app.portal.PortalConfig;
import app.portal.ProgramInfo;
import app.portal.SsoConfig;

import com.android.volley.Response;

import net.sydalor.ApiResponse;

import org.json.JSONException;

public final class SettingsResponseCallback implements Response.Listener {
    public final int kind;
    public final Object target;
    @Override
    public final void onResponse(Object obj) {
        switch (this.kind) {
            case 0: {
                ApprovalsViewModel approvalsViewModel = (ApprovalsViewModel) this.target;
                ApiResponse response = (ApiResponse) obj;
                // The record is the "newRequestMoreInfoRecord" object of the response data, and it
                // is posted so this can run off the main thread.
                approvalsViewModel.checkInStates.postValue(new ApprovalReason(response.getData().getJSONObject("newRequestMoreInfoRecord")));
                return;
            }
            case 1: {
                CardPresenter cardPresenter = (CardPresenter) this.target;
                ApiResponse response = (ApiResponse) obj;
                // Success is not checked; any response closes the invite screen with RESULT_OK,
                // provided the activity is still alive.
                if (((CelebrationInviteView) cardPresenter.view).activity.isActivityAlive()) {
                    DialogHelper.runIfActivityActive(((CelebrationInviteView) cardPresenter.view).activity);
                    CelebrationInviteView view = (CelebrationInviteView) cardPresenter.view;
                    view.activity.setResult(Activity.RESULT_OK);
                    view.activity.finish();
                }
                return;
            }
            case 2: {
                PairActivity activity = (PairActivity) this.target;
                ApiResponse response = (ApiResponse) obj;
                if (response.isSuccess()) {
                    PortalConfig portalConfig = MainApplication.apiClient;
                    SsoConfig ssoConfig = new SsoConfig(response.getData());
                    // The SSO config is replaced while holding the client's lock, so code that
                    // synchronizes on the same object sees either the old value or the whole new
                    // one.
                    synchronized (portalConfig) {
                        portalConfig._sso = ssoConfig;
                    }
                    activity.onPairingStepDone();
                } else {
                    activity.showSystemNetworkError();
                }
                return;
            }
            case 3: {
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                ApiResponse response = (ApiResponse) obj;
                if (response.isSuccess()) {
                    // On success the program and token are refreshed as in pairing;
                    // onLanguageSwitchStep runs after a failure too, so the language switch always
                    // moves on.
                    MainApplication.apiClient.setProgram(new ProgramInfo(response.getData(), MainApplication.apiClient.getDomain()));
                    MainApplication.apiClient.setPfaToken(response.getData());
                }
                settingsFragment.onLanguageSwitchStep();
                return;
            }
            default: {
                MutableLiveData liveData = (MutableLiveData) this.target;
                ApiResponse apiResponse = (ApiResponse) obj;
                CartOrder cartOrder = new CartOrder(apiResponse);
                CurrentMember settings = MainApplication.settings;
                // The stored balance is read from the cart already in settings, not from the new
                // order.
                int pointBalance = settings.getCart().getRemainingBalance();
                try {
                    // A failed put is only printed; the order is still published and the address
                    // keys reset.
                    settings.put("point_balance", pointBalance);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                liveData.setValue(Resource.success(cartOrder));
                // The address keys are reset only after the order has been handed to the LiveData.
                MainApplication.settings.addressKeys = new AddressKeys();
                return;
            }
        }
    }
    /**
     * Pairs a branch number with the object that branch casts to.
     */
    public SettingsResponseCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}

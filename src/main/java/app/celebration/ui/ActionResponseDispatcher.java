/*
 * Routes one network reply to the screen or model that asked for it. The branch is picked by the
 * kind fixed at construction, and each branch casts target and the reply to the types it expects.
 * The branches then update views, LiveData or the shared MainApplication settings and apiClient
 * objects. Cases 1, 2 and 4 and the default branch change that shared state, so later readers see
 * the new budget, languages, addresses or enablement. LiveData.setValue is used in case 5, so
 * onResponse must run on the main thread.
 */
package app.celebration.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.valbemex.client.R;
import com.valbemex.client.activity.celebrations.CelebrationMenuProvider;
import com.valbemex.client.activity.celebrations.CelebrationsActivityView;
import com.valbemex.client.activity.celebrations.CelebrationsPresenter;
import com.valbemex.client.activity.celebrations.UpcomingCelebrationsActivity;
import com.valbemex.client.activity.recognition.RecognitionActivity;
import com.valbemex.client.activity.recognition.RecognitionReviewFragment;
import com.valbemex.client.activity.settings.SettingsFragment;
import com.valbemex.client.activity.shop.ProductSearchFragment;
import com.valbemex.client.activity.shop.VirtualAddressActivity;
import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel;

import app.member2.CurrentMember;
import app.api.CatalogRequests;
import app.api.CelebrationService;
import app.api.ImageUtils;
import app.api.ServiceLocator;
import app.api.UserApi;
import app.portal.PortalConfig;
import app.portal.Enablement;
import app.di2.MainApplication;
import common.IdGenerator;
import jsonmodel.ErrorResponse;
import jsonmodel.JsonModel;
import app.media.upload.ResultCallback;
import r3.MenuBinder;
import pool.NameEntry;
import com.android.volley.Response;
import app.budget.model.Account;
import app.criteria.PointInfo;
import net.sydalor.ApiResponse;
import app.data.UserProfile;
import app.data.Product;
import app.data.BaseAddress;
import app.analytics.DialogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * kind is fixed at construction and decides what target is cast to: 0 CelebrationsPresenter, 1
 * RecognitionReviewFragment, 2 SettingsFragment, 3 ProductSearchFragment, 4
 * VirtualAddressActivity, 5 MenuViewModel, any other value a ResultCallback (the Revolut regions reply). A mismatched target
 * throws ClassCastException.
 */
public final class ActionResponseDispatcher implements Response.Listener {
    /**
     * Fixed for the listener's lifetime, so one instance always dispatches to the same branch.
     */
    public final int kind;
    /**
     * Receiver of the reply; this listener holds it until the listener itself is dropped.
     */
    public final Object target;

    /**
     * Stores n and object without checking that they match, so a mismatch shows up only when a
     * reply arrives.
     */
    public ActionResponseDispatcher(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    // kind selects which screen handles the response
    @Override
    public final void onResponse(Object object) {
        switch (this.kind) {
            case 0: {
                CelebrationsPresenter presenter = (CelebrationsPresenter) this.target;
                ApiResponse response = (ApiResponse) object;
                // A null reply is ignored, and so is any reply that arrives after the view has
                // stopped being active.
                if (response != null) {
                    CelebrationsPresenter.CelebrationsView view = presenter.view;
                    if (view != null && ((CelebrationsActivityView) view).isViewActive()) {
                        ServiceLocator.getService(CelebrationService.class);
                        // buildLocalizedNames is called statically and turns the reply into a list
                        // of NameEntry items.
                        ArrayList list = CelebrationService.buildLocalizedNames(response);
                        CelebrationsActivityView activityView = (CelebrationsActivityView) presenter.view;
                        for (NameEntry entry : (ArrayList<NameEntry>) list) {
                            // Entries are keyed by the hash of their name, so a later entry whose
                            // name hashes equal replaces the earlier one.
                            activityView.activity.filterMap.put(Objects.hash(entry.name), entry);
                        }
                        UpcomingCelebrationsActivity activity;
                        // The filter menu is rebuilt from every entry accumulated in filterMap,
                        // including entries from earlier replies, and is then bound to the
                        // toolbar's filter item.
                        CelebrationMenuProvider menuProvider = new CelebrationMenuProvider(activity = activityView.activity,
                                activity.filterMap.values(), activityView.activity);
                        MenuBinder.bind(activityView.activity.toolbarHelper.findMenuItem(R.id.filter), menuProvider);
                    }
                }
                return;
            }
            case 1: {
                RecognitionReviewFragment fragment = (RecognitionReviewFragment) this.target;
                ApiResponse response = (ApiResponse) object;
                if (response.isSuccess()) {
                    // Budget bookkeeping applies only to point-based modules whose criterion is
                    // limited; unlimited criteria leave every balance untouched.
                    if (fragment.recognition.module.isPointBased() && !fragment.recognition.criterionHolder.isUnlimited()) {
                        CurrentMember settings = MainApplication.settings;
                        JSONObject budget = settings.getBudget();
                        // Worked example: total_to_give 100 and a recognition worth 30 points
                        // stores 70, and the criterion balance below drops by the same 30.
                        int remaining = settings.getBudget().getTotalToGive() - fragment.recognition.calculatePoints();
                        try {
                            // The new total is written back into the JSONObject returned by
                            // getBudget; a JSONException is only logged.
                            budget.put("total_to_give", remaining);
                        } catch (JSONException jSONException) {
                            jSONException.printStackTrace();
                        }
                        Account balance = fragment.recognition.criterionHolder;
                        balance.setBalance(balance.getBalance() - fragment.recognition.calculatePoints());
                        // Posts an IdGenerator event on the default bus once both balances have
                        // changed.
                        EventBus.getDefault().post(new IdGenerator());
                    }
                    JsonModel result = new PointInfo(response.getData());
                    // The activity is closed only while the fragment is still attached; the
                    // sending state below advances either way.
                    if (fragment.navigationActivity != null && fragment.isAdded()) {
                        Activity recognitionActivity = (RecognitionActivity) fragment.navigationActivity;
                        ServiceLocator.getService(ImageUtils.class);
                        ImageUtils.clearRecoImages(recognitionActivity);
                        Intent intent = new Intent();
                        // At most one message is attached, chosen in priority order: approval
                        // pending, then video, then delayed. If none of these apply, the intent
                        // carries no message.
                        boolean approvalRequired = result.getBoolean("approval_required");
                        String responseAction = RecognitionActivity.RESPONSE_ACTION;
                        if (approvalRequired) {
                            intent.putExtra(responseAction, R.string.recognition_approval_pending);
                        } else if (result.getBoolean("is_video")) {
                            intent.putExtra(responseAction, R.string.recognition_video_pending);
                        } else if (result.getBoolean("is_delayed")) {
                            intent.putExtra(responseAction, R.string.recognition_delay_pending);
                        }
                        // -1 is Activity.RESULT_OK; the intent goes back to the caller before the
                        // activity finishes with a fade-in and slide-down transition.
                        recognitionActivity.setResult(-1, intent);
                        recognitionActivity.finish();
                        recognitionActivity.overridePendingTransition(R.anim.fade_in_enter, R.anim.slide_down);
                    }
                    // sendingState becomes 2 on success and drops back to 0 on failure, and
                    // updateActionButton then refreshes the button for either state.
                    fragment.recognition.sendingState = 2;
                } else {
                    fragment.showServerError(new ErrorResponse(response.getData()));
                    fragment.recognition.sendingState = 0;
                }
                fragment.updateActionButton();
                return;
            }
            case 2: {
                SettingsFragment fragment = (SettingsFragment) this.target;
                ApiResponse response = (ApiResponse) object;
                if (response.isSuccess()) {
                    PortalConfig apiClient = MainApplication.apiClient;
                    // The parsed languages replace the client's list before the fragment reloads
                    // from it; a failed reply leaves the list as it was and does not reload.
                    apiClient.languages = UserApi.parseLanguages(response);
                    fragment.loadLanguages();
                }
                return;
            }
            case 3: {
                ProductSearchFragment fragment = (ProductSearchFragment) this.target;
                ApiResponse response = (ApiResponse) object;
                // A failed reply shows a network error; a successful one is applied only while the
                // fragment is active.
                if (!response.isSuccess()) {
                    fragment.showNetworkError();
                } else if (fragment.isActive()) {
                    ServiceLocator.getService(CatalogRequests.class);
                    // Products are read from the array under the first key of Product.PRODUCT_KEYS
                    // and appended to searchProducts, so successive pages accumulate.
                    List products = response.getData().getAJSONObjectArray(Product.class, Product.PRODUCT_KEYS[0]);
                    fragment.searchProducts.addAll(products);
                    fragment.searchAdapter.header = fragment.getResources().getString(R.string.search_no_results);
                    fragment.searchAdapter.notifyDataSetChanged();
                    // The paginator's loading flag is cleared only on this active-success path; on
                    // failure or an inactive fragment it keeps its value.
                    fragment.paginator.loading = false;
                }
                return;
            }
            case 4: {
                VirtualAddressActivity activity = (VirtualAddressActivity) this.target;
                ApiResponse response = (ApiResponse) object;
                // The progress dialog is hidden before the outcome is checked, so it closes on
                // both failure and success.
                DialogHelper.hideProgressDialog(activity);
                if (!response.isSuccess()) {
                    activity.showSystemNetworkError();
                } else {
                    List addresses = response.getData().getAJSONObjectArray(UserProfile.class, "addresses");
                    // Only the first returned address is used; an empty list is treated the same
                    // as a failed reply.
                    UserProfile address = (UserProfile) (!addresses.isEmpty() ? (BaseAddress) addresses.get(0) : null);
                    if (address == null) {
                        activity.showSystemNetworkError();
                    } else {
                        activity.userProfile = address;
                        CurrentMember settings = MainApplication.settings;
                        // The address is appended to the member's virtual addresses, and it
                        // becomes the default only when it reports isDefault.
                        settings.getVirtualAddresses().add(activity.userProfile);
                        if (activity.userProfile.isDefault()) {
                            settings.defaultVirtualAddress = activity.userProfile;
                        }
                        activity.finish();
                    }
                }
                return;
            }
            case 5: {
                MenuViewModel viewModel = (MenuViewModel) this.target;
                ApiResponse response = (ApiResponse) object;
                // Whatever parseTimezones returns is published; the reply's success flag is not
                // checked in this branch.
                MutableLiveData timezones = viewModel.memberList;
                ServiceLocator.getService(UserApi.class);
                timezones.setValue(UserApi.parseTimezones(response));
                return;
            }
            default: {
                ResultCallback callback = (ResultCallback) this.target;
                ApiResponse response = (ApiResponse) object;
                PortalConfig apiClient = MainApplication.apiClient;
                // A failed reply reports FAILURE and leaves the current enablement in place.
                if (!response.isSuccess()) {
                    callback.onResult("FAILURE");
                    return;
                }
                // The config is built before the lock is taken, so only the field assignment
                // happens inside it.
                Enablement config = new Enablement(response);
                // The config is swapped under the client's lock; PortalConfig.isEnabled reads it
                // (its "isEnabled": the region's Revolut settings).
                synchronized (apiClient) {
                    apiClient.enablement = config;
                }
                // "SUCCESS" is reported only for a successful response.
                callback.onResult("SUCCESS");
                return;
            }
        }
    }
}

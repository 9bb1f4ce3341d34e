/*
 * Routes a network reply using a kind chosen at construction. Each branch casts target and an
 * extra value to the types that kind expects. The branches fill a celebrations tab, store a chosen
 * language and then request the theme package, pass an image upload result to
 * ProfileImageUploader, or apply user settings with a new language to a menu view model. The
 * language branches write into the shared MainApplication settings.
 */
package app.celebration.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.celebrations.CelebrationsActivityView;
import com.valbemex.client.activity.celebrations.CelebrationsPresenter;
import com.valbemex.client.activity.celebrations.UpcomingCelebrationsAdapter;
import com.valbemex.client.activity.celebrations.UpcomingCelebrationsFragment;
import com.valbemex.client.osiris.menuscreen.viewmodel.MenuViewModel;

import app.api.CelebrationService;
import app.api.ServiceLocator;
import app.api.SessionManager;
import app.api.UserApi;
import app.model3.Celebration2;
import app.di2.MainApplication;
import jsonmodel.JsonModel;
import app.media.upload.ProfileImageUploader;
import app.media.upload.LanguageSuccessCallback;
import app.media.upload.MultiEventListener;
import app.media.upload.SessionRetryManager;
import com.android.volley.Response;
import app.network.RequestDispatcher;
import net.sydalor.ApiResponse;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseDispatcher implements Response.Listener {
    /**
     * Values 0 to 2 select specific handlers; any other value runs the menu-language branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Its type depends on kind: a celebration type string for 0, a language code for 1 and the
     * default branch, and an activity for 2.
     */
    public final Object value;

    /**
     * The argument order is target first, kind second and value third.
     */
    public ResponseDispatcher(Object object, int n, Object object2) {
        this.kind = n;
        this.target = object;
        this.value = object2;
    }

    // kind selects which handler runs; value carries its extra argument
    @Override
    public final void onResponse(Object object) {
        int kind = this.kind;
        Object value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0: {
                CelebrationsPresenter presenter = (CelebrationsPresenter) target;
                String type = (String) value;
                JsonModel response = (ApiResponse) object;
                // The reply is ignored when it is null or once the view is no longer active.
                if (response != null) {
                    CelebrationsPresenter.CelebrationsView view = presenter.view;
                    if (view != null && ((CelebrationsActivityView) view).isViewActive()) {
                        UpcomingCelebrationsFragment fragment = ((CelebrationsActivityView) presenter.view).activity.fragmentsByType
                                .getOrDefault(type, null);
                        if (fragment != null) {
                            // The tab's refresh spinner stops as soon as its reply arrives, before
                            // the items are parsed.
                            SwipeRefreshLayout layout = fragment.refreshLayout;
                            if (layout != null) {
                                layout.setRefreshing(false);
                            }
                        }
                        ServiceLocator.getService(CelebrationService.class);
                        List celebrations = response.getAJSONObjectArray(Celebration2.class, "items");
                        // The type string picks the presenter list, matched case-sensitively:
                        // exactly "Service Awards" goes to upcomingCelebrations, and every other
                        // type goes to pastCelebrations.
                        if (type.equals("Service Awards")) {
                            presenter.upcomingCelebrations = celebrations;
                        } else {
                            presenter.pastCelebrations = celebrations;
                        }
                        CelebrationsActivityView activityView = (CelebrationsActivityView) presenter.view;
                        UpcomingCelebrationsFragment typeFragment = activityView.activity.fragmentsByType.getOrDefault(type, null);
                        if (typeFragment != null) {
                            // Items are read back from the activity's presenter rather than from
                            // the local presenter reference.
                            CelebrationsPresenter activityPresenter = activityView.activity.presenter;
                            List<Celebration2> items;
                            if (type.equals("Service Awards")) {
                                items = activityPresenter.upcomingCelebrations;
                            } else {
                                items = activityPresenter.pastCelebrations;
                            }
                            UpcomingCelebrationsAdapter adapter = typeFragment.celebrationsAdapter;
                            // The adapter is created and attached on the first reply; later
                            // replies swap its item list and notify it.
                            if (adapter == null) {
                                UpcomingCelebrationsAdapter newAdapter = typeFragment.celebrationsAdapter = new UpcomingCelebrationsAdapter(items,
                                        typeFragment);
                                typeFragment.celebrationList.setAdapter(newAdapter);
                            } else {
                                adapter.items = items;
                                adapter.notifyDataSetChanged();
                                typeFragment.celebrationsAdapter.notifyDataSetChanged();
                            }
                            // 8 and 0 are View.GONE and View.VISIBLE. The empty state replaces the
                            // list only when no refresh is running and the adapter has no items.
                            if (!typeFragment.refreshLayout.isRefreshing() && typeFragment.celebrationsAdapter.getItemCount() <= 0) {
                                typeFragment.refreshLayout.setVisibility(8);
                                typeFragment.emptyStateView.setVisibility(0);
                            } else {
                                typeFragment.refreshLayout.setVisibility(0);
                                typeFragment.emptyStateView.setVisibility(8);
                            }
                            // The list scrolls back to the top after each reply.
                            typeFragment.celebrationList.scrollToPosition(0);
                        }
                    }
                }
                return;
            }
            case 1: {
                SessionRetryManager manager = (SessionRetryManager) target;
                String languageCode = (String) value;
                // The language is written into the shared settings before the theme package
                // request is issued; a JSONException is only logged.
                JSONObject settings = MainApplication.settings;
                try {
                    settings.put("language_code", languageCode);
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                RequestDispatcher portalService = MainApplication.dataStore;
                // A MultiEventListener of kind 0 and a LanguageSuccessCallback, both bound to the
                // same manager, are the two handlers given to getThemePackage.
                MultiEventListener responseHandler = new MultiEventListener(0, manager);
                LanguageSuccessCallback errorHandler = new LanguageSuccessCallback(manager);
                SessionManager.getThemePackage(portalService, responseHandler, errorHandler);
                return;
            }
            case 2: {
                BaseActivity activity = (BaseActivity) value;
                ApiResponse response = (ApiResponse) object;
                // In this branch value carries the activity and target is not read; false is
                // passed straight through to handleUploadResult.
                ProfileImageUploader.handleUploadResult(activity, response, false);
                return;
            }
            default: {
                MenuViewModel model = (MenuViewModel) target;
                String newLanguageCode = (String) value;
                ApiResponse response = (ApiResponse) object;
                // isEnabled ends FALSE on a failed reply or a JSON error, and TRUE only after the
                // settings have been applied.
                boolean success = response.isSuccess();
                MutableLiveData<Boolean> isEnabled = model.isEnabled;
                if (!success) {
                    isEnabled.setValue(Boolean.FALSE);
                    return;
                }
                try {
                    JsonModel data = response.getData();
                    // The requested language code is injected into the returned data before it is
                    // applied, so the applied settings carry the new language.
                    data.put("language_code", newLanguageCode);
                    UserApi.applyUserSettings(data);
                    // "award" is added to UserApi.failedKeys on every successful apply.
                    UserApi.failedKeys.add("award");
                    isEnabled.setValue(Boolean.TRUE);
                } catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                    isEnabled.setValue(Boolean.FALSE);
                }
                return;
            }
        }
    }
}

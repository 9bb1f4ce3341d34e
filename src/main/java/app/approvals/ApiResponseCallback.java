/*
 * Handles API responses for several screens through one Volley listener, choosing the handling by
 * the integer kind set at construction and casting the stored target to the type that kind
 * expects. Each branch casts the raw response to ApiResponse and pushes the result into its
 * target: an approvals list, the celebrations screen's tabs, program setup during pairing,
 * campaign metrics, a virtual address update, a language refresh in the session retry flow, a cart
 * merge before opening the cart, or product variant state. Any kind other than 0 through 6 falls
 * to the product variant branch. The kind and target must agree, or the cast fails with
 * ClassCastException when the response arrives.
 */
package app.approvals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import approvals.ApprovalConfig;
import approvals.ApprovalHistory;

import com.valbemex.client.R;
import com.valbemex.client.activity.celebrations.CelebrationMenuProvider;
import com.valbemex.client.activity.celebrations.CelebrationsActivityView;
import com.valbemex.client.activity.celebrations.CelebrationsPresenter;
import com.valbemex.client.activity.celebrations.UpcomingCelebrationsActivity;
import com.valbemex.client.activity.celebrations.UpcomingCelebrationsFragment;
import com.valbemex.client.activity.login.PairActivity;
import com.valbemex.client.activity.results_driver.CampaignProgressActivity;
import com.valbemex.client.activity.shop.VirtualAddressActivity;
import com.valbemex.client.osiris.shop.viewmodel.ProductDetailViewModel;
import com.google.android.material.tabs.TabLayout;

import app.analytics.DialogHelper;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.api.CelebrationService;
import app.api.UserApi;
import app.celebration.ui.ResponseDispatcher;
import app.data.Product;
import app.data.UserProfile;
import app.di2.MainApplication;
import app.locale.LocaleManager;
import app.media.upload.LanguageSendErrorCallback;
import app.media.upload.SessionRetryManager;
import app.model3.Attachment;
import app.portal.Language;
import app.portal.PortalConfig;
import app.portal.ProgramInfo;
import app.shop.ui2.CartState;

import com.android.volley.Response;

import collection.CompactMap;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.sydalor.ApiResponse;

import pool.NameEntry;

import r3.v_2;

public final class ApiResponseCallback implements Response.Listener {

    /**
     * Chooses the branch in onResponse and never changes after construction; 0 through 6 are named
     * cases and every other value takes the product variant branch.
     */
    public final int kind;
    /**
     * Receives the response; its runtime type must be the one the chosen kind's branch casts to.
     */
    public final Object target;

    @Override
    public final void onResponse(Object r) {
        switch (this.kind) {
            case 0: {
                ApprovalsViewModel approvalsViewModel = (ApprovalsViewModel) this.target;
                ApiResponse response = (ApiResponse) r;
                ApprovalHistory approvalHistory = new ApprovalHistory(response);
                // The list is read from the "items" array as ApprovalConfig entries and posted
                // rather than set, so this can run off the main thread.
                approvalsViewModel.approvals.postValue(approvalHistory.getAJSONObjectArray(ApprovalConfig.class, "items"));
                return;
            }
            case 1: {
                CelebrationsPresenter celebrationsPresenter = (CelebrationsPresenter) this.target;
                ApiResponse response = (ApiResponse) r;
                // A null response does nothing at all, so the loading view stays visible.
                if (response != null) {
                    final CelebrationsPresenter.CelebrationsView view = celebrationsPresenter.view;
                    // All view work is skipped once the view is gone or inactive, so nothing
                    // touches a screen that is no longer shown.
                    if (view != null && ((CelebrationsActivityView) view).isViewActive()) {

                        ServiceLocator.getService(CelebrationService.class);
                        final List<Attachment> attachments = response.getAJSONObjectArray(Attachment.class, "items");

                        // define celebration type as String key, and number of attachments as
                        // Integer value.
                        Map<String, Integer> celebrationTypeCount = new CompactMap<>();
                        // Seeding exactly these two keys fixes which celebration types can ever
                        // become tabs.
                        celebrationTypeCount.put("Service Awards", 0);
                        celebrationTypeCount.put("Birthday", 0);

                        for (Attachment attachment: attachments) {
                            final String celebrationType = attachment.getStringOrEmpty("celebrationType");
                            // Types that were not seeded return null and are skipped; for example,
                            // items typed Birthday, Birthday and Other leave Birthday at 2,
                            // Service Awards at 0, and Other uncounted.
                            Integer oldCount = celebrationTypeCount.getOrDefault(celebrationType, null);
                            if (oldCount != null)
                                celebrationTypeCount.put(celebrationType, ++oldCount);
                        }

                        final CelebrationsActivityView activityView = ((CelebrationsActivityView) view);
                        UpcomingCelebrationsActivity activity = activityView.activity;

                        // only celebration types with at least one attachment get a tab
                        activity.fragmentsByType = new CompactMap<>();
                        // Each kept type is entered with a null fragment; with the counts above
                        // only Birthday gets an entry.
                        for (String celebrationType : celebrationTypeCount.keySet()) {
                            Integer count = celebrationTypeCount.getOrDefault(celebrationType, null);
                            if (count != null && count > 0) {
                                activity.fragmentsByType.put(celebrationType, null);
                            }
                        }

                        // The number of kept types decides between the empty state and the tabs,
                        // and also sets the pager adapter's page count.
                        int typeCount = activity.fragmentsByType.size();
                        // With no attachment of a counted type, only the empty state is shown and
                        // the tab and filter-menu setup below is skipped.
                        if (typeCount == 0) {
                            activity.emptyStateView.setVisibility(View.VISIBLE);
                        } else {
                            activity.contentView.setVisibility(View.VISIBLE);
                            // The filter entry is looked up by the hash of the presenter's program
                            // name; when nothing matches, the activity's default filter supplies
                            // the sub-header text.
                            NameEntry<String, String> filterOption = activity.filterMap.get(Objects.hash(activity.presenter.programName));
                            if (filterOption == null) {
                                filterOption = activity.defaultFilter;
                            }
                            activity.subHeaderText.setText((CharSequence) filterOption.value);
                            activity.subHeaderText.setContentDescription(String.format(activity.getString(R.string.text_heading_accessibility),
                                    filterOption.value));
                            activity.roundIcon.setDefaultImageResId(2131231242);
                            activity.roundIcon.setResourceFillColour(R.color.grey65);
                            int accentColor = theme.ColorUtils.getAccentColor(MainApplication.apiClient);
                            activity.viewPager.setAdapter(activity.new TabsPagerAdapter(activity.getSupportFragmentManager(), typeCount));
                            activity.tabLayout.addOnTabSelectedListener(activity);
                            activity.tabLayout.setupWithViewPager(activity.viewPager);
                            ViewPager pager = activity.viewPager;
                            pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(activity.tabLayout));
                            activity.tabLayout.setSelectedTabIndicatorColor(accentColor);
                            TabLayout tabLayout = activity.tabLayout;
                            tabLayout.setTabTextColors(activity.getColor(R.color.grey74), accentColor);
                            // Any tabs already present, including ones taken from the pager, are
                            // removed so the code below can add one titled tab per kept type.
                            activity.tabLayout.removeAllTabs();
                            CompactMap<String, UpcomingCelebrationsFragment> fragments = activity.fragmentsByType;
                            if (fragments != null) {
                                Set<String> celebrationTypes = fragments.keySet();
                                TextView headerText = activity.findViewById(R.id.celebration_header_text);
                                // Two kept types get the visible tab strip; a single type is shown
                                // as a header instead.
                                if (celebrationTypes.size() != 1) {
                                    activity.tabLayout.setVisibility(View.VISIBLE);
                                    headerText.setVisibility(View.GONE);
                                    for (String celebrationType : celebrationTypes) {
                                        TabLayout.Tab tab = activity.tabLayout.newTab();
                                        tab.setText(activity.getTabTitle(celebrationType));
                                        TabLayout tabs = activity.tabLayout;
                                        // Only the first tab added is selected as it is added; a
                                        // tab whose type equals the presenter's serviceAwardsName
                                        // is then selected over it.
                                        tabs.addTab(tab, tabs.getTabCount() == 0);
                                        if (celebrationType.equals(activity.presenter.serviceAwardsName)) {
                                            activity.tabLayout.selectTab(tab, true);
                                        }
                                    }
                                } else {
                                    // a single celebration type is shown as a header instead of tabs
                                    String title = activity.getTabTitle(celebrationTypes.toArray()[0].toString());
                                    // INVISIBLE hides the tab strip but keeps its space in the
                                    // layout, unlike the GONE used for the header.
                                    activity.tabLayout.setVisibility(View.INVISIBLE);
                                    headerText.setVisibility(View.VISIBLE);
                                    headerText.setText(title);
                                    headerText.setTextColor(MainApplication.apiClient.getProgram().getBranding().getPrimaryColour());
                                    headerText.setContentDescription(String.format(activity.getString(R.string.text_heading_accessibility),
                                            title));
                                }
                            }
                            // The filter menu is built from every entry of the activity's filter
                            // map.
                            CelebrationMenuProvider menuProvider = new CelebrationMenuProvider(activity, activity.filterMap.values(), activity);
                            v_2.a(activity.toolbarHelper.findMenuItem(R.id.filter), menuProvider);
                        }
                        // The loading view is reached through the activity's presenter view and
                        // hidden in both the empty and the tabbed case.
                        View loadingView = ((CelebrationsActivityView) activity.presenterView).activity.loadingProgress;
                        if (loadingView != null) {
                            loadingView.setVisibility(View.GONE);
                        }
                    }
                }
                return;
            }
            case 2: {
                PairActivity pairActivity = (PairActivity) this.target;
                ApiResponse response = (ApiResponse) r;
                // ProgramInfo is built before the success check, from the response data and the
                // current domain; it is used only if the response succeeded and the object holds
                // data.
                ProgramInfo programInfo = new ProgramInfo(response.getData(), MainApplication.apiClient.getDomain());
                if (response.isSuccess() && programInfo.hasData()) {
                    // The program is stored before the language is applied, because the next lines
                    // read the language code back from the stored program.
                    MainApplication.apiClient.setProgram(programInfo);
                    MainApplication.apiClient.setPfaToken(response.getData());
                    LocaleManager.applyLanguage(pairActivity, MainApplication.apiClient.getProgram().getLanguageCode());
                    pairActivity.onPairingStepDone();
                } else {
                    // A failed response and a program without data both end here.
                    pairActivity.showSystemNetworkError();
                }
                return;
            }
            case 3: {
                CampaignProgressActivity campaignProgressActivity = (CampaignProgressActivity) this.target;
                ApiResponse response = (ApiResponse) r;
                if (response.isSuccess()) {
                    // The existing campaign is updated in place and the metrics list redrawn; on
                    // failure the campaign is left unchanged.
                    campaignProgressActivity.campaign.updateFrom(response.getData());
                    campaignProgressActivity.metricsAdapter.notifyDataSetChanged();
                } else {
                    campaignProgressActivity.showSystemNetworkError();
                }
                return;
            }
            case 4: {
                VirtualAddressActivity virtualAddressActivity = (VirtualAddressActivity) this.target;
                ApiResponse response = (ApiResponse) r;
                DialogHelper.runIfActivityActive(virtualAddressActivity);
                if (response.isSuccess()) {
                    // The "address" object from the response replaces the activity's profile, and
                    // the cached address list is then searched for an equal entry.
                    virtualAddressActivity.userProfile = response.getData().getAJSONObject(UserProfile.class, "address", false);
                    List<UserProfile> addresses = MainApplication.settings.getVirtualAddresses();
                    for (int i2 = 0; i2 < addresses.size(); i2++) {
                        UserProfile address = addresses.get(i2);
                        // Only the first equal entry is replaced; if none is equal the list stays
                        // as it was and the new address is not added to it.
                        if (virtualAddressActivity.userProfile.equals(address)) {
                            addresses.set(i2, virtualAddressActivity.userProfile);
                            break;
                        }
                    }
                    // A default address also becomes the settings' default; the screen closes only
                    // on success.
                    if (virtualAddressActivity.userProfile.isDefault()) {
                        MainApplication.settings.defaultVirtualAddress = virtualAddressActivity.userProfile;
                    }
                    virtualAddressActivity.finish();
                } else {
                    virtualAddressActivity.showSystemNetworkError();
                }
                return;
            }
            case 5: {
                SessionRetryManager sessionRetryManager = (SessionRetryManager) this.target;
                ApiResponse response = (ApiResponse) r;
                if (response.isSuccess()) {
                    PortalConfig portalConfig = MainApplication.apiClient;
                    // The shared client's language list is replaced from the response before the
                    // stored language is checked against it.
                    portalConfig.languages = UserApi.parseLanguages(response);
                    // When the stored language is among the returned ones it is sent to the
                    // server, with ResponseDispatcher kind 1 for success and the language error
                    // callback for failure; otherwise, as after a failed response, the flow goes
                    // straight to requestFingerprint.
                    if (Language.toLanguageMap(MainApplication.apiClient.languages).containsKey(LocaleManager.getStoredLanguage())) {
                        final String lang = LocaleManager.getStoredLanguage();
                        UserApi.setLanguage(MainApplication.dataStore, new ResponseDispatcher(sessionRetryManager, 1, lang),
                                new LanguageSendErrorCallback(sessionRetryManager), lang);
                    } else {
                        sessionRetryManager.requestFingerprint();
                    }
                } else {
                    sessionRetryManager.requestFingerprint();
                }
                return;
            }
            case 6: {
                final Activity context = (Activity) this.target;
                ApiResponse response = (ApiResponse) r;
                if (response.isSuccess()) {
                    // The returned cart data is merged into the cart held in settings before the
                    // cart screen opens; a failed response does nothing.
                    MainApplication.settings.getCart().mergeFrom(response.getData());
                    ServiceLocator.getService(IntentNavigator.class);
                    IntentNavigator.startShoppingCart(context);
                }
                return;
            }
            default: {
                ProductDetailViewModel productDetailViewModel = (ProductDetailViewModel) this.target;
                ApiResponse response = (ApiResponse) r;
                if (response.isSuccess()) {
                    final List<Product> productVariants = response.getDataList(Product.class);
                    // A null or empty variant list marks the cart unavailable; otherwise the first
                    // variant is selected, so a list of two variants selects the first and enables
                    // the cart.
                    final boolean isInvalidVariants = productVariants == null || productVariants.isEmpty();
                    if (isInvalidVariants) {
                        // setValue is used in this branch, which expects the listener to run on
                        // the main thread, unlike the postValue calls in kind 0.
                        productDetailViewModel.variantState.setValue(new CartState.AvailableCart(false));
                    } else {
                        productDetailViewModel.selectedVariant = productVariants.get(0);
                        productDetailViewModel.variantState.setValue(new CartState.AvailableCart(true));
                    }
                } else {
                    productDetailViewModel.variantState.setValue(new CartState.AvailableCart(false));
                }
                return;
            }
        }
    }

    /**
     * Pairs a branch number with the object that branch casts to; nothing checks here that the two
     * agree.
     */
    public ApiResponseCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}

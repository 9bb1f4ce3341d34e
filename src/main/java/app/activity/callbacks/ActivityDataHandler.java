/*
 * Delivers the result of one network request to one of four screens, with the integer handlerId
 * choosing how the untyped target and response are cast and handled. Case 0 refreshes the
 * signed-in member and the menu tray balances, case 1 opens a deep-linked celebration, case 2
 * rebuilds a profile screen, and every other id loads campaign standings. Each branch casts target
 * to a fixed screen type, so the id and the target passed to the constructor must match or the
 * cast throws ClassCastException. Several branches first check that the screen is still alive or
 * active, because the response can arrive after it has closed.
 */
package app.activity.callbacks;

import android.text.TextUtils;

import com.valbemex.client.R;
import com.valbemex.client.activity.MenuTrayActivity;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.activity.deeplink.DeepLinkActivity;
import com.valbemex.client.activity.profile.ProfilePresenter;
import com.valbemex.client.activity.profile.ProfileDataAdapter;
import com.valbemex.client.activity.profile.ProfileRetryCallback;
import com.valbemex.client.activity.profile.ProfileViewImpl;
import com.valbemex.client.activity.results_driver.CampaignStandingsActivity;
import com.valbemex.client.dto.newsfeed.Celebration;

import app.api.CelebrationService;
import app.api.ResultsDriverService;
import app.api.ServiceLocator;
import app.api.UserApi;
import app.campaign.CampaignStanding;
import app.deeplink.ApiResponseHandler;
import app.di2.MainApplication;
import app.leaderboard.CampaignLeadersAdapter;
import app.member2.CurrentMember;
import app.member2.WorkProfile;
import app.model3.NewsfeedEvent;
import app.profile.audio.ProfileData;
import common.CurrentMemberEvent;
import org.greenrobot.eventbus.EventBus;
import net.sydalor.ApiResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.android.volley.Response;

public final class ActivityDataHandler implements Response.Listener {
    /**
     * Selects the branch in onResponse: 0, 1 and 2 have their own cases, and any other value falls
     * to the campaign standings branch.
     */
    public final int handlerId;
    /**
     * Screen or presenter that receives the result; its runtime type must be the one the handlerId
     * branch casts to.
     */
    public final Object target;

    @Override
    public final void onResponse(Object obj) {
        // handlerId selects which screen this response is delivered to
        switch (handlerId) {
            // A failed response is dropped with no error shown; only success changes the shared
            // member.
            case 0:
                MenuTrayActivity menuTrayActivity = (MenuTrayActivity) target;
                ApiResponse apiResponse = (ApiResponse) obj;
                if (apiResponse.isSuccess()) {
                    CurrentMember currentMember = MainApplication.settings;
                    // The shared signed-in member is updated in place before the balances are
                    // redrawn and CurrentMemberEvent is posted, so subscribers to the event read
                    // the new data.
                    currentMember.updateFromData(apiResponse.getData());
                    menuTrayActivity.updateBalances(currentMember);
                    EventBus.getDefault().post(new CurrentMemberEvent());
                    return;
                }
                return;
            case 1:
                DeepLinkActivity deepLinkActivity = (DeepLinkActivity) target;
                ApiResponse response = (ApiResponse) obj;
                ((CelebrationService) ServiceLocator.getService(CelebrationService.class)).getClass();
                Celebration parseCelebration = CelebrationService.parseCelebration(response);
                // A null parse result shows the network error even when the activity is no longer
                // alive; the liveness check is applied only to the success path.
                if (parseCelebration == null) {
                    deepLinkActivity.showSystemNetworkError();
                    return;
                } else if (deepLinkActivity.isActivityAlive()) {
                    // A celebration that can be shown as a card returns here and skips the default
                    // newsfeed assignment below.
                    if (parseCelebration.canShowCard()) {
                        deepLinkActivity.showCardFragment(parseCelebration, false, deepLinkActivity);
                        return;
                    }
                    NewsfeedEvent event = parseCelebration.getEvent();
                    // The default newsfeed is attached only when both the event and the shared
                    // settings exist; otherwise the celebration is shown without it.
                    if (!(event == null || MainApplication.settings == null)) {
                        event.newsfeed = MainApplication.settings.getNewsfeedList().getDefaultNewsfeed();
                    }
                    CelebrationFragment.showCelebration(deepLinkActivity, parseCelebration);
                    return;
                } else {
                    return;
                }
            case 2:
                ProfilePresenter profilePresenter = (ProfilePresenter) target;
                ApiResponse apiResponse2 = (ApiResponse) obj;
                profilePresenter.getClass();
                // A failed profile response leaves the view as it was, loading indicator included.
                if (!apiResponse2.isSuccess()) {
                    return;
                }
                // Nothing is rebuilt if the profile view is no longer active when the response
                // arrives.
                if (((ProfileViewImpl) profilePresenter.view).isActive()) {
                    profilePresenter.request = new WorkProfile(apiResponse2.getData());
                    profilePresenter.member.populateFrom(profilePresenter.request);
                    // When the profile being viewed is the signed-in member, the shared settings
                    // receive the same new data, so other screens stay in step with it.
                    if (profilePresenter.member.equals(MainApplication.settings)) {
                        MainApplication.settings.populateFrom(profilePresenter.request);
                    }
                    ((ProfileViewImpl) profilePresenter.view).setLoading(false);
                    ProfilePresenter.ProfileView profileView = profilePresenter.view;
                    ProfileViewImpl profileViewImpl = (ProfileViewImpl) profileView;
                    profileViewImpl.activity.actionButton.show();
                    ProfileDataAdapter profileDataAdapter = profileViewImpl.activity.profileAdapter;
                    // Clears the old rows and notifies the adapter before the new rows are built
                    // and inserted one at a time below.
                    profileDataAdapter.items.clear();
                    profileDataAdapter.notifyDataSetChanged();
                    profileViewImpl.activity.profileAdapter.countsVisible = profilePresenter.request.isNewsfeedEnabled();
                    ArrayList<ProfileData> arrayList = new ArrayList<>();
                    // The points row is skipped when pointsExemptStatus is 1, and a count of zero
                    // or less hides a row in the same way; for example 0 achievements gives no
                    // achievements row.
                    if (profilePresenter.request.getInt("pointsExemptStatus") != 1 && profilePresenter.request.has("total_points_accumulated") && profilePresenter.request.getInt("total_points_accumulated") > 0) {
                        arrayList.add(new ProfileData(-1, R.string.profile_points_earned_text, -1, 2131230994, R.color.contestOther, 0, profilePresenter.request.getInt("total_points_accumulated"), null));
                    }
                    if (profilePresenter.request.has("total_recognition_moments") && profilePresenter.request.getInt("total_recognition_moments") > 0) {
                        arrayList.add(new ProfileData(R.id.profileRecognitions, R.string.profile_recognition_moments_text, -1, 2131230991, R.color.recognition, 0, profilePresenter.request.getInt("total_recognition_moments"), null));
                    }
                    if (profilePresenter.request.has("total_achievements") && profilePresenter.request.getInt("total_achievements") > 0) {
                        arrayList.add(new ProfileData(R.id.profileAchievements, R.string.profile_achievements_text, -1, 2131230985, R.color.achievement, 0, profilePresenter.request.getInt("total_achievements"), null));
                    }
                    if (profilePresenter.request.has("total_awards") && profilePresenter.request.getInt("total_awards") > 0) {
                        arrayList.add(new ProfileData(R.id.profileAwards, R.string.profile_awards_text, -1, 2131230986, R.color.award, 0, profilePresenter.request.getInt("total_awards"), null));
                    }
                    if (profilePresenter.request.has("total_milestones") && profilePresenter.request.getInt("total_milestones") > 0) {
                        arrayList.add(new ProfileData(R.id.profileMilestones, R.string.profile_celebrations_text, -1, 2131230989, R.color.milestone, 0, profilePresenter.request.getInt("total_milestones"), null));
                    }
                    // Text rows are added only when the key exists and its value is not empty, so
                    // a key present with "" adds no row.
                    if (profilePresenter.request.has("start_date") && !TextUtils.isEmpty(profilePresenter.request.getStartDateFormatted())) {
                        arrayList.add(new ProfileData(-1, profilePresenter.request.getStartDateFormatted(), R.string.profile_start_date_text, 0, 0, 1, -1, null));
                    }
                    if (profilePresenter.request.has("job_title") && !TextUtils.isEmpty(profilePresenter.request.getStringOrEmpty("job_title"))) {
                        arrayList.add(new ProfileData(-1, profilePresenter.request.getStringOrEmpty("job_title"), R.string.profile_job_title_text, 0, 0, 1, -1, null));
                    }
                    if (profilePresenter.request.has("location") && !TextUtils.isEmpty(profilePresenter.request.getStringOrEmpty("location"))) {
                        arrayList.add(new ProfileData(-1, profilePresenter.request.getStringOrEmpty("location"), R.string.profile_location_text, 0, 0, 1, -1, null));
                    }
                    if (profilePresenter.request.has("region_code") && !TextUtils.isEmpty(profilePresenter.request.getRegionCode())) {
                        arrayList.add(new ProfileData(-1, profilePresenter.request.getRegionCode(), R.string.profile_region_text, 0, 0, 1, -1, null));
                    }
                    if (profilePresenter.request.has("preferred_email_address") && !TextUtils.isEmpty(profilePresenter.request.getStringOrEmpty("preferred_email_address"))) {
                        arrayList.add(new ProfileData(R.id.profileEmail, profilePresenter.request.getStringOrEmpty("preferred_email_address"), R.string.profile_preferred_email_text, 2131231302, R.color.transparent, 1, -1, null));
                    }
                    if (profilePresenter.request.has("email_address") && !TextUtils.isEmpty(profilePresenter.request.getStringOrEmpty("email_address"))) {
                        arrayList.add(new ProfileData(R.id.profileEmail, profilePresenter.request.getStringOrEmpty("email_address"), R.string.profile_notification_email_text, 2131231302, R.color.transparent, 1, -1, null));
                    }
                    if (profilePresenter.request.has("phone") && !TextUtils.isEmpty(profilePresenter.request.getString("phone", false, true))) {
                        arrayList.add(new ProfileData(R.id.profilePhone, profilePresenter.request.getString("phone", false, true), R.string.profile_phone_text, 2131231298, R.color.transparent, 1, -1, null));
                    }
                    if (profilePresenter.request.has("phone_ext") && !TextUtils.isEmpty(profilePresenter.request.getStringOrEmpty("phone_ext"))) {
                        arrayList.add(new ProfileData(-1, profilePresenter.request.getStringOrEmpty("phone_ext"), R.string.profile_phone_ext_text, 0, 0, 1, -1, null));
                    }
                    if (profilePresenter.request.has("mobile_phone") && !TextUtils.isEmpty(profilePresenter.request.getStringOrEmpty("mobile_phone"))) {
                        arrayList.add(new ProfileData(R.id.profilePhone, profilePresenter.request.getStringOrEmpty("mobile_phone"), R.string.profile_mobile_phone_text, 2131231298, R.color.transparent, 1, -1, null));
                    }
                    if (profilePresenter.request.has("about_me") && !TextUtils.isEmpty(profilePresenter.request.getString("about_me", false, true))) {
                        arrayList.add(new ProfileData(-1, profilePresenter.request.getString("about_me", false, true), R.string.profile_about_me_text, 0, 0, 1, -1, null));
                    }
                    // social links show only the last path segment of the stored URL
                    if (profilePresenter.request.has("facebook")) {
                        String stringOrEmpty = profilePresenter.request.getStringOrEmpty("facebook");
                        // lastIndexOf returns -1 when there is no slash, so the start index
                        // becomes 0 and the whole stored value is used; for a value ending in
                        // "/jdoe" the label is "jdoe". The full stored value is still passed as
                        // the row's last argument.
                        String substring = stringOrEmpty.substring(stringOrEmpty.lastIndexOf(47) + 1, stringOrEmpty.length());
                        arrayList.add(new ProfileData(R.id.profileFacebook, substring, -1, 2131231300, R.color.transparent, 1, -1, profilePresenter.request.getStringOrEmpty("facebook")));
                    }
                    if (profilePresenter.request.has("twitter")) {
                        String stringOrEmpty2 = profilePresenter.request.getStringOrEmpty("twitter");
                        String substring2 = stringOrEmpty2.substring(stringOrEmpty2.lastIndexOf(47) + 1, stringOrEmpty2.length());
                        arrayList.add(new ProfileData(R.id.profileTwitter, substring2, -1, 2131231303, R.color.transparent, 1, -1, profilePresenter.request.getStringOrEmpty("twitter")));
                    }
                    if (profilePresenter.request.has("linkedin")) {
                        String substring3 = profilePresenter.request.getStringOrEmpty("linkedin").substring(profilePresenter.request.getStringOrEmpty("linkedin").lastIndexOf(47) + 1);
                        // A LinkedIn value ending in a slash leaves an empty segment, so the full
                        // stored value becomes the label instead.
                        if (TextUtils.isEmpty(substring3)) {
                            substring3 = profilePresenter.request.getStringOrEmpty("linkedin");
                        }
                        arrayList.add(new ProfileData(R.id.profileLinkedIn, substring3, -1, 2131231301, R.color.transparent, 1, -1, profilePresenter.request.getStringOrEmpty("linkedin")));
                    }
                    // The reports_to row needs only the key, not a non-empty value, so it can hold
                    // an empty string.
                    if (profilePresenter.request.has("reports_to")) {
                        arrayList.add(new ProfileData(-1, profilePresenter.request.getStringOrEmpty("reports_to"), R.string.profile_reports_to_text, 0, 0, 1, -1, null));
                    }
                    // The order in which rows were added above does not fix what is displayed; the
                    // comparator sets the final order before insertion.
                    Collections.sort(arrayList, new ProfileData.ProfileDataComparator());
                    Iterator<ProfileData> it = arrayList.iterator();
                    while (it.hasNext()) {
                        ProfileData next = it.next();
                        ProfileDataAdapter profileDataAdapter2 = ((ProfileViewImpl) profilePresenter.view).activity.profileAdapter;
                        profileDataAdapter2.items.add(next);
                        // Index of the row just appended, used as the start of the inserted range;
                        // the first row goes in at 0 because the list was cleared above.
                        int size = profileDataAdapter2.items.size() - 1;
                        // tell the adapter's observers that one row was inserted
                        profileDataAdapter2.notifyItemRangeInserted(size, 1);
                    }
                    ((ProfileViewImpl) profilePresenter.view).showProfile();
                    // A further request is made only when the API client has loaded and the
                    // profile belongs to another member; its response goes back to the same
                    // presenter through ApiResponseHandler id 1, and failures go to
                    // ProfileRetryCallback.
                    if (MainApplication.apiClient.loaded && !profilePresenter.member.equals(MainApplication.settings)) {
                        // Loading is shown again after showProfile, so the indicator stays up
                        // until that second response is handled.
                        String userPk = profilePresenter.member.getUserPk();
                        ((ProfileViewImpl) profilePresenter.view).setLoading(true);
                        ((UserApi) ServiceLocator.getService(UserApi.class)).getClass();
                        UserApi.uploadNamePronunciation(MainApplication.dataStore, new ApiResponseHandler(1, profilePresenter), new ProfileRetryCallback(profilePresenter), userPk);
                        return;
                    }
                    return;
                }
                return;
            // Covers every handlerId other than 0, 1 and 2.
            default:
                CampaignStandingsActivity campaignStandingsActivity = (CampaignStandingsActivity) target;
                ApiResponse apiResponse3 = (ApiResponse) obj;
                // Clears the pending request reference before the liveness check, so it is reset
                // even if the activity has already closed.
                campaignStandingsActivity.standingsRequest = null;
                if (campaignStandingsActivity.isActivityAlive()) {
                    // Type "1" fails on an unsuccessful response and type "2" fails when
                    // "leaderboard" is missing; a campaign of any other type never reaches the
                    // error here and is parsed with parseLeaderboard below.
                    if ((!apiResponse3.isSuccess() && campaignStandingsActivity.campaign.getType().equals("1")) || (!apiResponse3.has("leaderboard") && campaignStandingsActivity.campaign.getType().equals("2"))) {
                        campaignStandingsActivity.showSystemNetworkError();
                        return;
                    }
                    List<CampaignStanding> list;
                    // Type "1" reads the "participants" array from the response data, and every
                    // other type uses the leaderboard parser.
                    if (campaignStandingsActivity.campaign.getType().equals("1")) {
                        ((ResultsDriverService) ServiceLocator.getService(ResultsDriverService.class)).getClass();
                        list = apiResponse3.getData().getAJSONObjectArray(CampaignStanding.class, "participants");
                    } else {
                        ((ResultsDriverService) ServiceLocator.getService(ResultsDriverService.class)).getClass();
                        list = ResultsDriverService.parseLeaderboard(apiResponse3);
                    }
                    // The campaign's standings are replaced rather than appended to, so a repeated
                    // response does not duplicate entries.
                    campaignStandingsActivity.campaign.getStandings().clear();
                    for (CampaignStanding next2 : list) {
                        campaignStandingsActivity.campaign.addStanding(next2);
                    }
                    // A new adapter is built for each response and attached to the list last,
                    // after it holds the standings and has emptyStateShown set.
                    campaignStandingsActivity.standingsAdapter = new CampaignLeadersAdapter(campaignStandingsActivity, campaignStandingsActivity);
                    campaignStandingsActivity.standingsAdapter.submitList(campaignStandingsActivity.campaign.getStandings());
                    CampaignLeadersAdapter campaignLeadersAdapter = campaignStandingsActivity.standingsAdapter;
                    campaignLeadersAdapter.emptyStateShown = true;
                    campaignLeadersAdapter.notifyDataSetChanged();
                    campaignStandingsActivity.leadersList.setAdapter(campaignStandingsActivity.standingsAdapter);
                    return;
                }
                return;
        }
    }

    public ActivityDataHandler(int handlerId, Object target) {
        this.handlerId = handlerId;
        this.target = target;
    }
}

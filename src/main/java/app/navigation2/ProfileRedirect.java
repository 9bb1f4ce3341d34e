/*
 * Builds a profile screen intent for the member named in a profile deep link, or for the current
 * member when the link names none. createProfileIntent extracts the pk, wraps either it or the
 * current profile in a UserProfile extra, and flags name pronunciation. createIntent returns this
 * intent, and buildTaskStack pushes it onto GuardedLink's stack when DeepLinkRouter reports the
 * feature enabled.
 */
package app.navigation2;

import android.app.TaskStackBuilder;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.profile.ProfileActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;

import app.api.DeepLinkService;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.member2.UserProfile;
import app.util.UriPatterns;

/**
 * Routes to a member's Profile, optionally starting the name pronunciation.
 */
public final class ProfileRedirect extends GuardedLink {
    public ProfileRedirect(BaseActivity activity) {
        super(activity, true);
    }

    @Override
    public Intent createIntent() {
        return createProfileIntent();
    }

    @Override
    public TaskStackBuilder buildTaskStack() {
        final TaskStackBuilder stack = super.buildTaskStack();

        if(DeepLinkRouter.isFeatureEnabled()) {
            stack.addNextIntent(createProfileIntent());
        }

        return stack;
    }

    public final Intent createProfileIntent() {
        final Uri uri = activity.getIntent().getData();
        final String pkParam;

        if(DeepLinkService.isProfileLink(uri)) {
            // find scans the path for slashes, profile, slashes and then digits. A path of
            // /profile/42/ yields 42, while a path with no digits after profile yields an empty
            // pk.
            final Matcher profilePkMatcher = Pattern.compile("/+profile/+([0-9]+)")
                .matcher(uri.getPath());

            if(profilePkMatcher.find()) {
                pkParam = DeepLinkService.stripTrailingSlashes(profilePkMatcher.group(1));
            } else {
                pkParam = "";
            }
        } else {
            pkParam = "";
        }

        UserProfile startProfile = new UserProfile();

        try {
            // A JSON failure is only printed, and the method goes on to build the intent.
            startProfile.put("user_pk", pkParam);
        } catch(JSONException e) {
            e.printStackTrace();
        }

        // Without a member pk in the link, open the current member's own profile
        if(TextUtils.isEmpty(pkParam)) {
            startProfile = new UserProfile(MainApplication.currentMember.getProfile());
        }

        final IntentNavigator navigator = ServiceLocator.get(IntentNavigator.class);
        final Intent incoming = activity.getIntent();
        final Uri data = activity.getIntent().getData();
        // Pronunciation is requested only for a profile link that also matches the name
        // pronunciation pattern.
        final boolean namePronunciation = DeepLinkService.isProfileLink(data)
            && UriPatterns.matches(data, DeepLinkService.profileNamePronunciationPattern);

        final Intent intent = new Intent(activity, ProfileActivity.class);
        intent.putExtra("member_profile", startProfile);
        intent.putExtra("initiateNamePronunciation", namePronunciation);
        navigator.copyIntentFields(intent, incoming);
        return intent;
    }
}

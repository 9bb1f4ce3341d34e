/*
 * Handles the server's member list for a group recipient on the recognition screen. When adding, a
 * group that is still in the draft is replaced by its individual members: the group leaves the
 * draft nominees and pills, and each member joins the draft, the pills and any share search
 * section. When not adding, the list only refreshes the share search group, leaving out members
 * already chosen for sharing.
 */
package app.callback;

import java.util.List;

import app.member2.UserProfile;
import app.model2.ContentItem;
import app.model2.JsonContentItem;
import app.criteria.Recognition;
import net.sydalor.ApiResponse;

import com.valbemex.client.activity.recognition.RecognitionActivity;
import com.valbemex.client.components.usersearch.UserSearchFragment;

import com.android.volley.Response;

/**
 * Response listener that expands a group into its members.
 */
public final class RecognitionMembersCallback implements Response.Listener {
    public final RecognitionActivity activity;
    public final boolean isAdding;
    public final JsonContentItem member;

    public RecognitionMembersCallback(final RecognitionActivity activity, final JsonContentItem member, final boolean isAdding) {
        super();
        this.activity = activity;
        this.member = member;
        this.isAdding = isAdding;
    }

    @Override
    public final void onResponse(final Object result) {
        final ApiResponse response = (ApiResponse) result;
		final RecognitionActivity activity = this.activity;
        final JsonContentItem member = this.member;
        if (isAdding) {
            // A group removed while the request was pending is no longer a nominee, so its members
            // are ignored; the next button is still updated.
            if (activity.draft.containsNominee(member)) {
                final Recognition recognition = activity.draft;
				// The cost is cleared because the nominee set is about to change.
				recognition.cost = null;
				if((Object) member instanceof UserProfile) recognition.memberNominees.remove(member);
				else if(member instanceof JsonContentItem) recognition.groupNominees.remove(member);
				final List userProfiles = response.getData().getAJSONObjectArray(UserProfile.class, "members");
                // With the nominee search open, already selected recipients are filtered from the
                // member list before the group is updated. Without it, the group itself leaves the
                // selected recipients.
                if (activity.nomineeSearchFragment != null) {
					userProfiles.removeAll(activity.selectedRecipients);
					activity.nomineeSearchFragment.updateGroup(member, userProfiles);
                } else activity.selectedRecipients.remove(member);
				activity.pillAdapter.removeItem(member);
                for ( final ContentItem item : (List<ContentItem>) userProfiles) {
					// Members join selectedRecipients only when there is no nominee search, and
					// never twice.
					if (activity.nomineeSearchFragment == null && !activity.selectedRecipients.contains(item)) activity.selectedRecipients.add(item);
					final UserSearchFragment shareSearchFragment = activity.shareSearchFragment;
					if (shareSearchFragment != null) {
						shareSearchFragment.updateSection(item, 2);
						activity.updateShareButton();
					}
					activity.draft.addNominee(item);
					activity.pillAdapter.addItem(item);
                }
            }
			activity.updateNextButton();
        } else if (activity.shareSelectedRecipients.contains(member)) {
			final List userProfiles = response.getData().getAJSONObjectArray(UserProfile.class, "members");
            if (activity.shareSearchFragment != null) {
				userProfiles.removeAll(activity.shareSelectedRecipients);
				activity.shareSearchFragment.updateGroup(member, userProfiles);
            }
        }
    }
}

/*
 * Confirmation dialog that offers to thank a celebration's members. onCreateView builds the
 * message, either the single member's name or a plural count, and binds it through bindViews.
 * onResume picks the container, and a tap on say_thanks hands the event and listener to a new
 * SayThanksActionFragment that replaces this dialog. If the event is null and a fragment manager
 * exists, the dialog pops itself and returns the bare view.
 */
package com.valbemex.client.activity.celebrations;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.compose.ui.platform.r2_2;

import analytics4.AnalyticsTracker;
import app.api.ServiceLocator;
import com.valbemex.client.R;
import com.valbemex.client.activity.ActionConfirmationFragment;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.dto.newsfeed.Celebration;
import app.ui.widgets.FontLoader;
import app.member2.UserProfile;
import app.model3.NewsfeedEvent;

import java.util.List;

public class SayThanksModalFragment extends ActionConfirmationFragment {

    public SayThanksActionFragment.SayThanksListener listener;
    public NewsfeedEvent celebrationEvent = new NewsfeedEvent();
    public int containerId = R.id.content_frame;

    public SayThanksModalFragment() {
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.say_thanks) {

            ServiceLocator.getService(AnalyticsTracker.class).logSimpleEvent("say_thanks");
            // animate the icon
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.anticipate_zoom_in);
            iconView.startAnimation(anim);

            // The action fragment gets the same event object and the same listener references, not
            // copies.
            SayThanksActionFragment fragment = new SayThanksActionFragment();
            fragment.celebrationEvent = celebrationEvent;
            fragment.listener = listener;

            r2_2.e(getParentFragmentManager(), fragment,
                    "com.valbemex.client.activity.celebrations.SayThanksActionFragment", containerId, true,
                    new int[]{R.animator.slide_in_up, R.animator.slide_out_down, R.animator.slide_in_up,
                            R.animator.slide_out_down});
            // This back-stack name is the one SayThanksActionFragment pops after posting, so both
            // screens close together.
            r2_2.j(getParentFragmentManager(), "com.valbemex.client.activity.celebrations.SayThanksModalFragment",
                    false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_say_thanks, container, false);

        if (celebrationEvent == null && getFragmentManager() != null) {
            // Nothing to show for this dialog so hide it
            getFragmentManager().popBackStack("com.valbemex.client.activity.celebrations.SayThanksModalFragment", 1);
            return v;
        }

        Resources resources = getResources();

        Celebration celebration = celebrationEvent.getCelebration();
        List<UserProfile> members;
        if (celebration != null) {
            members = celebration.getMembersToThank();
        } else {
            members = celebrationEvent.getMembersToThank();
        }

        // otherMembers counts every member, including the one named. A count of 1 uses the
        // single-name string; 3 selects the plural form for 3 and formats 3 into it; 0 also takes
        // the plural path, and the empty name goes unused.
        int otherMembers = members.size();
        // Only the first member's name is read, and only when the list is nonempty.
        String memberFullName = otherMembers > 0 ? members.get(0).getFullName() : "";
        String thanksString;
        if (otherMembers == 1) {
            // Formatted with the configuration locale, so the name is placed as that locale's
            // string lays it out.
            thanksString = String.format(resources.getConfiguration().locale,
                    resources.getString(R.string.say_thanks_message_one_to_thank),
                    memberFullName);
        } else {
            thanksString = resources.getQuantityString(R.plurals.say_thanks_message_multiple_to_thank,
                    otherMembers,
                    otherMembers);
        }

        bindViews(v, R.id.say_thanks_starburst, R.id.say_thanks_icon, R.id.say_thanks, R.id.say_thanks_number_text, thanksString);

        final AssetManager assets = getResources().getAssets();
        FontLoader.applyTypeface(messageText, 7, assets);
        FontLoader.applyTypeface(confirmButton, 3, assets);
        FontLoader.applyTypeface(cancelButton, 3, assets);

        return v;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Decides where onClick places the action fragment: content_frame under a BaseActivity,
        // sheetFrame (over the card and home) under any other host. It is refreshed on every resume,
        // so it follows the current host.
        if (getActivity() instanceof BaseActivity) {
            containerId = R.id.content_frame;
        } else {
            containerId = R.id.sheetFrame;
        }
    }
}

package com.valbemex.client.components.dialog;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valbemex.client.R;

import java.util.ArrayList;
import java.util.List;

import app.member2.UserProfile;

/**
 * Names the chosen people who can't receive the award picked in module selection; its one button
 * goes to the listener (ModuleSelectFragment), which takes them off and goes on with the award.
 */
public class RecognitionIneligibleMembersDialog extends BaseFragmentDialog {

    public List<UserProfile> ineligibleMembers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        message = getString(R.string.recognition_ineligible_members_message);
        if (buttonIds.isEmpty()) {
            addButton(R.string.recognition_ineligible_members_remove);
        }
    }

    /** One line a person, by full name. */
    @Override
    public void addContent(LinearLayout content) {
        for (UserProfile member : ineligibleMembers) {
            TextView name = new TextView(content.getContext());
            name.setText(member.getFullName());
            content.addView(name);
        }
    }
}

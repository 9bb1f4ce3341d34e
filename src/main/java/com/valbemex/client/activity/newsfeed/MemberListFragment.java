/*
 * Lists the people linked to a newsfeed event in sections: nominees first without a heading, then
 * boosts and likes under their own headings. Tapping a row opens that member's profile. The
 * creator fills nominees, boosts and likes before attach, and onAttach builds the SectionedAdapter
 * once from them. Whichever of onAttach and onCreateView runs while both the adapter and listView
 * exist hands the adapter to the list. The toolbar title follows the first non-empty list in the
 * order nominees, boosts, likes.
 */
package com.valbemex.client.activity.newsfeed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.activity.ToolbarHelper;

import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.member2.UserProfile;
import app.osiris.OsirisUiUtils;
import app.usersearch.SectionedAdapter;

import java.util.ArrayList;
import java.util.List;

public class MemberListFragment extends BaseFragment implements
        AdapterView.OnItemClickListener {

    /**
     * These lists are read only when the adapter is first built in onAttach and when the title is
     * chosen in onCreateView.
     */
    public List<UserProfile> nominees = new ArrayList<>();
    public List<UserProfile> likes = new ArrayList<>();
    public List<UserProfile> boosts = new ArrayList<>();

    public SectionedAdapter memberAdapter;
    public ToolbarHelper toolbarHelper;

    public ListView listView;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Built only once, so a later re-attach keeps the first adapter and its sections.
        if (memberAdapter == null) {
            memberAdapter = new SectionedAdapter(activity);
            memberAdapter.selectable = false;

            // Nominees are added even when empty, unlike boosts and likes, which need at least one
            // entry.
            if (nominees != null)
                memberAdapter.addSection(null, nominees);

            if (boosts != null && !boosts.isEmpty())
                memberAdapter.addSection(getString(R.string.newsfeed_member_boosts), boosts);

            if (likes != null && !likes.isEmpty())
                memberAdapter.addSection(getString(R.string.newsfeed_member_likes), likes);

            // On first attach, onAttach runs before onCreateView, so listView is still null and
            // the adapter is set in onCreateView instead.
            if (listView != null)
                listView.setAdapter(memberAdapter);

            memberAdapter.selectable = true;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_member_list,
                container, false);

        this.toolbarHelper = new ToolbarHelper((Toolbar) contentView.findViewById(R.id.toolbar), contentView.getResources());
        toolbarHelper.setBackgroundColor(Color.WHITE);
        toolbarHelper.showBackIcon(Color.GRAY);

        // If all three lists are null or empty, no title is set. Boosts and likes share the same
        // action-list title.
        if(nominees != null && !nominees.isEmpty())
        {
            toolbarHelper.setTitle(Color.GRAY, getString(R.string.newsfeed_nominee_list_title));
        }
        else if(boosts != null && !boosts.isEmpty())
        {
            toolbarHelper.setTitle(Color.GRAY, getString(R.string.newsfeed_action_list_title));
        }
        else if(likes != null && !likes.isEmpty())
        {
            toolbarHelper.setTitle(Color.GRAY, getString(R.string.newsfeed_action_list_title));
        }

        View view;
        view = contentView.findViewById(R.id.toolbar_seam);
        view.setVisibility(View.VISIBLE);

        // A second helper on the same toolbar replaces the field, so toolbarHelper refers to the
        // helper whose navigationListener is this fragment.
        this.toolbarHelper = new ToolbarHelper((Toolbar) contentView.findViewById(R.id.toolbar), contentView.getResources());
        this.toolbarHelper.navigationListener = this;

        listView = (ListView) contentView.findViewById(R.id.member_list);

        if (memberAdapter != null)
            listView.setAdapter(memberAdapter);

        listView.setOnItemClickListener(this);

        return contentView;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions whose item is not a UserProfile are ignored.
        final Object selection = memberAdapter.getItem(position);
        if (selection instanceof UserProfile) {
        	if(OsirisUiUtils.isNewAppBarEnabled()) {
				final Bundle data = new Bundle();
				// The profile is passed as a Parcelable under the "osiris_member" key, and
				// navigation uses no extra options.
				data.putParcelable("osiris_member", ((UserProfile) selection));
				NavHostFragment.Companion.findNavController(this)
	        		.navigate(R.id.action_global_profileFragment, data, null);
			}else{
				ServiceLocator.getService(IntentNavigator.class)
					.startProfile(getActivity(), (UserProfile) selection);
			}
        }
    }
}

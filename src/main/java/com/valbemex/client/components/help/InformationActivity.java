/*
 * Shows a help or contact screen whose content depends on an integer type read from the launching
 * intent. onCreate sets the slide-in animation and builds the toolbar title and navigation icon
 * from that type. It then assembles a GroupList of ItemGroups with ButtonSpec actions and hands it
 * to a new InfoFragment for the information_content_frame. Types 1 to 4 each get their own groups,
 * while type 0 and any unlisted value get none.
 */
package com.valbemex.client.components.help;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.r2_2;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.ToolbarHelper;

import java.util.ArrayList;

import app.activity.callbacks.ClickDispatcher;
import app.activity.callbacks.ClickRouter;
import app.di2.MainApplication;
import info.ClickListener;
import info.NavigationClickListener;
import jsonmodel.ButtonSpec;
import shop.model.GroupList;
import shop.model.ItemGroup;

public class InformationActivity extends BaseActivity {
    /**
     * Used when the intent, its extras or the extra itself is missing. Type 0 matches no case in
     * onCreate's switch, so the screen gets an empty title and no groups.
     */
    public static final int DEFAULT_FRAGMENT_TYPE = 0;

    @Override
    public final boolean isSessionInvalid() {
        return false;
    }

    @Override
    public final void updateUi() {
        // Nothing to update
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);

        // Entering slides in from the right; onBackPressed plays the mirror animation so leaving
        // slides back out to the right.
        overridePendingTransition(R.anim.slide_in_from_right,R.anim.slide_out_to_left);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        ToolbarHelper h = new ToolbarHelper(toolbar, getResources());

        int type = getFragmentType();
        // Title by type: 0 gives an empty string, 2 and 3 the new-user title, 4 the contact-us
        // title, and 1 or any other value the help title. For example, type 3 fails the first
        // test, passes the 2-or-3 test and yields login_menu_new_user_title.
        h.setTitle(R.color.grey60, type != 0 ? type != 2 && type != 3 ? type != 4 ? this.getString(R.string.login_menu_help) : this.getString(R.string.contact_us_page_title) : this.getString(R.string.login_menu_new_user_title) : "");

        h.navigationListener = new NavigationClickListener(this);

        // Type 4 shows a back arrow tinted with the primary colour of the session theme read
        // through MainApplication.apiClient; every other type shows a grey close icon.
        if (getFragmentType() == 4) {
            h.showBackIcon(MainApplication.apiClient.getSession().getTheme().getPrimaryColor());
        } else {
            h.showCloseIcon(R.color.grey60);
        }
        GroupList list = new GroupList();
        ArrayList<ItemGroup> groups = new ArrayList<>();
        switch (getFragmentType()) {
            case 1: {
                groups.add(new ItemGroup(R.string.help_pairing_header, R.string.help_pairing));
                groups.add(new ItemGroup(R.string.help_additional_header, R.string.help_additional));
                // Using -1 as the text id makes InfoFragment hide the body text, leaving only the
                // header above the buttons.
                ItemGroup supportGroup = new ItemGroup(R.string.help_contact_support_header, -1);
                supportGroup.addItem(new ButtonSpec(R.string.help_email_support_string, new ClickRouter(this, 2)
                        , 2));
                supportGroup.addItem(new ButtonSpec(R.string.help_call_support_string, new app.profile.audio.ClickDispatcher(2, this), 2));
                supportGroup.addItem(new ButtonSpec(R.string.help_call_support_outside_north_america_string,
                        new app.leaderboard.ClickDispatcher(1, this), 4));
                groups.add(supportGroup);
                break;
            }
            case 3: {
                groups.add(new ItemGroup(R.string.login_help_new_user_header,
                        R.string.login_help_new_user));
                ItemGroup achSsoGroup = new ItemGroup(R.string.sso_help_Valbemex_login_header,
                        R.string.sso_help_Valbemex_login);
                achSsoGroup.addItem(new ButtonSpec(R.string.sso_help_to_valbemex_login,
                        new ClickDispatcher(2, this)
                        , 2));
                groups.add(achSsoGroup);
                ItemGroup supportGroup = new ItemGroup(R.string.help_contact_support_header, -1);
                supportGroup.addItem(new ButtonSpec(R.string.contact_us_page_title,
                        new ClickListener(0, this), 2));
                groups.add(supportGroup);
                break;
            }
            case 4: {
                // Type 4 uses a single group built with the no-argument constructor, holding only
                // the contact-us button.
                ItemGroup group = new ItemGroup();
                group.addItem(new ButtonSpec(R.string.contact_us_page_title, new ClickListener(0, this), 2));
                groups.add(group);
                break;
            }
            case 2: {
                groups.add(new ItemGroup(R.string.login_help_new_user_header,
                        R.string.login_help_new_user));
                ItemGroup supportGroup = new ItemGroup(R.string.help_contact_support_header, -1);
                supportGroup.addItem(new ButtonSpec(R.string.contact_us_page_title,
                        new ClickListener(0, this), 2));
                groups.add(supportGroup);
                break;
            }
        }
        // For type 0 or an unlisted type no case runs, so the fragment receives an empty group
        // list.
        list.groups = groups;
        InfoFragment infoFragment = new InfoFragment();
        infoFragment.content = list;
        // The fragment gets its content by direct field assignment before it is passed to r2_2.u
        // with the support fragment manager, its class name and the content frame id.
        r2_2.u(this.getSupportFragmentManager(), infoFragment, InfoFragment.class.getName(), R.id.information_content_frame, false, null);
    }

    /**
     * Rereads the information_fragment_type extra on every call; onCreate calls it three times,
     * each time reading the same intent.
     */
    public final int getFragmentType() {

        if (getIntent() != null && getIntent().getExtras() != null) {
            return getIntent().getExtras().getInt("information_fragment_type", DEFAULT_FRAGMENT_TYPE);
        } else {
            return DEFAULT_FRAGMENT_TYPE;
        }


    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();

        overridePendingTransition(R.anim.slide_in_from_left,R.anim.slide_out_to_right);
    }
}

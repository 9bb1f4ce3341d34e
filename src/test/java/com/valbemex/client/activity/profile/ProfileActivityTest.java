package com.valbemex.client.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.MenuTrayActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class ProfileActivityTest {
    @Rule
    public final FromStart app = new FromStart();

    /** Home, its tray and the tray's avatar: the own profile, loaded. */
    private ProfileActivity openOwnProfile() throws Exception {
        BottomNavigationActivity home = (BottomNavigationActivity) app.openHome();
        home.bottomNavigationView.setSelectedItemId(R.id.bottom_bar_item_menu);
        MenuTrayActivity tray = FromStart.openNext(MenuTrayActivity.class);

        tray.findViewById(R.id.new_side_menu_user_icon).performClick();
        ProfileActivity profile = FromStart.open(FromStart.nextStartedActivity());

        FromStart.idleUntil("the profile", () -> profile.presenter.request != null);
        return profile;
    }

    /**
     * The tray's avatar opens the member's own profile, as the backend holds it, with the name
     * pronunciation button where the program records pronunciations.
     */
    @Test
    public void theTrayAvatarOpensTheOwnProfile() throws Exception {
        app.backend.profile.profile(app.member).jobTitle = "Analyst";
        app.backend.profile.profile(app.member).location = "London";
        app.backend.profile.settings(app.program).namePronunciationEnabled = true;
        ProfileActivity profile = openOwnProfile();
        assertEquals("Ada Lovelace", profile.nameLabel.getText().toString());
        assertEquals("Analyst", profile.titleLabel.getText().toString());
        assertTrue(profile.profileAdapter.items.stream().anyMatch(row -> "London".equals(row.mainText)));
        assertEquals(View.VISIBLE, profile.namePronunciationButton.getVisibility());
    }
}

package com.valbemex.client.activity.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import app.di2.MainApplication;
import backend.MediaBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.MenuTrayActivity;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import testing.FromStart;

@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class ProfileActivityTest {
    @Rule
    public final FromStart app = new FromStart();

    /** Home, its tray and the tray's avatar: the own profile, loaded. */
    private ProfileActivity openOwnProfile() throws Exception {
        // The landing home, with its bar, is the home of a program that hides the shop's menu item
        // (a shop member's is their order history, which shows no bar).
        app.program.shopEnabled = false;
        BottomNavigationActivity home = (BottomNavigationActivity) app.openHome();
        FromStart.tapBarItem(home, R.id.bottom_bar_item_menu);
        MenuTrayActivity tray = FromStart.openNext(MenuTrayActivity.class);

        FromStart.tapOnScreen(tray.findViewById(R.id.new_side_menu_user_icon));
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

    /**
     * The own recorded name: the pronunciation button's options sheet plays it to its end; its
     * edit downloads it into the recording sheet, whose delete, confirmed, takes it off the member
     * at the backend.
     */
    @Test
    public void aRecordedNameIsPlayedThenDeleted() throws Exception {
        app.backend.profile.settings(app.program).namePronunciationEnabled = true;
        String url = "https://" + app.program.domain + "/uploads/name-pronunciations/ada.m4a";
        app.backend.profile.profile(app.member).pronunciationUrl = url;
        app.backend.profile.profile(app.member).pronunciation = "ftypM4A ada";
        // The device's part: the microphone allowed; its player streams the recording, two seconds long.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = shadow);
        ProfileActivity profile = openOwnProfile();

        profile.namePronunciationButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FromStart.assertLaidOutApart(ModalBottomSheetDialog.instance.requireView());
        FromStart.tapOnScreen(ModalBottomSheetDialog.instance.requireView().findViewById(R.id.playButton));
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
        assertEquals(DataSource.toDataSource(url), player[0].getDataSource());
        assertTrue(profile.audioService.isPlaying);
        // Played to its end, the player is let go.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(ShadowMediaPlayer.State.END, player[0].getState());
        assertFalse(profile.audioService.isPlaying);

        profile.namePronunciationButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FromStart.tapOnScreen(ModalBottomSheetDialog.instance.requireView().findViewById(R.id.editButton));
        FromStart.idleUntil("the recording sheet", () -> ModalBottomSheetDialog.instance != null
                && ModalBottomSheetDialog.instance.getView() != null
                && ModalBottomSheetDialog.instance.requireView().findViewById(R.id.saveDeleteButton) != null);
        assertTrue(profile.audioService.getDownloadedFile().exists());
        // The recording's card and the Retake and Delete row below it lie apart; the sheet takes the touches on it.
        FromStart.assertLaidOutApart(ModalBottomSheetDialog.instance.requireView());
        FromStart.tapOnScreen(ModalBottomSheetDialog.instance.requireView().findViewById(R.id.saveDeleteButton));
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog says it deletes the recording.
        FromStart.onScreen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(R.string.delete_this_recording));
        FromStart.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), profile.getString(R.string.delete_button_label));

        FromStart.idleUntil("the recording to be gone", () -> app.backend.profile.profile(app.member).pronunciationUrl.isEmpty());
        FromStart.idleUntil("the member without it", () -> MainApplication.settings.getStringOrEmpty("namePronunciationUrl").isEmpty());
    }

    /**
     * The own profile's cover: the toolbar's cover item opens the image sources; a picture from
     * the device's library is uploaded and saved as the member's cover, and the member's record
     * carries its address.
     */
    @Test
    public void aCoverFromTheLibraryIsUploaded() throws Exception {
        ProfileActivity profile = openOwnProfile();
        profile.onMenuItemClick(profile.toolbarHelper2.findMenuItem(R.id.backgroundImage));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment source = (DialogFragment) profile.getSupportFragmentManager()
                .findFragmentByTag("com.valbemex.client.components.dialog.BaseFragmentDialog");
        FromStart.tap(source.getDialog().getWindow().getDecorView(), profile.getString(R.string.media_dialog_library));
        FromStart.pickFromLibrary(profile);

        FromStart.idleUntil("the cover's upload", () -> !app.backend.media.uploads(app.program).isEmpty());
        MediaBackend.Upload upload = app.backend.media.uploads(app.program).get(0);
        assertTrue(upload.size > 0);
        FromStart.idleUntil("the member's record", () -> upload.url.equals(MainApplication.settings.getStringOrEmpty("image_path")));
        assertEquals(upload.url, app.backend.profile.profile(app.member).coverUrl);
    }

    /**
     * The own profile's picture: its avatar opens the image sources; a picture from the device's
     * library is uploaded and saved as the member's photo, which the member's record carries.
     */
    @Test
    public void aPictureFromTheLibraryBecomesTheMembersPhoto() throws Exception {
        ProfileActivity profile = openOwnProfile();
        profile.avatar.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment source = (DialogFragment) profile.getSupportFragmentManager()
                .findFragmentByTag("com.valbemex.client.components.dialog.BaseFragmentDialog");
        FromStart.tap(source.getDialog().getWindow().getDecorView(), profile.getString(R.string.media_dialog_library));
        FromStart.pickFromLibrary(profile);

        FromStart.idleUntil("the photo to be kept", () -> !app.backend.profile.profile(app.member).photoUrl.isEmpty());
        MediaBackend.Upload upload = app.backend.media.uploads(app.program).get(0);
        assertTrue(upload.size > 0);
        assertEquals(upload.url, app.backend.profile.profile(app.member).photoUrl);
        FromStart.idleUntil("the member's record", () -> upload.url.equals(MainApplication.settings.getStringOrEmpty("image_path")));
    }
}

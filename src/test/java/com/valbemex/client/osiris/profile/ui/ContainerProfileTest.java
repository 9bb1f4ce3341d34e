package com.valbemex.client.osiris.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.core.Success;
import app.di2.MainApplication;
import backend.BackendStandIn;
import backend.CelebrationsBackend;
import backend.NewsfeedBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.profile.NamePronunciationWebActivity;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.menuscreen.ui.MenuFragment;
import com.valbemex.client.osiris.profile.dto.ProfileHeaderData;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import testing.DeviceImageDecoder;
import testing.FromStart;

/** The container's profile, from the menu's avatar: the member's own, then their manager's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class ContainerProfileTest {
    @Rule
    public final FromStart app = new FromStart();

    private NavHostFragment host;
    private NavController nav;

    /** Waits for the profile screen on top and its items, and returns its header. */
    private View profileHeader(String pk) {
        FromStart.idleUntil("the profile of " + pk, () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof OsirisProfileFragment profile && pk.equals(profile.currentMember.getPk())
                && profile.getProfileViewModel().getProfileItems().getValue() instanceof Success<?> items
                && !((List<?>) items.data).isEmpty());
        OsirisProfileFragment profile = (OsirisProfileFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        RecyclerView list = profile.binding.osirisProfileRecyclerView;
        FromStart.idleUntil("the header", () -> list.getChildCount() > 0);
        return list.getChildAt(0);
    }

    /** Opens home (the container), its menu tab, and the own profile from the menu's picture. */
    private View openOwnProfile() throws Exception {
        app.program.newAppBar = true;
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        host = home.binding.navHostContainer.getFragment();
        nav = host.getNavController();
        FromStart.tapBarItem(home, R.id.menuFragment);
        FromStart.idleUntil("the menu", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof MenuFragment);
        MenuFragment menu = (MenuFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        FromStart.tapOnScreen(menu.binding.firstView.findViewById(R.id.pill));
        return profileHeader("42");
    }

    /** The avatar opens the own profile as the gateway holds it; its manager's name opens theirs, followed there. */
    @Test
    public void theAvatarOpensTheOwnProfileAndTheManagersToFollow() throws Exception {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "h0pper", "Grace", "Hopper");
        app.backend.profile.profile(app.member).jobTitle = "Analyst";
        app.backend.profile.profile(app.member).manager = grace;
        View own = openOwnProfile();
        assertEquals(R.id.osirisProfileFragment, nav.getCurrentDestination().getId());
        FromStart.assertLaidOutApart(own);
        assertEquals("Ada Lovelace", ((TextView) own.findViewById(R.id.name)).getText().toString());
        assertEquals("Analyst", ((TextView) own.findViewById(R.id.designation)).getText().toString());
        TextView manager = own.findViewById(R.id.reportsToName);
        assertEquals("Grace Hopper", manager.getText().toString());

        manager.performClick();
        View theirs = profileHeader("43");
        assertEquals("Grace Hopper", ((TextView) theirs.findViewById(R.id.name)).getText().toString());
        FromStart.assertLaidOutApart(theirs);
        theirs.findViewById(R.id.followBtn).performClick();
        FromStart.idleUntil("the follow", () -> app.backend.newsfeed.of(app.program).follows
                .getOrDefault(42, java.util.Set.of()).contains(43));
        FromStart.idleUntil("the button to follow it", () -> theirs.getResources().getString(R.string.following).equals(
                ((TextView) profileHeader("43").findViewById(R.id.followBtn)).getText().toString()));
        assertTrue(nav.popBackStack());
    }

    /** The profile of a manager who has since left the program: the gateway refuses their moments, and the failure shows. */
    @Test
    public void aLeftMembersProfileShowsTheFailureOfTheirMoments() throws Exception {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "h0pper", "Grace", "Hopper");
        app.backend.profile.profile(app.member).manager = grace;
        TextView manager = openOwnProfile().findViewById(R.id.reportsToName);
        app.program.removeMember(grace);

        manager.performClick();
        String failed = host.getString(R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED);
        FromStart.idleUntil("the failure", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof OsirisProfileFragment profile && "43".equals(profile.currentMember.getPk())
                && FromStart.texts(host.requireActivity()).contains(failed));
    }

    /** The own profile's edit opens the personal information. */
    private PersonalInformationFragment openPersonalInformation() throws Exception {
        return openPersonalInformation(openOwnProfile());
    }

    /** The profile header's edit opens the personal information. */
    private PersonalInformationFragment openPersonalInformation(View header) {
        header.findViewById(R.id.editProfile).performClick();
        FromStart.idleUntil("the personal information",
                () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PersonalInformationFragment);
        return (PersonalInformationFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The profile's edit opens the personal information; saved, the gateway keeps it and the profile shows it. */
    @Test
    public void personalInformationSavedIsKeptAndShown() throws Exception {
        PersonalInformationFragment info = openPersonalInformation();
        FromStart.idleUntil("its menu", () -> info.getOptionsMenu() != null);
        // The member touches each field under its title and types (the keyboard's part).
        FromStart.assertLaidOutApart(info.requireView());
        FromStart.onScreen(info.requireView(), info.getString(R.string.profile_preferred_name_title));
        FromStart.onScreen(info.requireView(), info.getString(R.string.profile_pronouns_title));
        FromStart.tapOnScreen(info.binding.preferredFirstNameEditText);
        assertTrue(info.binding.preferredFirstNameEditText.hasFocus());
        info.binding.preferredFirstNameEditText.setText("Addie");
        FromStart.tapOnScreen(info.binding.personalPronounEditText);
        assertTrue(info.binding.personalPronounEditText.hasFocus());
        info.binding.personalPronounEditText.setText("she/her");
        assertTrue(info.getOptionsMenu().findItem(R.id.optionSave).isVisible());
        info.getOptionsMenu().performIdentifierAction(R.id.optionSave, 0);

        FromStart.idleUntil("the information to be kept", () -> "Addie".equals(app.backend.profile.profile(app.member).preferredFirstName));
        assertEquals("she/her", app.backend.profile.profile(app.member).pronoun);
        FromStart.idleUntil("the profile showing it", () -> "she/her".equals(
                ((TextView) profileHeader("42").findViewById(R.id.pronoun)).getText().toString()));
    }

    /** A preferred name the program locked while the personal information was open: the update is not accepted and the failure shows. */
    @Test
    public void aPreferredNameLockedWhileEditedIsNotSaved() throws Exception {
        PersonalInformationFragment info = openPersonalInformation();
        FromStart.idleUntil("its menu", () -> info.getOptionsMenu() != null);
        app.backend.profile.settings(app.program).fieldsEditable.put("preferred_first_name", false);
        info.binding.preferredFirstNameEditText.setText("Addie");
        info.getOptionsMenu().performIdentifierAction(R.id.optionSave, 0);

        String failed = info.getString(R.string.profile_personal_information_update_error);
        FromStart.idleUntil("the failure", () -> FromStart.texts(info.requireActivity()).contains(failed));
        assertEquals(null, app.backend.profile.profile(app.member).preferredFirstName);
        assertEquals(R.id.personalInformationFragment, nav.getCurrentDestination().getId());
    }

    /** Where the program locks profile fields, the preferred name it locks cannot be edited in the personal information. */
    @Test
    public void aPreferredNameTheProgramLocksCannotBeEdited() throws Exception {
        app.program.enabledFlags.add("PRODEV-70399-MOBILE-BLOCK-PROFILE-FIELDS-EDITING");
        app.backend.profile.settings(app.program).fieldsEditable.put("preferred_first_name", false);
        View header = openOwnProfile();
        FromStart.idleUntil("the program's field attributes", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof OsirisProfileFragment profile
                && !((ProfileHeaderData) profile.profileItems.get(0)).isPreferredFirstNameEditable());
        PersonalInformationFragment info = openPersonalInformation(header);
        FromStart.idleUntil("its fields", () -> info.binding != null);
        assertFalse(info.binding.preferredFirstNameEditText.isEnabled());
    }

    /** Three recognitions of the member from Grace, of the event type given, on November 14, 2023. */
    private void threeEvents(String type) {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "h0pper", "Grace", "Hopper");
        NewsfeedBackend.Feed everyone = app.backend.newsfeed.addFeed(app.program, "Everyone");
        for (String message : List.of("First award", "Second award", "Third award")) {
            NewsfeedBackend.Event event = app.backend.newsfeed.addEvent(app.program, everyone, grace, message, app.member);
            event.eventType = type;
            event.time = 1_699_963_200L; // noon (UTC) on November 14, 2023
        }
    }

    /** The profile's list scrolled to its end, laid out. */
    private View profileEnd() {
        RecyclerView list = ((OsirisProfileFragment) host.getChildFragmentManager().getPrimaryNavigationFragment())
                .binding.osirisProfileRecyclerView;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return FromStart.layOut(list);
    }

    /** The profile's highlights, with the program's native highlights on: see all opens the list of them. */
    @Test
    public void theHighlightsSeeAllListsTheMembersAwards() throws Exception {
        app.program.enabledFlags.add("MOBILE-PRODEV-70215-NATIVE-HIGHLIGHTS");
        threeEvents("AwardEvent");
        openOwnProfile();
        String seeAll = host.getString(R.string.profile_highlights_see_all);
        FromStart.idleUntil("the highlights", () -> FromStart.texts(profileEnd()).contains(seeAll));
        FromStart.tap(profileEnd(), seeAll);
        // Each highlight's card shows its event's day.
        FromStart.idleUntil("all the highlights", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof UserHighlightsFragment highlights && FromStart.texts(FromStart.layOut(highlights.requireView()))
                .containsAll(List.of(host.getString(R.string.profile_highlights_list_title), "November 14, 2023")));
    }

    /** A highlight on the profile, with the program's native highlights on, opens its event's details. */
    @Test
    public void aHighlightOpensItsEventsDetails() throws Exception {
        app.program.enabledFlags.add("MOBILE-PRODEV-70215-NATIVE-HIGHLIGHTS");
        threeEvents("AwardEvent");
        openOwnProfile();
        FromStart.idleUntil("the highlights", () -> FromStart.texts(profileEnd()).contains("November 14, 2023"));
        FromStart.tap(profileEnd(), "November 14, 2023");
        FromStart.idleUntil("the event's details", () -> nav.getCurrentDestination().getId() == R.id.eventDetailsFragment);
    }

    /** A milestone highlight on the profile, with the program's native highlights on, opens its celebration's card. */
    @Test
    public void aMilestoneHighlightOpensItsCard() throws Exception {
        app.program.enabledFlags.add("MOBILE-PRODEV-70215-NATIVE-HIGHLIGHTS");
        CelebrationsBackend.Card anniversary = app.backend.celebrations.addCard(app.program, app.member, "Service Awards",
                java.time.LocalDate.of(2023, 11, 14), 3);
        NewsfeedBackend.Event milestone = app.backend.newsfeed.addEvent(app.program,
                app.backend.newsfeed.addFeed(app.program, "Everyone"), app.member, "Three years with us", app.member);
        milestone.eventType = "MilestoneEvent";
        milestone.title = "3 year anniversary";
        milestone.cardUrl = "/card/" + anniversary.pk + "/" + anniversary.accessKey;
        openOwnProfile();
        FromStart.idleUntil("the highlight", () -> FromStart.texts(profileEnd()).contains("3 year anniversary"));
        FromStart.tap(profileEnd(), "3 year anniversary");
        FromStart.idleUntil("the anniversary's card", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof com.valbemex.client.activity.celebrations.CelebrationFragment card && card.titleText != null
                && "Happy 3 year anniversary!".equals(card.titleText.getText().toString()));
    }

    /** The member's upcoming birthday shows on their profile; its button opens the birthday's card. */
    @Test
    public void anUpcomingBirthdayOnTheProfileOpensItsCard() throws Exception {
        app.backend.celebrations.addCard(app.program, app.member, "Birthday", java.time.LocalDate.now().plusDays(3), 0);
        openOwnProfile();
        String thanks = host.getString(R.string.say_thanks_accept_button);
        FromStart.idleUntil("the birthday", () -> FromStart.texts(profileEnd()).contains(host.getString(R.string.profile_self_birthday)));
        FromStart.tap(profileEnd(), thanks);
        FromStart.idleUntil("the birthday's card", () -> nav.getCurrentDestination().getId() == R.id.celebrationFragment);
    }

    /** The profile's recognition moments show the first two; view more opens them all (each names its giver). */
    @Test
    public void theRecognitionMomentsViewMoreListsThemAll() throws Exception {
        threeEvents("PeerToPeerEvent");
        openOwnProfile();
        View[] more = new View[1];
        FromStart.idleUntil("the moments", () -> (more[0] = profileEnd().findViewById(R.id.recognitionViewMore)) != null);
        more[0].performClick();
        // The member scrolls the list, a moment at a time, and reads each with its giver.
        java.util.Set<String> seen = new java.util.HashSet<>();
        int[] next = {0};
        FromStart.idleUntil("all the moments", () -> {
            if (!(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof RecognitionMomentsFragment moments)
                    || moments.getView() == null) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            seen.addAll(FromStart.texts(moments.requireView()));
            RecyclerView list = listIn(moments.requireView());
            if (list != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return seen.containsAll(List.of("First award", "Second award", "Third award", "Grace Hopper"));
        });
    }

    /** The list of a screen's page: the first list under the view that shows items and is not a pager's own. */
    private static RecyclerView listIn(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && !(view.getParent() instanceof androidx.viewpager2.widget.ViewPager2)) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = listIn(((android.view.ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** A recognition moment's comment action opens the event's details. */
    @Test
    public void aRecognitionMomentsCommentOpensItsDetails() throws Exception {
        threeEvents("PeerToPeerEvent");
        openOwnProfile();
        String comment = host.getString(R.string.newsfeed_event_comment_action_label);
        FromStart.idleUntil("the moment's comment", () -> FromStart.texts(profileEnd()).contains(comment));
        FromStart.onScreen(profileEnd(), comment);
        FromStart.tap(profileEnd(), comment);
        FromStart.idleUntil("the event's details", () -> nav.getCurrentDestination().getId() == R.id.eventDetailsFragment);
    }

    /** A moment of two recipients: its recipients' pills open the list of both. */
    @Test
    public void aMomentsRecipientsOpenTheirList() throws Exception {
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "h0pper", "Grace", "Hopper");
        BackendStandIn.Member alan = app.program.addMember(44, "alan", "turing", "Alan", "Turing");
        app.backend.newsfeed.addEvent(app.program, app.backend.newsfeed.addFeed(app.program, "Everyone"),
                grace, "Thanks for the compiler", app.member, alan);
        openOwnProfile();
        View[] pills = new View[1];
        FromStart.idleUntil("the moment's recipients", () -> (pills[0] = profileEnd().findViewById(R.id.osirisEntityPillCollectionView)) != null);
        pills[0].performClick();
        FromStart.idleUntil("the recipients", () -> nav.getCurrentDestination().getId() == R.id.osirisMemberListFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null
                && FromStart.texts(FromStart.layOut(host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()))
                .contains("Alan Turing"));
    }

    /** The own about me: its edit opens the text screen; saved, the gateway keeps it and the profile shows it. */
    @Test
    public void anAboutMeSavedIsKeptAndShown() throws Exception {
        openOwnProfile();
        View[] edit = new View[1];
        FromStart.idleUntil("the about me", () -> (edit[0] = profileEnd().findViewById(R.id.editIcon)) != null);
        org.junit.Assert.assertNotNull(((android.widget.ImageView) edit[0]).getDrawable());
        assertEquals(host.getString(R.string.button_edit_content_message), edit[0].getContentDescription().toString());
        FromStart.tapOnScreen(edit[0]);
        FromStart.idleUntil("the about me screen", () -> nav.getCurrentDestination().getId() == R.id.eventReportFragment
                && host.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        OsirisContainerActivity home = (OsirisContainerActivity) host.requireActivity();
        ((android.widget.EditText) host.getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.editField)).setText("Counting engines");
        shadowOf(home).clickMenuItem(R.id.optionReport);

        FromStart.idleUntil("the about me to be kept", () -> "Counting engines".equals(app.backend.profile.profile(app.member).aboutMe));
        FromStart.idleUntil("the profile showing it", () -> nav.getCurrentDestination().getId() == R.id.osirisProfileFragment
                && FromStart.texts(profileEnd()).contains("Counting engines"));
    }

    /** A recognition moment's say thanks opens the sheet; sent, the thanks reach the stand-in. */
    @Test
    public void aRecognitionMomentIsThankedFromTheProfile() throws Exception {
        threeEvents("PeerToPeerEvent");
        openOwnProfile();
        String thank = host.getString(R.string.say_thanks);
        FromStart.idleUntil("the moment's thanks", () -> FromStart.texts(profileEnd()).contains(thank));
        FromStart.tap(profileEnd(), thank);
        shadowOf(Looper.getMainLooper()).idle();
        OsirisProfileFragment profile = (OsirisProfileFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) profile.getChildFragmentManager().findFragmentByTag("");
        ((android.widget.EditText) sheet.getDialog().findViewById(R.id.commentEditText)).setText("Thank you, Grace!");
        FromStart.tapOnScreen(sheet.getDialog().findViewById(R.id.sayThanksButtonChip));

        FromStart.idleUntil("the thanks", () -> app.backend.newsfeed.of(app.program).events.values().stream()
                .anyMatch(event -> event.thankedBy.contains(app.member.pk)));
    }

    /**
     * Name pronunciation, on in the program: the personal information's add asks for the
     * microphone, then opens the recording sheet, whose guidelines link opens the program's page;
     * a name held on the record button and saved is uploaded and becomes the member's recording.
     */
    @Test
    public void aRecordedNamePronunciationIsSaved() throws Exception {
        app.backend.profile.settings(app.program).namePronunciationEnabled = true;
        // The device's part: its media types (a .m4a recording is audio/mpeg).
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("m4a", "audio/mpeg");
        PersonalInformationFragment info = openPersonalInformation();
        FromStart.tapOnScreen(info.binding.namePronunciationStatusText);
        // The microphone's access asked first; the member allows it.
        shadowOf(Looper.getMainLooper()).idle();
        FromStart.tapOnScreen(ShadowDialog.getLatestDialog().findViewById(R.id.actionAccept));
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(info.requireActivity()).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        FromStart.tapOnScreen(info.binding.namePronunciationStatusText);
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ModalBottomSheetDialog.instance.requireView();
        FromStart.onScreen(sheet, info.getString(R.string.record_instruction));

        Intent guidelines = FromStart.screenAfter(() -> FromStart.tapOnScreen(sheet.findViewById(R.id.guidelineLink)));
        NamePronunciationWebActivity page = FromStart.open(guidelines);
        assertTrue(app.loadPage(page.findViewById(R.id.webview)).contains("Recording your name"));

        // The member holds the record button, says the name and lets go.
        View record = FromStart.onScreen(sheet.findViewById(R.id.recordingOrPreviewButton));
        int[] at = new int[2];
        record.getLocationInWindow(at);
        float x = at[0] + record.getWidth() / 2f, y = at[1] + record.getHeight() / 2f;
        record.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // The microphone's part: what it heard, in the recorder's file.
        Files.write(info.playbackController.getLocalFile().toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'M', '4', 'A', ' '});
        record.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        FromStart.tapOnScreen(sheet.findViewById(R.id.saveDeleteButton));

        FromStart.idleUntil("the recording to be kept", () -> !app.backend.profile.profile(app.member).pronunciationUrl.isEmpty());
        FromStart.idleUntil("the member's recording", () -> app.backend.profile.profile(app.member).pronunciationUrl
                .equals(MainApplication.settings.getStringOrEmpty("namePronunciationUrl")));
    }

    /**
     * A recorded name, on in the program: the profile header's play, then the personal
     * information's, play the member's recording to its end.
     */
    @Test
    public void aRecordedNamePronunciationIsPlayed() throws Exception {
        app.backend.profile.settings(app.program).namePronunciationEnabled = true;
        String url = "https://" + app.program.domain + "/uploads/name-pronunciations/ada.m4a";
        app.backend.profile.profile(app.member).pronunciationUrl = url;
        app.backend.profile.profile(app.member).pronunciation = "ftypM4A ada";
        // The device's part: its player streams the recording, two seconds long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = shadow);
        View header = openOwnProfile();
        header.findViewById(R.id.namePronunciationButton).performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(ShadowMediaPlayer.State.END, player[0].getState());

        PersonalInformationFragment info = openPersonalInformation(header);
        assertEquals(info.getString(R.string.play_the_recording), info.binding.namePronunciationStatusText.getText().toString());
        info.binding.playNamePronunciation.performClick();
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
        assertEquals(DataSource.toDataSource(url), player[0].getDataSource());
        assertTrue(info.playbackController.isPlaying);
        // Played to its end, the player is let go.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(ShadowMediaPlayer.State.END, player[0].getState());
        assertFalse(info.playbackController.isPlaying);
    }

    /**
     * The photo screen opened by a button of the own profile's header: its save's library row
     * picks a picture from the device's library, which goes through the crop screen to the upload.
     */
    private ProfilePhotoFragment uploadFromTheLibrary(View button) throws Exception {
        OsirisContainerActivity home = (OsirisContainerActivity) host.requireActivity();
        button.performClick();
        FromStart.idleUntil("the photo screen", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ProfilePhotoFragment);
        ProfilePhotoFragment photo = (ProfilePhotoFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        shadowOf(home).getOptionsMenu().performIdentifierAction(R.id.optionSave, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet's library row (the binder hands the gallery to takePhotoFromCamera).
        View rows = ((ModalBottomSheetDialog) photo.getChildFragmentManager().getFragments().get(0)).requireView();
        FromStart.assertLaidOutApart(rows);
        FromStart.tapOnScreen(FromStart.onScreen(rows, home.getString(R.string.photo_selection_from_library)));
        FromStart.pickFromLibrary(home);
        // The crop screen, which the photo screen opens for the picture.
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        Activity cropped = FromStart.open(crop);
        shadowOf(home).receiveResult(crop, shadowOf(cropped).getResultCode(), shadowOf(cropped).getResultIntent());
        return photo;
    }

    /** The photo of a manager with no photo and no last name: their photo screen shows the first name's initial. */
    @Test
    public void aPhotoScreenOfAMemberWithNoLastNameShowsTheirInitial() throws Exception {
        app.backend.profile.profile(app.member).manager = app.program.addMember(43, "grace", "h0pper", "Grace", "");
        openOwnProfile().findViewById(R.id.reportsToName).performClick();
        FromStart.tapOnScreen(profileHeader("43").findViewById(R.id.profileImage));
        FromStart.idleUntil("the photo screen", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof ProfilePhotoFragment photo && photo.getView() != null);
        assertEquals("G", ((com.valbemex.client.view.CircleImageView) host.getChildFragmentManager()
                .getPrimaryNavigationFragment().requireView().findViewById(R.id.profilePhoto)).getPlaceholderText());
    }

    /**
     * The own profile's photo: a picture from the device's library, cropped, is uploaded to the
     * address the gateway hands out and becomes the member's photo.
     */
    @Test
    @Config(shadows = DeviceImageDecoder.class)
    public void aPhotoFromTheLibraryBecomesTheMembersPhoto() throws Exception {
        ProfilePhotoFragment photo = uploadFromTheLibrary(openOwnProfile().findViewById(R.id.profileImage));

        FromStart.idleUntil("the photo to be kept", () -> photo.getViewModel().getSetAvatarResult().getValue() instanceof Success);
        String kept = app.backend.profile.profile(app.member).photoUrl;
        assertTrue(kept.endsWith(app.backend.profile.profile(app.member).uploaded.keySet().iterator().next()));
        assertTrue(app.backend.profile.profile(app.member).uploaded.values().iterator().next() > 0);
        // Back on the profile, the member's record carries the new photo.
        photo.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        FromStart.idleUntil("the member's new photo", () -> kept.equals(MainApplication.settings.getStringOrEmpty("profileImageUrl")));
    }

    /**
     * The own profile's cover, from the header's edit: a picture from the device's library,
     * cropped, is uploaded as the photo is and becomes the member's cover, which the profile shows.
     */
    @Test
    @Config(shadows = DeviceImageDecoder.class)
    public void aCoverFromTheLibraryBecomesTheMembersCover() throws Exception {
        ProfilePhotoFragment cover = uploadFromTheLibrary(openOwnProfile().findViewById(R.id.editBackground));

        FromStart.idleUntil("the cover to be kept", () -> cover.getViewModel().getRemoveAvatarResult().getValue() instanceof Success);
        String kept = app.backend.profile.profile(app.member).coverUrl;
        assertTrue(kept.endsWith(app.backend.profile.profile(app.member).uploaded.keySet().iterator().next()));
        assertEquals("", app.backend.profile.profile(app.member).photoUrl);
        // Back on the profile, its header carries the new cover.
        cover.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        FromStart.idleUntil("the profile's new cover", () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof OsirisProfileFragment profile && profile.profileItems.size() > 0
                && kept.equals(((ProfileHeaderData) profile.profileItems.get(0)).getMemberDetailsResponse().getProfileCoverImage()));
    }
}

/*
 * Robolectric tests that reach the recognition screen through its entry points: home's round
 * button, a colleague's profile, an e-mail link that redirects to /recognize, and an image shared
 * into the app. Each test then works the screen's controls as a member would. Each test first
 * seeds the program, members, modules and settings through the FromStart rule and sets shopEnabled
 * false. It then opens the screen and waits on a condition before each assertion, because
 * searches, loading and returned results only land after the main looper runs. The checks cover
 * the draft's nominees and photo, view visibility, and what the backend holds afterwards. The
 * private helpers open the screen from home, scroll a view into the window, pick the single search
 * result and check icon-only buttons.
 */
package com.valbemex.client.activity.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import backend.RecognitionBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.imagesearch.ImageSearchFragment;
import com.valbemex.client.activity.imagesearch.ImageSelectionActivity;
import com.valbemex.client.activity.profile.ProfileActivity;
import com.valbemex.client.activity.splash.SplashActivity;
import com.valbemex.client.components.usersearch.UserSearchFragment;
import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import testing.FromStart;

/** Giving a recognition from the legacy home: the screen its floating button opens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class LegacyRecognitionTest {

    /**
     * JUnit makes a new test instance, and so a new rule, for each test, so the program, backend
     * and member seeded in one test never carry into another.
     */
    @Rule
    public final FromStart app = new FromStart();

    /** The camera button's GIF choice searches the program's images; the one picked shows on the recognition. */
    @Test
    public void theGifChoiceSearchesTheImagesAndThePickedOneShows() throws Exception {
        app.program.shopEnabled = false;
        // GIF search is switched on so that the media dialog offers the GIF choice used below.
        // Only the first image's description holds "otter", which is why that query later yields
        // exactly one result.
        app.backend.recognition.setGiphyEnabled(app.program, true);
        app.backend.recognition.addImage(app.program, "https://images.program.test/otter.gif",
                "https://images.program.test/otter-small.gif", "otter thanks");
        app.backend.recognition.addImage(app.program, "https://images.program.test/cat.gif",
                "https://images.program.test/cat-small.gif", "cat party");
        RecognitionActivity screen = openFromHome();

        screen.findViewById(R.id.camera_button).performClick();
        // The dialog is looked up by a tag equal to its class's full name, so this tag must match
        // the one the screen adds it under.
        FromStart.idleUntil("the media dialog", () -> screen.getSupportFragmentManager()
                .findFragmentByTag("com.valbemex.client.components.dialog.BaseFragmentDialog") != null);
        DialogFragment media = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("com.valbemex.client.components.dialog.BaseFragmentDialog");
        // The choice is tapped by its label inside the dialog's own window, not the activity's,
        // because the dialog draws in a separate decor view.
        FromStart.tap(media.getDialog().getWindow().getDecorView(), screen.getString(R.string.media_dialog_gif));
        // The started-for-result intent is kept because receiveResult below must deliver the
        // answer under this same request.
        ShadowActivity.IntentForResult gif = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(ImageSelectionActivity.class.getName(), gif.intent.getComponent().getClassName());

        // The selection screen is built from the very intent the recognition screen sent, so it
        // starts with whatever extras that screen put on it.
        ImageSelectionActivity selection = Robolectric.buildActivity(ImageSelectionActivity.class, gif.intent).setup().get();
        ImageSearchFragment search = (ImageSearchFragment) selection.getSupportFragmentManager()
                .findFragmentByTag(ImageSearchFragment.class.getName());
        // The screen first asks for its own query's images; the member searches once they have come.
        FromStart.idleUntil("the first images", () -> search.loadingProgress.getVisibility() == View.GONE);
        // A search that finds nothing says so on the screen.
        search.searchField.setText("walrus");
        // The search runs as the keyboard's search key would trigger it, with IME_ACTION_SEARCH
        // and no key event.
        search.onEditorAction(search.searchField, EditorInfo.IME_ACTION_SEARCH, null);
        // The expected message is the resource formatted with the query, so the check also proves
        // the query is put into the text.
        String none = screen.getString(R.string.image_selection_no_gif_found_error, "walrus");
        FromStart.idleUntil("the empty search", () -> FromStart.texts(search.resultsView).contains(none));
        FromStart.onScreen(search.resultsView, none);
        search.searchField.setText("otter");
        search.onEditorAction(search.searchField, EditorInfo.IME_ACTION_SEARCH, null);
        RecyclerView grid = search.resultsView;
        // Both the adapter's list and the laid-out grid must hold exactly one item, so the row
        // tapped next is the otter match.
        FromStart.idleUntil("the image found", () -> search.adapter.results.getItems().size() == 1 && grid.getChildCount() == 1);
        FromStart.tapOnScreen(grid.getChildAt(0));
        // Tapping the image must end the selection screen with RESULT_OK. Otherwise the
        // recognition screen would ignore the result delivered below.
        assertEquals(Activity.RESULT_OK, shadowOf(selection).getResultCode());

        // This hands the selection's result intent back under the original request. The screen
        // keeps the small variant's address as the draft's photo path and shows the image
        // container.
        shadowOf(screen).receiveResult(gif.intent, Activity.RESULT_OK, shadowOf(selection).getResultIntent());
        assertEquals("https://images.program.test/otter-small.gif", screen.draft.photoPath);
        assertEquals(View.VISIBLE, screen.imageContainer.getVisibility());
    }

    /**
     * The floating button's screen sends a recognition: the two recipients one search ("berg") finds, picked in turn, the
     * message, a picture from the library, the module and its value, the review's cost and Send; the stand-in holds
     * it with the picture's upload, within the giver's budget. Each control is touched on the screen, which scrolls.
     */
    @Test
    public void theScreenSendsARecognitionWithinTheBudget() throws Exception {
        app.program.shopEnabled = false;
        // Both surnames contain "berg", so the one query used below lists both members.
        BackendStandIn.Member selma = app.program.addMember(43, "selma", "pw", "Selma", "Bergman");
        BackendStandIn.Member tove = app.program.addMember(44, "tove", "pw", "Tove", "Berg");
        app.backend.newsfeed.addFeed(app.program, "Everyone");
        // The module has one value costing 25, and the giver's budget on it is 100. The final
        // assertion checks what is left after paying for two recipients.
        RecognitionBackend.Module kudos = app.backend.recognition.addModule(app.program, "Kudos", true)
                .addValue(101, "Teamwork", 25);
        kudos.budgets.put(app.member.pk, 100);
        // Photo upload is allowed on the module, so the library picture must end up as an upload
        // that the sent recognition points to.
        kudos.allowPhotoUpload = true;
        RecognitionActivity screen = openFromHome();

        UserSearchFragment search = screen.nomineeSearchFragment;
        FromStart.idleUntil("the search", () -> search.getView() != null);
        // "berg" finds both, each row shown on the screen once scrolled to; Tove is picked, then Selma, found again.
        for (String name : List.of("Tove Berg", "Selma Bergman")) {
            ((EditText) search.getView().findViewById(R.id.search_field)).setText("berg");
            // This advances the main looper's clock by 100 ms, so that work posted with a delay
            // after the text change runs before the results are awaited.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // On both passes the list must show the member sought and the one whose surname is
            // longer. That gives the row loop below both rows to choose from.
            FromStart.idleUntil("the results", () -> FromStart.texts(search.resultsView).containsAll(List.of(name, "Selma Bergman")));
            View row = null;
            // Every row is scrolled into the window and checked on screen, not only the one
            // picked. The last row whose texts hold the sought name is the one tapped.
            for (int i = 0; i < search.resultsView.getChildCount(); i++) {
                FromStart.onScreen(scrolledTo(search.resultsView.getChildAt(i)));
                row = FromStart.texts(search.resultsView.getChildAt(i)).contains(name) ? search.resultsView.getChildAt(i) : row;
            }
            FromStart.tapOnScreen(scrolledTo(row));
            // The loop moves on only once the draft lists the picked member, so the second query
            // runs with the first pick already kept.
            FromStart.idleUntil(name + " picked", () -> screen.draft.getMemberNominees().stream()
                    .anyMatch(nominee -> name.equals(nominee.getFullName())));
        }
        View next = screen.findViewById(R.id.next_button);
        assertEquals("Next", ((TextView) next).getText().toString());
        FromStart.tapOnScreen(next);
        // The main looper runs until idle so that the message step's views exist before the hint
        // and text are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.recognition_description_tip),
                ((EditText) screen.findViewById(R.id.recognition_text)).getHint().toString());
        ((EditText) screen.findViewById(R.id.recognition_text)).setText("Thanks for the launch");
        assertShowsItsIcon(screen.cameraButton, R.string.recognition_image_selection);
        FromStart.tapOnScreen(scrolledTo(screen.findViewById(R.id.camera_button)));
        FromStart.idleUntil("the media dialog", () -> screen.getSupportFragmentManager()
                .findFragmentByTag("com.valbemex.client.components.dialog.BaseFragmentDialog") != null);
        FromStart.tap(((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(
                "com.valbemex.client.components.dialog.BaseFragmentDialog")).getDialog().getWindow().getDecorView(),
                screen.getString(R.string.media_dialog_library));
        // The picture counts as arrived only when the image container turns visible, which is the
        // condition waited on next.
        FromStart.pickFromLibrary(screen);
        FromStart.idleUntil("the picture", () -> screen.imageContainer.getVisibility() == View.VISIBLE);
        FromStart.onScreen(scrolledTo(screen.findViewById(R.id.recognition_image)));
        // Next is tapped again through the view found earlier, this time moving from the message
        // step to the modules.
        FromStart.tapOnScreen(next);

        FromStart.idleUntil("the modules", () -> FromStart.texts(screen).contains("Kudos"));
        FromStart.tap(screen, "Kudos");
        // Two seconds of looper time pass after the module tap, so delayed work it posts runs
        // before the values are looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        FromStart.idleUntil("the values", () -> FromStart.texts(screen).contains("Teamwork"));
        FromStart.tap(screen, "Teamwork");
        // The review fragment and the draft's cost must both be set before the action button's
        // label is read.
        FromStart.idleUntil("the cost", () -> screen.reviewFragment != null && screen.draft.cost != null);
        assertEquals("Send", screen.reviewFragment.actionButton.getText().toString());
        // The review lies over the value list and takes the touches on it: its recipients' names', its message's.
        FromStart.tapWithin(screen.reviewFragment.requireView(), screen.reviewFragment.requireView().findViewById(R.id.nominee_names));
        FromStart.tapWithin(screen.reviewFragment.requireView(), screen.reviewFragment.requireView().findViewById(R.id.recognition_text));
        FromStart.tapOnScreen(screen.reviewFragment.actionButton);

        // Sending posts to the backend, so the test waits until the program's recognition list is
        // no longer empty before reading its first entry.
        FromStart.idleUntil("the recognition", () -> !app.backend.recognition.recognitions(app.program).isEmpty());
        RecognitionBackend.Recognition sent = app.backend.recognition.recognitions(app.program).get(0);
        // Both sides are compared as sets, because the recipients were picked in an order other
        // than the one they were added.
        assertEquals(java.util.Set.of(tove, selma), java.util.Set.copyOf(sent.nominees));
        assertEquals("Thanks for the launch", sent.text);
        // The recognition names its picture by the first upload's pk as a string, so this ties the
        // library picture to the sent recognition.
        assertEquals(String.valueOf(app.backend.media.uploads(app.program).get(0).pk), sent.fileUploadId);
        // 100 in the budget minus 25 for each of the 2 recipients leaves 50.
        assertEquals(50, (int) kudos.budgets.get(app.member.pk));
    }

    /** Past the recipients, the share button opens the share search and the search icon the recipient search again. */
    @Test
    public void theShareAndSearchIconsOpenTheirSearches() throws Exception {
        app.program.shopEnabled = false;
        app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        RecognitionActivity screen = openFromHome();
        FromStart.idleUntil("the search", () -> screen.nomineeSearchFragment.getView() != null);
        // "hop" matches a single member, the only one added besides the giver.
        pickTheOneFound(screen.nomineeSearchFragment, "hop");
        FromStart.tapOnScreen(screen.findViewById(R.id.next_button));
        // The looper runs until idle so the next step's share button and search icon are in place
        // before they are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertShowsItsIcon(screen.shareButton, R.string.recognition_share_with_progress_label);
        FromStart.tapOnScreen(scrolledTo(screen.shareButton));
        FromStart.idleUntil("the share search", () -> screen.shareSearchFragment != null && screen.shareSearchFragment.isResumed());
        // Back closes the share search. The wait that follows checks the fragment is removed, not
        // only hidden.
        screen.onBackPressed();
        FromStart.idleUntil("the share search closed", () -> !screen.shareSearchFragment.isAdded());
        // The search icon on the step past the recipients must be the icon-only button described
        // as the recipient search.
        assertShowsItsIcon(screen.searchIcon, R.string.recipient_search);
        FromStart.tapOnScreen(scrolledTo(screen.searchIcon));
        FromStart.idleUntil("the recipient search", () -> screen.nomineeSearchFragment.isResumed());
    }

    /**
     * The recipient search's field says what it finds and its back chevron is named; once a recipient is picked, its
     * Search button (icon and word) brings the member back to the field, the keyboard up.
     */
    @Test
    public void aPickedRecipientsSearchButtonReturnsToTheField() throws Exception {
        app.program.shopEnabled = false;
        app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        RecognitionActivity screen = openFromHome();
        UserSearchFragment search = screen.nomineeSearchFragment;
        FromStart.idleUntil("the search", () -> search.getView() != null);
        assertEquals(screen.getString(R.string.user_search_placeholder), search.searchField.getHint().toString());
        assertEquals(screen.getString(R.string.back_toolbar), search.backButton.getContentDescription().toString());
        pickTheOneFound(search, "hop");
        // The search icon shows only once a recipient is picked, so its visibility signals the
        // pick went through.
        FromStart.idleUntil("Grace picked", () -> search.searchIcon.getVisibility() == View.VISIBLE);

        FromStart.onScreen(scrolledTo(search.searchIcon));
        assertNotNull(search.searchIcon.getIcon());
        assertEquals(screen.getString(R.string.search), search.searchIcon.getText().toString());
        InputMethodManager keyboard = screen.getSystemService(InputMethodManager.class);
        // The keyboard is hidden first, so the assertion after the tap proves the tap itself
        // brought it up.
        keyboard.hideSoftInputFromWindow(search.searchField.getWindowToken(), 0);
        FromStart.tapOnScreen(search.searchIcon);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // The field must also hold focus, so the keyboard's input goes to it.
        assertTrue(search.searchField.isFocused());
    }

    /** An icon-only button shows its icon, described by the string, on the screen. */
    private static void assertShowsItsIcon(com.google.android.material.button.MaterialButton button, int description) {
        FromStart.onScreen(scrolledTo(button));
        assertNotNull(button.getIcon());
        assertEquals(button.getContext().getString(description), button.getContentDescription().toString());
    }

    /** A colleague's profile, found by the home toolbar's search, opens the screen with them as the recipient. */
    @Test
    public void aColleaguesProfileOpensTheScreenForThem() throws Exception {
        app.program.shopEnabled = false;
        app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        // The profile is reached from home's toolbar search, picked by "hop", which finds only one
        // member.
        Activity home = app.openHome();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.search, 0);
        FromStart.idleUntil("the search", () -> ((AppCompatActivity) home).getSupportFragmentManager()
                .findFragmentByTag(UserSearchFragment.class.getName()) != null);
        UserSearchFragment search = (UserSearchFragment) ((AppCompatActivity) home).getSupportFragmentManager()
                .findFragmentByTag(UserSearchFragment.class.getName());
        pickTheOneFound(search, "hop");
        ProfileActivity profile = FromStart.openNext(ProfileActivity.class);

        // performClick does nothing on a button with no click listener, so the test waits until
        // the profile has set one.
        FromStart.idleUntil("the recognize button", () -> profile.actionButton.hasOnClickListeners());
        profile.actionButton.performClick();
        RecognitionActivity screen = FromStart.openNext(RecognitionActivity.class);
        // The recipient arrives already in the draft, taken from the profile that opened the
        // screen.
        assertEquals("Grace Hopper", screen.draft.getMemberNominees().get(0).getFullName());
    }

    /**
     * Opened from a colleague's profile, the screen keeps them off once the member has taken them away and picked
     * another, across a trip to the library for a picture (which stops the screen, started again on the way back).
     */
    @Test
    public void aColleagueTakenOffStaysOffAfterTheLibrary() throws Exception {
        app.program.shopEnabled = false;
        app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        app.program.addMember(44, "linus", "pw", "Linus", "Torvalds");
        app.backend.recognition.addModule(app.program, "Kudos", false).allowPhotoUpload = true;
        Activity home = app.openHome();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.search, 0);
        FromStart.idleUntil("the search", () -> ((AppCompatActivity) home).getSupportFragmentManager()
                .findFragmentByTag(UserSearchFragment.class.getName()) != null);
        pickTheOneFound((UserSearchFragment) ((AppCompatActivity) home).getSupportFragmentManager()
                .findFragmentByTag(UserSearchFragment.class.getName()), "hop");
        ProfileActivity profile = FromStart.openNext(ProfileActivity.class);
        FromStart.idleUntil("the recognize button", () -> profile.actionButton.hasOnClickListeners());
        FromStart.tapOnScreen(profile.actionButton);
        // The intent is taken rather than opened by FromStart. That way the test keeps its own
        // ActivityController and can drive the screen's lifecycle around the library trip.
        Intent opened = FromStart.nextStartedActivity();
        assertEquals(RecognitionActivity.class.getName(), opened.getComponent().getClassName());
        // setup creates, starts and resumes the screen, which then shows its nominee search with
        // the profile's member already picked.
        ActivityController<RecognitionActivity> controller = Robolectric.buildActivity(RecognitionActivity.class, opened).setup();
        RecognitionActivity screen = controller.get();

        // Grace, picked, heads the search; a tap on her takes her off, and Linus is picked instead.
        UserSearchFragment search = screen.nomineeSearchFragment;
        // Exactly one row must show, the member passed in from the profile, so the tap below is on
        // that member.
        FromStart.idleUntil("the search", () -> search.getView() != null && search.resultsView.getChildCount() == 1);
        assertEquals(List.of("Grace Hopper"), FromStart.texts(search.resultsView.getChildAt(0)));
        // Tapping a picked member's row takes them off the draft, as the empty nominee list
        // awaited next shows.
        FromStart.tapOnScreen(scrolledTo(search.resultsView.getChildAt(0)));
        FromStart.idleUntil("Grace taken off", () -> screen.draft.getMemberNominees().isEmpty());
        pickTheOneFound(search, "torv");
        FromStart.idleUntil("Linus picked", () -> !screen.draft.getMemberNominees().isEmpty());
        FromStart.tapOnScreen(screen.findViewById(R.id.next_button));
        shadowOf(Looper.getMainLooper()).idle();
        FromStart.tapOnScreen(scrolledTo(screen.cameraButton));
        FromStart.idleUntil("the media dialog", () -> screen.getSupportFragmentManager()
                .findFragmentByTag("com.valbemex.client.components.dialog.BaseFragmentDialog") != null);
        FromStart.tap(((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(
                "com.valbemex.client.components.dialog.BaseFragmentDialog")).getDialog().getWindow().getDecorView(),
                screen.getString(R.string.media_dialog_library));
        // The library covers the screen, which stops; it starts again as the picture comes back.
        controller.pause().stop().restart();
        FromStart.pickFromLibrary(screen);
        // Resuming only after the picture comes back matches the order an app goes through when
        // another screen's result returns to it.
        controller.resume();
        FromStart.idleUntil("the picture", () -> screen.imageContainer.getVisibility() == View.VISIBLE);

        // After the restart the draft holds only the member picked instead, so the one taken off
        // does not come back.
        assertEquals(List.of("Linus Torvalds"), screen.draft.getMemberNominees().stream().map(nominee -> nominee.getFullName()).toList());
    }

    /**
     * An e-mail's link that redirects to the program's /recognize link for a colleague opens home over the
     * link's screen, and home opens the screen with them (fetched by their pk) as the recipient.
     */
    @Test
    public void aRecognizeLinkOpensTheScreenForItsMember() throws Exception {
        app.program.shopEnabled = false;
        app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        app.backend.newsfeed.addFeed(app.program, "Everyone");
        app.backend.recognition.addModule(app.program, "Kudos", false);
        // The backend maps the e-mail link's last path segment to the recognize path that the link
        // screen is redirected to.
        app.backend.menu.of(app.program).emailLinks.put("m51", "/recognize/user/43");
        app.openHome();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://acme.company.example/user/mark_message_from_email/m51"));
        // The package manager resolves which declared activity handles the link, so the test opens
        // that activity as the system would.
        ResolveInfo linkScreen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);

        // The intent started after the link screen opens is home's, carrying the redirect's path
        // as its data.
        Intent home = FromStart.screenAfter(() -> FromStart.open(
                link.setClassName(linkScreen.activityInfo.packageName, linkScreen.activityInfo.name)));
        assertEquals("/recognize/user/43", home.getData().getPath());
        FromStart.open(home);
        // Opening home with that data makes home start the recognition screen itself.
        RecognitionActivity screen = FromStart.openNext(RecognitionActivity.class);
        // The recipient is fetched by the pk in the path, so the draft fills only after that
        // request returns.
        FromStart.idleUntil("the recipient", () -> !screen.draft.getMemberNominees().isEmpty());
        assertEquals("Grace Hopper", screen.draft.getMemberNominees().get(0).getFullName());
    }

    /** An image shared into the app goes through the launcher to home, which opens the screen showing it. */
    @Test
    public void aSharedImageOpensTheScreenWithIt() throws Exception {
        app.program.shopEnabled = false;
        app.backend.newsfeed.addFeed(app.program, "Everyone");
        app.backend.recognition.addModule(app.program, "Kudos", false).allowPhotoUpload = true;
        // The member is paired and logged in without opening home, so that the app starts from the
        // share.
        app.pair();
        app.logIn();
        // The sharing app's part: its image, which the screen reads through the content resolver.
        Uri image = Uri.parse("content://gallery.test/images/otter.png");
        // The bytes registered here are what the content resolver returns for the image's URI when
        // the screen reads it.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(image,
                new ByteArrayInputStream(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")));
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, image);
        ResolveInfo start = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(share, 0);
        // The manifest routes an image share to the splash screen, so the share starts from the
        // same entry as a normal launch.
        assertEquals(SplashActivity.class.getName(), start.activityInfo.name);

        FromStart.open(share.setClassName(start.activityInfo.packageName, start.activityInfo.name));
        // The intent the splash screen starts next is opened, leading to home, which in turn opens
        // the recognition screen.
        FromStart.open(FromStart.nextStartedActivity());
        RecognitionActivity screen = FromStart.openNext(RecognitionActivity.class);
        // The draft's photo file is set once the shared image has been read, and only then is the
        // image container's visibility checked.
        FromStart.idleUntil("the image", () -> screen.draft.getPhotoFile() != null);
        assertEquals(View.VISIBLE, screen.imageContainer.getVisibility());
    }

    /** A group found by the screen's recipient search and picked gives way to its members, the giver aside. */
    @Test
    public void aGroupPickedInTheSearchAddsItsMembers() throws Exception {
        app.program.shopEnabled = false;
        // Group search is on, so the recipient search also lists groups.
        app.backend.recognition.setGroupSearch(app.program, true);
        for (BackendStandIn.Member member : List.of(app.member,
                app.program.addMember(43, "grace", "pw", "Grace", "Hopper"),
                app.program.addMember(44, "linus", "pw", "Linus", "Torvalds"))) {
            // The giver and two others share one group, so "engin" finds that single group.
            app.backend.profile.profile(member).group = "Engineering";
        }
        // A fourth member in another group stays out of the picked group's members.
        app.backend.profile.profile(app.program.addMember(45, "dale", "pw", "Dale", "Carnegie")).group = "Sales";
        RecognitionActivity screen = openFromHome();

        UserSearchFragment search = screen.nomineeSearchFragment;
        FromStart.idleUntil("the search", () -> search.getView() != null);
        pickTheOneFound(search, "engin");
        // Three members share the group, and leaving out the giver leaves 2 in the draft.
        FromStart.idleUntil("the group's members", () -> screen.draft.getMemberNominees().size() == 2);
        assertEquals(List.of("Grace Hopper", "Linus Torvalds"), List.of(screen.draft.getMemberNominees().get(0).getFullName(),
                screen.draft.getMemberNominees().get(1).getFullName()));
        // The group itself is not kept as a nominee, only its members.
        assertEquals(0, screen.draft.getGroupNominees().size());
    }

    /** The view, once the member has scrolled the screen to it (its scrolling parents bring it into the window). */
    private static View scrolledTo(View view) {
        // The view's own bounds are asked onto the screen, which makes each scrolling parent bring
        // it into view. The true flag asks for an immediate scroll, not an animated one.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Running the looper until idle lets the layout after the scroll finish before callers
        // check the view on screen.
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }

    /** Opens the screen by home's floating button. */
    private RecognitionActivity openFromHome() throws Exception {
        // The round button is tapped on home, and the next started activity is expected to be the
        // recognition screen.
        FromStart.tapRoundButton(app.openHome());
        return FromStart.openNext(RecognitionActivity.class);
    }

    /** Types the query in the member search and taps the one member it finds. */
    private static void pickTheOneFound(UserSearchFragment search, String query) {
        ((EditText) search.getView().findViewById(R.id.search_field)).setText(query);
        // The looper clock is advanced 100 ms after the text change, so work posted with a delay
        // runs before results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView results = search.getView().findViewById(R.id.search_results);
        // The list must use the search's own result adapter and hold exactly one row. That way the
        // row clicked next is a search result and not something the list showed before the query.
        FromStart.idleUntil("the results", () -> results.getAdapter() == search.resultAdapter
                && results.getChildCount() == 1);
        // The row is clicked directly, with no on-screen check, because callers care only that the
        // single match is picked.
        results.getChildAt(0).performClick();
    }
}

package com.valbemex.client.osiris.recognition.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import backend.NewsfeedBackend;
import backend.RecognitionBackend;
import com.google.android.material.tabs.TabLayout;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.menuscreen.ui.MenuFragment;
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import testing.DeviceImageDecoder;
import testing.FromStart;

/** Giving a recognition in the container home: the steps its floating button and a profile's options open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class GiveARecognitionTest {

    @Rule
    public final FromStart app = new FromStart();

    private OsirisContainerActivity home;
    private BackendStandIn.Member grace;
    private NewsfeedBackend.Feed everyone;
    private RecognitionBackend.Module kudos;

    /**
     * The container's floating button opens the recognition steps: the recipient found by name and
     * picked, the module and its value, the message, a picture from the library (uploaded), the points
     * from the giver's limited budget; Send posts it with the upload, the stand-in holds it as an event
     * of the program's feed and lowers the budget, and home tells it is sent.
     */
    @Test
    @Config(shadows = DeviceImageDecoder.class)
    public void theButtonOpensTheStepsThatSendARecognition() throws Exception {
        addKudos();
        RecognitionContainerFragment flow = toTheUploadTab();
        FromStart.tapOnScreen(page(flow, 4).findViewById(R.id.buttonLibrary));
        FromStart.pickFromLibrary(home);
        FromStart.idleUntil("the upload", () -> !app.backend.media.uploads(app.program).isEmpty());
        // Home's bars stay up for seconds of the looper's clock, which a tap's work can let pass whole: the texts
        // of each frame drawn are kept.
        Set<String> drawn = new HashSet<>();
        home.getWindow().getDecorView().getViewTreeObserver().addOnPreDrawListener(() -> {
            drawn.addAll(FromStart.texts(home));
            return true;
        });
        RecognitionBackend.Recognition sent = send(flow);
        assertEquals(List.of(grace), sent.nominees);
        assertEquals(101, sent.valueId);
        assertEquals("Thanks for the launch", sent.text);
        assertEquals(25, sent.points);
        assertEquals(String.valueOf(app.backend.media.uploads(app.program).get(0).pk), sent.fileUploadId);
        assertEquals(75, (int) kudos.budgets.get(app.member.pk));
        NewsfeedBackend.Event event = app.backend.newsfeed.of(app.program).events.firstEntry().getValue();
        assertEquals(everyone, event.feed);
        assertEquals(List.of(grace), event.participants);
        assertEquals("Thanks for the launch", event.message);
        // The sending bar makes way for the sent one as time passes.
        FromStart.idleUntil("home to tell the recognition is sent", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return drawn.contains(home.getString(R.string.recognition_sent));
        });
    }

    /** The upload tab's camera: the picture the camera app writes where the steps asked is uploaded and sent. */
    @Test
    @Config(shadows = DeviceImageDecoder.class)
    public void aPictureTakenWithTheCameraIsSent() throws Exception {
        addKudos();
        RecognitionContainerFragment flow = toTheUploadTab();
        FromStart.tapOnScreen(page(flow, 4).findViewById(R.id.buttonCamera));
        // The camera app's part: it writes the picture to the address the chooser's photo intent names.
        Intent chooser = shadowOf(home).getNextStartedActivityForResult().intent;
        Uri output = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = home.getContentResolver().openOutputStream(output)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, null);
        FromStart.idleUntil("the upload", () -> !app.backend.media.uploads(app.program).isEmpty());
        assertEquals(String.valueOf(app.backend.media.uploads(app.program).get(0).pk), send(flow).fileUploadId);
    }

    /**
     * The image step's GIF tab: the search finds the program's images by the query (a word with none shows the
     * empty text, a new word only its own), and the GIF picked is uploaded and sent.
     */
    @Test
    public void aGifPickedOnTheImageStepIsSent() throws Exception {
        addKudos();
        kudos.allowGiphy = true;
        String images = "https://" + app.program.domain + "/images/";
        app.backend.recognition.addImage(app.program, images + "otter.gif", images + "otter-small.gif", "high five otter");
        app.backend.recognition.addImage(app.program, images + "cat.gif", images + "cat-small.gif", "cat party").content = "GIF89a".getBytes();
        RecognitionContainerFragment flow = toTheImageStep();
        TabLayout tabs = page(flow, 4).findViewById(R.id.tabLayout);
        FromStart.tapOnScreen(tabs.getTabAt(1).view);
        // The tab's first search is for "high five".
        View step = page(flow, 4);
        RecyclerView gifs = step.findViewById(R.id.gifRecyclerView);
        FromStart.idleUntil("the GIF found", () -> gifs.getChildCount() == 1);
        EditText search = step.findViewById(R.id.searchQueryView);
        search.setText("zebra");
        String none = home.getString(R.string.no_results_found);
        FromStart.idleUntil("the empty text", () -> FromStart.texts(step).contains(none));
        FromStart.onScreen(step.findViewById(R.id.noResultView));
        // The field's clear icon empties it, and the tab searches its first words again.
        FromStart.tapOnScreen(clearIcon(step));
        FromStart.idleUntil("the first GIF again", () -> search.length() == 0 && !FromStart.texts(step).contains(none)
                && gifs.getChildCount() == 1);
        search.setText("cat");
        FromStart.idleUntil("the cat's GIF alone", () -> !FromStart.texts(step).contains(none) && gifs.getChildCount() == 1
                && ((androidx.recyclerview.widget.ListAdapter<?, ?>) gifs.getAdapter()).getCurrentList().stream()
                        .allMatch(gif -> ((banner.BannerItem) gif).getUrl().endsWith("cat.gif")));
        FromStart.tapOnScreen(gifs.getChildAt(0).findViewById(R.id.giphy_image_preview));
        FromStart.idleUntil("the GIF uploaded", () -> !app.backend.media.uploads(app.program).isEmpty());
        assertEquals(6, app.backend.media.uploads(app.program).get(0).size);
        assertEquals(String.valueOf(app.backend.media.uploads(app.program).get(0).pk), send(flow).fileUploadId);
    }

    /** A picked picture removed on the upload tab: the tab is empty again and the recognition is sent without it. */
    @Test
    @Config(shadows = DeviceImageDecoder.class)
    public void aRemovedPictureIsNotSent() throws Exception {
        addKudos();
        RecognitionContainerFragment flow = toTheUploadTab();
        View image = page(flow, 4);
        FromStart.tapOnScreen(image.findViewById(R.id.buttonLibrary));
        FromStart.pickFromLibrary(home);
        // The member removes the picture once its upload has ended (its id is in the steps).
        com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel steps =
                new androidx.lifecycle.ViewModelProvider(home).get(com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel.class);
        FromStart.idleUntil("the picture uploaded", () -> image.findViewById(R.id.attachmentView).getVisibility() == View.VISIBLE
                && steps.previewDataLiveData.getValue() != null && !steps.previewDataLiveData.getValue().fileId.isEmpty());
        FromStart.tapOnScreen(image.findViewById(R.id.removeAttachment));
        FromStart.idleUntil("the empty tab", () -> image.findViewById(R.id.defaultUploadView).getVisibility() == View.VISIBLE
                && image.findViewById(R.id.attachmentView).getVisibility() == View.GONE);
        assertEquals("", send(flow).fileUploadId);
    }

    /**
     * A colleague in another region: the points each that the giver types reach the gateway's CrossRegionPoints,
     * and the points step shows what the recipient receives at the program's rates (a point in the giver's
     * region, of no rate of its own, worth four in the recipient's).
     */
    @Test
    public void aColleagueInAnotherRegionIsGivenPointsAtTheirRegionsRate() throws Exception {
        addKudos();
        kudos.typedPoints = true;
        app.backend.profile.profile(grace).location = "IN";
        app.backend.recognition.setRegionRate(app.program, "IN", 25);
        RecognitionContainerFragment flow = toTheUploadTab();
        next(flow);
        View points = page(flow, 5);
        // The field is typed in once the giver's budget (100 to give) is on the step.
        FromStart.idleUntil("the giver's budget", () -> FromStart.texts(points).contains("100")
                && points.findViewById(R.id.addPointsEditText) != null);
        ((EditText) points.findViewById(R.id.addPointsEditText)).setText("20");
        FromStart.idleUntil("the points Grace receives", () -> FromStart.texts(points).contains("1 recipients, 80 points"));
    }

    /** A recipient, a module of one value whose points come from the giver's budget, and the program's feed. */
    private void addKudos() {
        grace = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        everyone = app.backend.newsfeed.addFeed(app.program, "Everyone");
        kudos = app.backend.recognition.addModule(app.program, "Kudos", true).addValue(101, "Teamwork", 25);
        kudos.budgets.put(app.member.pk, 100);
        kudos.allowPhotoUpload = true;
    }

    /** Home opened and the steps taken from the floating button to the image step's upload tab. */
    private RecognitionContainerFragment toTheUploadTab() throws Exception {
        RecognitionContainerFragment flow = toTheImageStep();
        // The upload tab (a tab view selects its tab on a click, without a listener).
        TabLayout tabs = page(flow, 4).findViewById(R.id.tabLayout);
        FromStart.tapOnScreen(tabs.getTabAt(tabs.getTabCount() - 1).view);
        // The step's header, picture choices and buttons lie apart on the screen.
        FromStart.assertLaidOutApart(page(flow, 4));
        return flow;
    }

    /** Home opened and the steps taken from the floating button to the image step. */
    private RecognitionContainerFragment toTheImageStep() throws Exception {
        app.program.newAppBar = true;
        home = (OsirisContainerActivity) app.openHome();

        FromStart.tapRoundButton(home);
        RecognitionContainerFragment flow = await(RecognitionContainerFragment.class, home.getSupportFragmentManager());
        RecyclerView list = page(flow, 0).findViewById(R.id.recognitionFlowRecyclerView);
        FromStart.idleUntil("the search field", () -> list.findViewById(R.id.searchQueryView) != null);
        // A word typed is cleared by the field's clear icon.
        ((EditText) list.findViewById(R.id.searchQueryView)).setText("zebra");
        FromStart.tapOnScreen(clearIcon(list));
        assertEquals("", ((EditText) list.findViewById(R.id.searchQueryView)).getText().toString());
        ((EditText) list.findViewById(R.id.searchQueryView)).setText("gra");
        FromStart.idleUntil("the results", () -> list.getChildCount() > 2);
        // The member's row, below the search, is dragged up into the window and touched.
        list.scrollBy(0, list.getHeight());
        FromStart.tapOnScreen(list.findViewHolderForAdapterPosition(2).itemView);
        next(flow);

        View modules = page(flow, 1);
        FromStart.idleUntil("the modules", () -> FromStart.texts(modules).contains("Kudos"));
        FromStart.tap(modules, "Kudos");
        press(flow.binding.nextRecognitionButton);
        View values = page(flow, 2);
        FromStart.idleUntil("the values", () -> FromStart.texts(values).contains("Teamwork"));
        // The value's radio button carries the value's id.
        FromStart.tapOnScreen(values.findViewWithTag("101"));
        // Previous from the value step; back on the module step, Next waits for the module picked again.
        String value = title(flow, 2);
        press(flow.binding.previousRecognitionButton);
        assertEquals("Kudos", title(flow, 1));
        FromStart.tap(modules, "Kudos");
        press(flow.binding.nextRecognitionButton);
        assertEquals(value, title(flow, 2));
        next(flow);

        // The message is typed in the sheet the description row's button opens, and kept when it closes.
        android.widget.ImageButton write = page(flow, 3).findViewById(R.id.actionButton);
        org.junit.Assert.assertNotNull(write.getDrawable());
        assertEquals(home.getString(R.string.recognition_description_tip), write.getContentDescription().toString());
        FromStart.tapOnScreen(write);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ((RecognitionDescriptionTextFragment) flow.getChildFragmentManager().findFragmentByTag("f3"))
                .modalBottomSheetDialog.getDialog();
        // The sheet's chevron, which closes it, shows on the sheet.
        FromStart.idleUntil("the sheet laid out", () -> sheet.findViewById(R.id.recognitionChevron).getWidth() > 0);
        FromStart.onScreen(sheet.findViewById(R.id.recognitionChevron));
        ((EditText) sheet.findViewById(R.id.recoDescriptionText)).setText("Thanks for the launch");
        sheet.findViewById(R.id.recognitionChevron).performClick();
        // The message row shows the message once, also after Previous and Next.
        messageShownOnce(flow);
        press(flow.binding.previousRecognitionButton);
        press(flow.binding.nextRecognitionButton);
        messageShownOnce(flow);
        // With the sheet closed, the message step shows Next and Previous again.
        next(flow);
        return flow;
    }

    /** The message step's row shows the typed message, once. */
    private static void messageShownOnce(RecognitionContainerFragment flow) {
        View step = page(flow, 3);
        FromStart.idleUntil("the message on its row", () -> FromStart.texts(step).contains("Thanks for the launch"));
        assertEquals(1, Collections.frequency(FromStart.texts(step), "Thanks for the launch"));
    }

    /** A search's clear icon, which shows its image and says what it does. */
    private View clearIcon(View search) {
        android.widget.ImageView icon = search.findViewById(R.id.close_icon);
        FromStart.onScreen(icon);
        org.junit.Assert.assertNotNull(icon.getDrawable());
        assertEquals(home.getString(R.string.user_search_accessibility_clear_search), icon.getContentDescription().toString());
        return icon;
    }

    /** From the image step: the points each, the share step, the preview, and Send; the recognition the stand-in holds. */
    private RecognitionBackend.Recognition send(RecognitionContainerFragment flow) {
        next(flow);
        // An option is picked once the member's budget has come and it shows as affordable (its radio button enabled).
        View points = page(flow, 5);
        FromStart.idleUntil("the points to pick", () -> points.findViewById(R.id.addPointsRadioButton) != null
                && points.findViewById(R.id.addPointsRadioButton).isEnabled());
        FromStart.tap(points, "25 points each");
        // Previous and Next lie apart below the step with their words.
        FromStart.assertLaidOutApart(flow.getView(), flow.binding.recognitionViewPager);
        assertEquals(List.of("Previous", "Next"), List.of(flow.binding.previousRecognitionButton.getText().toString(),
                flow.binding.nextRecognitionButton.getText().toString()));
        next(flow);
        next(flow);
        // The preview shows its rows once a picked picture's upload has been answered.
        View preview = page(flow, 7);
        FromStart.idleUntil("the preview", () -> FromStart.texts(preview).containsAll(List.of("Thanks for the launch", "Teamwork")));
        assertEquals("Send", flow.binding.nextRecognitionButton.getText().toString());
        press(flow.binding.nextRecognitionButton);
        FromStart.idleUntil("the recognition", () -> !app.backend.recognition.recognitions(app.program).isEmpty());
        return app.backend.recognition.recognitions(app.program).get(0);
    }

    /** A colleague's profile options send them a recognition: the steps open with them as the recipient. */
    @Test
    public void aColleaguesProfileOptionsOpenTheStepsForThem() throws Exception {
        app.program.newAppBar = true;
        app.backend.profile.profile(app.member).manager = app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        home = (OsirisContainerActivity) app.openHome();
        NavHostFragment host = home.binding.navHostContainer.getFragment();
        FromStart.tapBarItem(home, R.id.menuFragment);
        MenuFragment menu = await(MenuFragment.class, host.getChildFragmentManager());
        menu.binding.firstView.findViewById(R.id.pill).performClick();
        profileHeader(host, "42").findViewById(R.id.reportsToName).performClick();
        profileHeader(host, "43").findViewById(R.id.optionsBtn).performClick();

        ModalBottomSheetDialog options = await(ModalBottomSheetDialog.class, host.getChildFragmentManager());
        FromStart.tap(options.getDialog().getWindow().getDecorView(), home.getString(R.string.send_a_recognition));
        RecognitionContainerFragment flow = await(RecognitionContainerFragment.class, home.getSupportFragmentManager());
        FromStart.idleUntil("the recipient", () -> !flow.getViewModel().getCurrentFlowData().members.isEmpty());
        assertEquals("Grace Hopper", flow.getViewModel().getCurrentFlowData().members.get(0).getFullName());
    }

    /** The feed's points to award open the points tray, whose points to award open the recognition steps; back's discard leaves them. */
    @Test
    public void theFeedsPointsTrayOpensTheSteps() throws Exception {
        app.program.newAppBar = true;
        app.backend.recognition.addModule(app.program, "Kudos", true).budgets.put(app.member.pk, 100);
        home = (OsirisContainerActivity) app.openHome();
        FromStart.idleUntil("the points to award", () -> home.getSupportActionBar().getCustomView() != null
                && home.getSupportActionBar().getCustomView().hasOnClickListeners());
        home.getSupportActionBar().getCustomView().performClick();
        ModalBottomSheetDialog tray = await(ModalBottomSheetDialog.class, home.getSupportFragmentManager());
        tray.getDialog().findViewById(R.id.pointsToAwardView).findViewById(R.id.pointsValue).performClick();
        await(RecognitionContainerFragment.class, home.getSupportFragmentManager());

        home.getOnBackPressedDispatcher().onBackPressed();
        FromStart.onScreen(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                home.getString(R.string.dialog_action_discard)).performClick();
        FromStart.idleUntil("the steps left", () -> search(RecognitionContainerFragment.class, home.getSupportFragmentManager()) == null);
    }

    /**
     * Three recipients picked, their full list opened by View all and emptied by its remove action: after a
     * rotation the list and the steps are still empty.
     */
    @Test
    public void theRecipientsRemovedFromTheFullListStayRemovedAfterARotation() throws Exception {
        app.program.newAppBar = true;
        app.program.addMember(43, "grace", "pw", "Grace", "Hopper");
        app.program.addMember(44, "grady", "pw", "Grady", "Booch");
        app.program.addMember(45, "graham", "pw", "Graham", "Nash");
        home = (OsirisContainerActivity) app.openHome();
        FromStart.tapRoundButton(home);
        RecognitionContainerFragment flow = await(RecognitionContainerFragment.class, home.getSupportFragmentManager());
        RecyclerView list = page(flow, 0).findViewById(R.id.recognitionFlowRecyclerView);
        FromStart.idleUntil("the search field", () -> list.findViewById(R.id.searchQueryView) != null);
        ((EditText) list.findViewById(R.id.searchQueryView)).setText("gra");
        FromStart.idleUntil("the results", () -> list.getAdapter().getItemCount() == 5);
        for (int position = 2; position < 5; position++) {
            int row = position;
            list.scrollToPosition(row);
            FromStart.idleUntil("row " + row, () -> list.findViewHolderForAdapterPosition(row) != null);
            FromStart.tapOnScreen(list.findViewHolderForAdapterPosition(row).itemView);
        }
        list.scrollToPosition(0);
        FromStart.idleUntil("View all", () -> list.findViewById(R.id.viewAll) != null && list.findViewById(R.id.viewAll).isShown());
        // View all shows no word yet (it has no size to touch), so it is clicked.
        list.findViewById(R.id.viewAll).performClick();

        View members = await(com.valbemex.client.osiris.memberlist.ui.OsirisMemberListFragment.class, home.getSupportFragmentManager()).getView();
        FromStart.idleUntil("the three recipients", () -> FromStart.texts(members).containsAll(List.of("Grace Hopper", "Grady Booch", "Graham Nash")));
        // The bar's remove action, then its popup's item.
        String remove = home.getString(R.string.remove_user_from_list);
        FromStart.tap(home, remove);
        com.valbemex.client.osiris.newsfeed.ui.ContainerNewsfeedTest.tapMenuItem(remove);
        FromStart.idleUntil("the recipients removed", () -> !FromStart.texts(members).contains("Grace Hopper"));

        // The rotation makes the screen anew.
        OsirisContainerActivity[] rotated = new OsirisContainerActivity[1];
        home.getApplication().registerActivityLifecycleCallbacks(new android.app.Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, android.os.Bundle state) {
                if (activity instanceof OsirisContainerActivity container) {
                    rotated[0] = container;
                }
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        home.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        home = rotated[0];
        View anew = await(com.valbemex.client.osiris.memberlist.ui.OsirisMemberListFragment.class, home.getSupportFragmentManager()).getView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(), FromStart.texts(anew));
        assertEquals(0, new androidx.lifecycle.ViewModelProvider(home)
                .get(com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel.class).getCurrentFlowData().members.size());
    }

    /** The header of the profile of the member with the pk, once the profile is on top with its items. */
    private static View profileHeader(NavHostFragment host, String pk) {
        FromStart.idleUntil("the profile of " + pk, () -> host.getChildFragmentManager().getPrimaryNavigationFragment()
                instanceof OsirisProfileFragment profile && pk.equals(profile.currentMember.getPk())
                && profile.binding.osirisProfileRecyclerView.getChildCount() > 0);
        return ((OsirisProfileFragment) host.getChildFragmentManager().getPrimaryNavigationFragment())
                .binding.osirisProfileRecyclerView.getChildAt(0);
    }

    private static View page(RecognitionContainerFragment flow, int position) {
        Fragment[] found = new Fragment[1];
        FromStart.idleUntil("page " + position, () -> flow.binding.recognitionViewPager.getCurrentItem() == position
                && (found[0] = flow.getChildFragmentManager().findFragmentByTag("f" + position)) != null
                && found[0].getView() != null);
        return found[0].getView();
    }

    /** Next, then Previous and Next again, each pressed by touch and showing its step's title. */
    private void next(RecognitionContainerFragment flow) {
        int step = flow.binding.recognitionViewPager.getCurrentItem();
        String title = title(flow, step);
        press(flow.binding.nextRecognitionButton);
        String following = title(flow, step + 1);
        assertNotEquals(title, following);
        press(flow.binding.previousRecognitionButton);
        assertEquals(title, title(flow, step));
        press(flow.binding.nextRecognitionButton);
        assertEquals(following, title(flow, step + 1));
    }

    /** The title of the step the pager shows (its header's label, else its first text), on the screen. */
    private static String title(RecognitionContainerFragment flow, int position) {
        View step = page(flow, position);
        FromStart.idleUntil("the title of step " + position, () -> !FromStart.texts(step).isEmpty());
        String title = step.findViewById(R.id.recognitionLabel) instanceof TextView label && label.length() > 0
                ? label.getText().toString() : FromStart.texts(step).get(0);
        FromStart.onScreen(step, title);
        return title;
    }

    /** Taps a step button as a finger would: once it is shown, inside the window and enabled, a touch at its middle. */
    private static void press(View button) {
        FromStart.idleUntil("the button shown and enabled", () -> shown(button) && button.isEnabled());
        FromStart.tapOnScreen(button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Shown to the member: visible up to its window, laid out with a size, and inside the window. */
    private static boolean shown(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new android.graphics.Rect());
    }

    private static <F extends Fragment> F await(Class<F> type, androidx.fragment.app.FragmentManager manager) {
        Object[] found = new Object[1];
        FromStart.idleUntil(type.getSimpleName(), () -> (found[0] = search(type, manager)) != null);
        return type.cast(found[0]);
    }

    private static Fragment search(Class<?> type, androidx.fragment.app.FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
            Fragment inner = search(type, fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

}

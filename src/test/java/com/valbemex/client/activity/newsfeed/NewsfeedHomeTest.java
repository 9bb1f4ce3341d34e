package com.valbemex.client.activity.newsfeed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import app.di2.MainApplication;
import backend.BackendStandIn;
import backend.NewsfeedBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.MenuTrayActivity;
import com.valbemex.client.activity.notification.AnnouncementListActivity;
import com.valbemex.client.activity.profile.ProfileActivity;
import com.valbemex.client.components.dialog.SingleChoiceDialog;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import testing.FromStart;

/** The legacy home reads the program's feed: the member's default newsfeed and its events. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class NewsfeedHomeTest {
    @Rule
    public final FromStart app = new FromStart();

    /** The texts a view tree shows. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    // A phone's height: the whole card lies above the bar and the round button, which take their room now.
    @Config(qualifiers = "h640dp")
    @Test
    public void theHomeShowsTheDefaultNewsfeedsEventsNewestFirst() throws Exception {
        app.program.shopEnabled = false;
        BackendStandIn.Member bob = app.program.addMember(43, "bob", "pw", "Bob", "Stone");
        NewsfeedBackend.Feed everyone = app.backend.newsfeed.addFeed(app.program, "Everyone");
        app.backend.newsfeed.addEvent(app.program, everyone, bob, "Thanks for the launch", app.member);
        app.backend.newsfeed.addEvent(app.program, everyone, app.member, "Great review, Bob", bob);

        NewsfeedLandingActivity home = (NewsfeedLandingActivity) app.openHome();
        FromStart.idleUntil("the feed's events", () -> home.adapter != null && home.adapter.displayItems.size() == 2
                && home.recyclerView.getChildCount() > 0);

        assertTrue(texts(home.recyclerView).contains("Great review, Bob"));
        // The card's texts and buttons each in a place of their own on the screen.
        FromStart.assertLaidOutApart(home.recyclerView.getChildAt(0));
        // A finger's drag up the list brings the older card wholly onto the screen.
        dragUp(home.recyclerView);
        View older = home.recyclerView.findContainingItemView(FromStart.onScreen(home.recyclerView, "Thanks for the launch"));
        assertTrue("the older card lies wholly in the list", older.getTop() >= 0 && older.getBottom() <= home.recyclerView.getHeight());
        FromStart.assertLaidOutApart(older);
    }

    /** Drags a finger up the list by half its height, as a member does to see what lies below. */
    public static void dragUp(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float from = at[1] + list.getHeight() * 3 / 4f;
        long down = android.os.SystemClock.uptimeMillis();
        for (int step = 0; step <= 10; step++) {
            int action = step == 0 ? android.view.MotionEvent.ACTION_DOWN
                    : step == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent touch = android.view.MotionEvent.obtain(down, down + step * 50L, action,
                    x, from - list.getHeight() / 2f * step / 10, 0);
            list.getRootView().dispatchTouchEvent(touch);
            touch.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** Whether the list's row at the position lies wholly inside the list, where a member sees it all. */
    public static boolean wholly(androidx.recyclerview.widget.RecyclerView list, int position) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row != null && row.itemView.getTop() >= 0 && row.itemView.getBottom() <= list.getHeight();
    }

    // A phone's height: the whole card lies above the bar and the round button, which take their room now.
    @Config(qualifiers = "h640dp")
    @Test
    public void anAnnouncementClosedOnTheHomeIsDismissed() throws Exception {
        app.program.shopEnabled = false;
        BackendStandIn.Member bob = app.program.addMember(43, "bob", "pw", "Bob", "Stone");
        app.backend.newsfeed.addEvent(app.program, app.backend.newsfeed.addFeed(app.program, "Everyone"), bob,
                "Thanks for the launch", app.member);
        NewsfeedBackend.Announcement townHall = app.backend.newsfeed.addAnnouncement(app.program, "Town hall", "Friday at four");
        NewsfeedLandingActivity home = (NewsfeedLandingActivity) app.openHome();
        FromStart.idleUntil("the announcement", () -> texts(home.recyclerView).contains("Town hall")
                && home.recyclerView.findViewById(R.id.closeButton) != null);

        // The announcement's texts and buttons each in a place of their own; its Read more opens it; back is the feed again.
        FromStart.assertLaidOutApart(home.recyclerView.findContainingItemView(home.recyclerView.findViewById(R.id.viewAllButton)));
        String readMore = home.getString(R.string.announcement_read_more);
        FromStart.onScreen(home.recyclerView, readMore);
        FromStart.tap(home.recyclerView, readMore);
        String tag = EventFragment.class.getCanonicalName();
        FromStart.idleUntil("the announcement opened", () -> home.getSupportFragmentManager().findFragmentByTag(tag) != null
                && texts(home.getSupportFragmentManager().findFragmentByTag(tag).requireView()).contains("Friday at four"));
        home.getOnBackPressedDispatcher().onBackPressed();
        FromStart.idleUntil("the feed again", () -> home.getSupportFragmentManager().findFragmentByTag(tag) == null);
        // View all opens the list of the announcements.
        String viewAll = home.getString(R.string.announcements_view_all);
        FromStart.onScreen(home.recyclerView, viewAll);
        FromStart.tap(home.recyclerView, viewAll);
        org.junit.Assert.assertEquals(AnnouncementListActivity.class.getName(), FromStart.nextStartedActivity().getComponent().getClassName());

        home.recyclerView.findViewById(R.id.closeButton).performClick();

        FromStart.idleUntil("the announcement dismissed", () -> townHall.dismissedBy.contains(app.member.pk)
                && !texts(home.recyclerView).contains("Town hall"));
    }

    @Test
    public void theFilterMenuShowsTheChosenNewsfeed() throws Exception {
        app.program.shopEnabled = false;
        BackendStandIn.Member bob = app.program.addMember(43, "bob", "pw", "Bob", "Stone");
        NewsfeedBackend.Feed everyone = app.backend.newsfeed.addFeed(app.program, "Everyone");
        NewsfeedBackend.Feed team = app.backend.newsfeed.addFeed(app.program, "My team");
        app.backend.newsfeed.addEvent(app.program, everyone, bob, "Thanks for the launch", app.member);
        app.backend.newsfeed.addEvent(app.program, team, app.member, "Great review, Bob", bob);
        NewsfeedLandingActivity home = (NewsfeedLandingActivity) app.openHome();
        FromStart.idleUntil("the default feed", () -> texts(home.recyclerView).contains("Thanks for the launch"));

        // The toolbar's filter opens its menu of the member's newsfeeds; the member picks one.
        Menu toolbar = home.toolbarHelper.toolbar.getMenu();
        toolbar.performIdentifierAction(R.id.filter, 0);
        toolbar.findItem(R.id.filter).getSubMenu().performIdentifierAction(team.id, 0);

        FromStart.idleUntil("the team's feed", () -> texts(home.recyclerView).contains("Great review, Bob")
                && !texts(home.recyclerView).contains("Thanks for the launch"));
    }

    /** A member who has checked in before is asked again as the legacy home opens; the face they tap is their answer. */
    @Test
    public void homeAsksForTheCheckInAndKeepsTheAnswer() throws Exception {
        app.program.shopEnabled = false;
        backend.MenuBackend.Menus menus = app.backend.menu.of(app.program);
        menus.checkInSurvey = 5;
        menus.checkIns.put(app.member.pk, new ArrayList<>(List.of(new org.json.JSONObject()
                .put("surveyInstanceId", 4).put("responseValue", "positive").put("date", "2026-11-02"))));
        NewsfeedLandingActivity home = (NewsfeedLandingActivity) app.openHome();

        FromStart.idleUntil("the check-in question", () -> home.findViewById(R.id.emoji_very_happy_button) != null);
        home.findViewById(R.id.emoji_very_happy_button).performClick();

        FromStart.idleUntil("the answer", () -> menus.checkIns.get(app.member.pk).size() == 2);
        org.json.JSONObject answer = menus.checkIns.get(app.member.pk).get(1);
        org.junit.Assert.assertEquals(5, answer.getInt("surveyInstanceId"));
        org.junit.Assert.assertEquals("happy", answer.getString("responseValue"));
        FromStart.idleUntil("the question to close", () -> home.findViewById(R.id.emoji_very_happy_button) == null);
    }

    /**
     * A personal feed: the own profile (the tray's avatar) counts the member's awards, and its
     * Awards tile lists them from the member's feed of that kind, not their recognitions.
     */
    @Test
    public void theOwnProfilesAwardsTileListsTheMembersAwards() throws Exception {
        app.program.shopEnabled = false;
        BackendStandIn.Member bob = app.program.addMember(43, "bob", "pw", "Bob", "Stone");
        NewsfeedBackend.Feed everyone = app.backend.newsfeed.addFeed(app.program, "Everyone");
        app.backend.newsfeed.addEvent(app.program, everyone, bob, "Employee of the month", app.member).legacyType = "award";
        app.backend.newsfeed.addEvent(app.program, everyone, bob, "Thanks for the launch", app.member);
        AwardsNewsfeedActivity awards = openOwnProfileTile(R.string.profile_awards_text);

        FromStart.idleUntil("the member's awards", () -> texts(awards.recyclerView).contains("Employee of the month"));
        assertFalse(texts(awards.recyclerView).contains("Thanks for the launch"));
    }

    /**
     * The recognition feed's filter: Received, picked in the toolbar's filter dialog, lists only the
     * recognitions the member received.
     */
    @Test
    public void theRecognitionFeedsFilterListsTheReceived() throws Exception {
        app.program.shopEnabled = false;
        BackendStandIn.Member bob = app.program.addMember(43, "bob", "pw", "Bob", "Stone");
        NewsfeedBackend.Feed everyone = app.backend.newsfeed.addFeed(app.program, "Everyone");
        app.backend.newsfeed.addEvent(app.program, everyone, bob, "Thanks for the launch", app.member);
        app.backend.newsfeed.addEvent(app.program, everyone, app.member, "Great review, Bob", bob);
        RecognitionNewsfeedActivity moments = openOwnProfileTile(R.string.profile_recognition_moments_text);
        FromStart.idleUntil("both recognitions", () -> texts(moments.recyclerView).contains("Great review, Bob"));

        // The pill under the title opens the filter, as a finger on it does.
        FromStart.tapOnScreen(moments.subHeader);
        SingleChoiceDialog filter = (SingleChoiceDialog) moments.getSupportFragmentManager()
                .findFragmentByTag(SingleChoiceDialog.class.getCanonicalName());
        ListView choices = ((AlertDialog) filter.getDialog()).getListView();
        String received = moments.getString(R.string.profile_kpi_sub_header_received);
        for (int i = 0; i < choices.getCount(); i++) {
            if (received.equals(choices.getItemAtPosition(i).toString())) {
                choices.performItemClick(null, i, i);
            }
        }

        FromStart.idleUntil("the received only", () -> texts(moments.recyclerView).contains("Thanks for the launch")
                && !texts(moments.recyclerView).contains("Great review, Bob"));
        org.junit.Assert.assertEquals(received, moments.subHeaderText.getText().toString());
    }

    /** Home, its tray and the tray's avatar: the own profile, whose tile (by its text) opens its feed. */
    private <A extends Activity> A openOwnProfileTile(int tileText) throws Exception {
        BottomNavigationActivity home = (BottomNavigationActivity) app.openHome();
        FromStart.tapBarItem(home, R.id.bottom_bar_item_menu);
        MenuTrayActivity tray = FromStart.openNext(MenuTrayActivity.class);
        FromStart.tapOnScreen(tray.findViewById(R.id.new_side_menu_user_icon));
        ProfileActivity profile = FromStart.open(FromStart.nextStartedActivity());
        String tile = profile.getString(tileText);
        FromStart.idleUntil("the profile's tile", () -> FromStart.texts(profile).contains(tile));
        FromStart.tap(profile, tile);
        return FromStart.open(FromStart.nextStartedActivity());
    }
}

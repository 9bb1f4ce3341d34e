package com.valbemex.client.osiris.search.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendStandIn;
import backend.NewsfeedBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.globalsearch.ui.GlobalSearchFragment;
import com.valbemex.client.osiris.profile.ui.OsirisProfileFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import testing.FromStart;

/** The container feed's search: members found by name at the stand-in, a result opening the profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class ContainerSearchTest {
    @Rule
    public final FromStart app = new FromStart();

    /**
     * Set by openSearch; shown() and every idle condition read it.
     */
    private NavHostFragment host;

    private Fragment shown() {
        // The primary navigation fragment is the destination the container is showing, and it is
        // null until the first one attaches, so openSearch waits for it to be non-null.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Opens the container home and taps the feed toolbar's search. */
    private Fragment openSearch() throws Exception {
        app.program.newAppBar = true;
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        host = home.binding.navHostContainer.getFragment();
        FromStart.idleUntil("the feed", () -> shown() != null);
        // Dispatches the toolbar's search item by id straight to the feed fragment, so no menu has
        // to be inflated or laid out.
        shown().onOptionsItemSelected(new RoboMenuItem(R.id.redirectToSearchFragment));
        // Waits for the feed to leave rather than for one class, because either search fragment
        // may replace it depending on the flag.
        FromStart.idleUntil("the search", () -> !(shown() instanceof com.valbemex.client.osiris.newsfeed.ui.OsirisNewsfeedFragment));
        return shown();
    }

    @Test
    public void aTypedNameFindsTheMemberWhoseResultOpensTheProfile() throws Exception {
        app.program.addMember(43, "grace", "h0pper", "Grace", "Hopper");
        app.program.addMember(44, "alan", "turing", "Alan", "Turing");
        OsirisSearchFragment search = (OsirisSearchFragment) openSearch();
        View screen = search.requireView();
        ((EditText) screen.findViewById(R.id.searchEditText)).setText("Grac");
        RecyclerView results = screen.findViewById(R.id.searchedUserRecycler);
        // "Grac" is a prefix of the first member's first name; the results arrive asynchronously
        // after the text changes, hence the wait.
        FromStart.idleUntil("the results", () -> FromStart.texts(results).contains("Grace Hopper"));
        // Checked only once the match has shown, so the list has already been filled from this
        // query.
        assertFalse(FromStart.texts(results).contains("Alan Turing"));
        FromStart.assertLaidOutApart(results.getChildAt(0));

        FromStart.tap(results, "Grace Hopper");
        // The profile's pk is the string form of the id 43 given to addMember.
        FromStart.idleUntil("the profile", () -> shown() instanceof OsirisProfileFragment profile
                && "43".equals(profile.currentMember.getPk()));
    }

    /** A name no member of the program has: the search shows its empty state. */
    @Test
    public void aNameNoMemberHasShowsTheEmptyState() throws Exception {
        app.program.addMember(43, "grace", "h0pper", "Grace", "Hopper");
        OsirisSearchFragment search = (OsirisSearchFragment) openSearch();
        View screen = search.requireView();
        ((EditText) screen.findViewById(R.id.searchEditText)).setText("Babbage");
        String empty = search.getString(R.string.user_search_empty_label);
        // The empty state needs both the error image shown and the empty label's text present.
        FromStart.idleUntil("the empty state", () -> screen.findViewById(R.id.errorImage).isShown()
                && FromStart.texts(screen).contains(empty));
    }

    /** With global search on, the typed name's "search for" row lists the member under profiles and the event naming it. */
    @Test
    public void globalSearchFindsProfilesAndRecognitions() throws Exception {
        // This flag makes openSearch land on GlobalSearchFragment, which the cast below relies on.
        app.program.enabledFlags.add("SYSTEM-SEARCH-MICRO-23184-ENABLE-GLOBAL-SEARCH");
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "h0pper", "Grace", "Hopper");
        app.program.addMember(44, "alan", "turing", "Alan", "Turing");
        NewsfeedBackend.Feed everyone = app.backend.newsfeed.addFeed(app.program, "Everyone");
        app.backend.newsfeed.addEvent(app.program, everyone, app.member, "Thanks Grace for the compiler", grace);
        // This event also names the member but its text lacks the query; the tab count below
        // expects one recognition.
        app.backend.newsfeed.addEvent(app.program, everyone, app.member, "Well done on the engine", grace);
        GlobalSearchFragment search = (GlobalSearchFragment) openSearch();
        search.binding.searchView.getEditText().setText("Grace");
        RecyclerView suggestions = search.binding.suggestionsContainer;
        FromStart.idleUntil("the suggestions", () -> FromStart.texts(suggestions).contains("Grace Hopper"));
        assertFalse(FromStart.texts(suggestions).contains("Alan Turing"));

        // The row's label wraps the query in curly quotation marks.
        FromStart.tap(suggestions, "Search for \u201cGrace\u201d");
        View results = search.binding.resultsContainer;
        FromStart.idleUntil("the profiles", () -> FromStart.texts(results).contains("Grace Hopper"));
        // The tab totals are read from the view model's state, not from the view.
        FromStart.idleUntil("the tabs' counts", () -> search.getViewModel().searchResultsState.getValue().profileResults.total == 1
                && search.getViewModel().searchResultsState.getValue().recognitionResults.total == 1);
    }

    /** A recognised member thanks its sender from the search's recognitions: the thanks reach the stand-in, the typed text is the event's comment. */
    // A phone's height: the found recognition's card, its actions under the pills and words, lies above the window's end.
    @Config(qualifiers = "h640dp")
    @Test
    public void aFoundRecognitionIsThankedFromTheSearch() throws Exception {
        app.program.enabledFlags.add("SYSTEM-SEARCH-MICRO-23184-ENABLE-GLOBAL-SEARCH");
        BackendStandIn.Member grace = app.program.addMember(43, "grace", "h0pper", "Grace", "Hopper");
        // Here the member is the sender and the signed-in member the recipient, so the signed-in
        // member can thank from the result.
        NewsfeedBackend.Event event = app.backend.newsfeed.addEvent(app.program,
                app.backend.newsfeed.addFeed(app.program, "Everyone"), grace, "Grace thanks you for the review", app.member);
        GlobalSearchFragment search = (GlobalSearchFragment) openSearch();
        search.binding.searchView.getEditText().setText("Grace");
        FromStart.idleUntil("the suggestions", () -> FromStart.texts(search.binding.suggestionsContainer).contains("Search for \u201cGrace\u201d"));
        FromStart.tap(search.binding.suggestionsContainer, "Search for \u201cGrace\u201d");
        FromStart.idleUntil("the recognition found", () -> search.getViewModel().searchResultsState.getValue().recognitionResults.total == 1);
        // Page 1 of the results pager holds recognitions; passing false skips the scroll
        // animation.
        search.binding.resultsContainer.setCurrentItem(1, false);
        String thank = search.getString(R.string.say_thanks);
        FromStart.idleUntil("the recognition's thanks", () -> {
            // Each poll advances the main looper by one 16 ms frame so posted frame work runs and
            // the card's actions bind.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            return FromStart.texts(search.binding.resultsContainer).contains(thank);
        });

        FromStart.tap(search.binding.resultsContainer, thank);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) search.getChildFragmentManager().findFragmentByTag("");
        ((EditText) sheet.getDialog().findViewById(R.id.commentEditText)).setText("Thank you, Grace!");
        FromStart.tapOnScreen(sheet.getDialog().findViewById(R.id.sayThanksButtonChip));

        // The thanks and the comment are both awaited before the comment's text is compared with
        // what was typed.
        FromStart.idleUntil("the thanks and their comment", () -> event.thankedBy.contains(app.member.pk)
                && !event.comments.isEmpty());
        assertEquals("Thank you, Grace!", event.comments.get(0).text);
    }
}

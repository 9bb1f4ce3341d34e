/*
 * Lets the user pick people to invite to a celebration card and sends the invitation. onCreate
 * reads the celebration from the intent and wires up the To field and a horizontal pill list. Taps
 * on either open a UserSearchFragment through showUserSearch, which first rebuilds an exclusion
 * list of the commenters and the recipient. Choices come back through onEntitySelected, which
 * keeps the pills, selectedInvitees and the fragment in step and refreshes the Share controls. The
 * Share menu item sends the card id and the comma-joined ids of selectedInvitees, and reports the
 * outcome to the CardPresenter through its success and error callbacks.
 */
package com.valbemex.client.activity.celebrations;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.r2_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.components.usersearch.UserSearchFragment;
import com.valbemex.client.dto.newsfeed.Celebration;
import com.valbemex.client.view.EntityPill;
import com.google.android.material.button.MaterialButton;

import analytics4.AnalyticsTracker;
import app.di2.MainApplication;
import app.model3.Comment;
import app.model2.ContentItem;
import com.android.volley.VolleyError;
import app.ui.widgets.FontLoader;
import jsonmodel.JsonModel;
import app.approvals.SettingsResponseCallback;
import app.member2.UserProfile;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import pills.PillAdapter;
import app.ref.WeakPresenter;
import app.network2.ApiRequest;
import app.api.CelebrationService;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.alarm.TaskRunner;
import com.valbemex.client.activity.celebrations.HiltCelebrationInviteActivity;
import app.celebration.ui.TapGestureListener;
import app.analytics.DialogHelper;
import app.analytics.Logger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Activity that displays a user selection dialog to search for users to invite to a celebration
 */
public class CelebrationInviteUserActivity extends HiltCelebrationInviteActivity implements View.OnClickListener, Toolbar.OnMenuItemClickListener,
        RecyclerView.OnItemTouchListener, PillAdapter.Listener, UserSearchFragment.SelectionListener {

    public TextView toLabel;
    public MaterialButton searchButton;
    public RecyclerView pillList;

    /**
     * invitees is filled with every contact from settings when onCreate runs. selectedInvitees
     * starts empty and is the list the Share request sends.
     */
    public ArrayList<ContentItem> invitees;
    public ArrayList<ContentItem> selectedInvitees;

    public UserProfile recipient;
    public Celebration celebration;

    public PillAdapter pillAdapter;

    public GestureDetector gestureDetector;

    /**
     * Cast to CelebrationInviteView in onCreate and onMenuItemClick, so any object stored here
     * must be of that type.
     */
    public CardPresenter.CardView2 injectorFactory;

    public CardPresenter presenter;

    public Resources resources;

    public UserSearchFragment searchFragment;

    @Override
    public final HashMap<String, WeakPresenter> createPresenterMap() {
        // The presenter is keyed by its canonical class name, and restorePresenters looks it up
        // again by CardPresenter.class, so the two methods must stay paired.
        HashMap<String, WeakPresenter> map = new HashMap<>();
        map.put(presenter.getClass().getCanonicalName(), presenter);
        return map;
    }

    @Override
    public final void restorePresenters(HashMap<String, WeakPresenter> presenterMap) {
        presenter = BaseActivity.findPresenter(presenterMap, CardPresenter.class);
    }

    @Override
    public final void updateUi() {
        //format toolbar
        this.toolbarHelper.showBackIcon(-1);
        this.toolbarHelper.setBackgroundColor(MainApplication.apiClient.getBranding().getTheme().getBackgroundColour());
        this.toolbarHelper.setTitle(-1, resources.getString(R.string.newsfeed_event_share_action_label));
        // Passing this as the listener sends menu taps to onMenuItemClick.
        this.toolbarHelper.inflateMenu(R.menu.invite_user_menu, this);
        //format To field
        FontLoader.applyTypeface(toLabel, 9, resources.getAssets());
    }

    /**
     * This method displays the user search fragment and passes it a list of users to exclude from
     * the search result.
     *
     * @param pendingItem optional item to select on show
     */
    public final void showUserSearch(ContentItem pendingItem) {
        // The fragment is built once and then reused; later calls only refresh its exclusions and
        // show it again.
        if (searchFragment == null) {
            searchFragment = UserSearchFragment.newInstance(invitees, selectedInvitees, 5, false);
        }
        UserSearchFragment searchFragment = this.searchFragment;
        // Excludes every celebration commenter and the recipient. Each is
        // added once, and matching relies on the items' equals.
        ArrayList excluded = new ArrayList<>();
        //exclude celebration commenters
        for (Comment comment : celebration.getComments()) {
            UserProfile commenter = comment.getMember();
            if (!excluded.contains(commenter)) {
                excluded.add(commenter);
            }
        }
        //exclude the recipient
        if (recipient != null && !excluded.contains(recipient)) {
            excluded.add(recipient);
        }
        // Exclusions are recomputed on every call. Any excluded user already in the fragment's
        // selection is dropped, so a commenter or the recipient does not stay selected.
        searchFragment.excludedEntities = excluded;
        if (searchFragment.userSelection != null) {
            searchFragment.userSelection.removeAll(excluded);
        }

        UserSearchFragment search = this.searchFragment;
        // The fragment is added only when it is not yet attached, so the same fragment is never
        // added twice. As a result, pendingItem is ignored while the search is already showing.
        if (!search.isAdded()) {
            search.pendingEntity = pendingItem;
            r2_2.h(getSupportFragmentManager(), search, "com.valbemex.client.components.usersearch.UserSearchFragment", true, new int[]{
                    R.animator.user_search_enter, R.animator.user_search_exit, R.animator.user_search_enter, R.animator.user_search_exit});
        }
    }

    public final void updateShareButton() {
        // The search button and the Share menu item both follow whether any invitee is currently
        // selected.
        if (!selectedInvitees.isEmpty()) {
            searchButton.setVisibility(View.VISIBLE);
            toolbarHelper.setMenuItemEnabled(R.id.menu_item_share, true);
        } else {
            searchButton.setVisibility(View.GONE);
            toolbarHelper.setMenuItemEnabled(R.id.menu_item_share, false);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((CelebrationInviteView) injectorFactory).activity = this;
        presenter.view = injectorFactory;

        JsonModel json = getIntent().getParcelableExtra("key_extra_celebration");
        // Without the celebration extra the activity stops at once, since both the exclusions and
        // the share request need the celebration.
        if (json == null) {
            throw new RuntimeException("The CelebrationInviteUserActivity must have a celebration");
        }
        celebration = new Celebration(json);
        recipient = celebration.getRecipient();

        resources = getResources();
        invitees = new ArrayList<>(MainApplication.settings.getAllContacts());
        selectedInvitees = new ArrayList<>();

        setContentView(R.layout.activity_invite_user);

        findViewById(R.id.to_field).setOnClickListener(this);
        toLabel = (TextView) findViewById(R.id.to_label);
        searchButton = (MaterialButton) findViewById(R.id.search_icon);
        pillList = (RecyclerView) findViewById(R.id.pill_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false);
        pillList.setLayoutManager(layoutManager);
        pillAdapter = new PillAdapter(this);
        pillList.setAdapter(pillAdapter);
        pillList.setHasFixedSize(false);
        pillList.addOnItemTouchListener(this);
        
        // Tap detector for the pill list; onInterceptTouchEvent passes it every intercepted event.
        gestureDetector = new GestureDetector(this, new TapGestureListener());
    }

    /**
     * triggered when user is done selecting people and taps 'Share'. Send the share celebration call
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_item_share) {
            CardPresenter cardPresenter = presenter;
            Celebration shared = celebration;
            ArrayList<ContentItem> inviteeList = selectedInvitees;
            // The progress dialog is shown on the activity held by the presenter's view, which
            // onCreate set to this activity.
            DialogHelper.showProgressDialog(((CelebrationInviteView) cardPresenter.view).activity, true);
            ServiceLocator.getService(CelebrationService.class);
            RequestDispatcher requestQueue = MainApplication.requestQueue;
            SettingsResponseCallback onSuccess = new SettingsResponseCallback(1, cardPresenter);
            ErrorHandler onError = new CardEventSubscriber(cardPresenter);
            // If the request check fails, nothing more is sent here. If it passes, missing data is
            // still reported through onError rather than thrown.
            if (NetworkHelper.validateRequest(requestQueue, onSuccess, onError)) {
                if (shared == null) {
                    onError.onError(new VolleyError("no celebration module provided"));
                } else if (inviteeList == null) {
                    onError.onError(new VolleyError("no invitee list module provided"));
                } else {
                    Uri.Builder builder = new Uri.Builder();
                    builder.appendQueryParameter("cardId", shared.getPk());
                    //comma separated invitee ids
                    StringBuilder inviteeIds = new StringBuilder();
                    // The separator is empty before the first id and a comma after it. For
                    // invitees with PKs 12, 34 and 56 the parameter becomes "12,34,56"; an empty
                    // selection gives an empty string.
                    String separator = "";
                    for (ContentItem invitee : inviteeList) {
                        inviteeIds.append(separator);
                        inviteeIds.append(invitee.getPK());
                        if (separator.isEmpty()) {
                            separator = ",";
                        }
                    }
                    builder.appendQueryParameter("inviteeIds", inviteeIds.toString());
                    // The builder percent-encodes both parameters into one query string, for
                    // example cardId=7&inviteeIds=12%2C34, which is passed to ApiRequest along
                    // with the URL.
                    String encodedQuery = builder.build().getEncodedQuery();
                    requestQueue.add(new ApiRequest(1, NetworkHelper.buildUrl("/api/v5/upcoming-celebrations/card-invite"), encodedQuery, onSuccess, onError));
                }
            }
            // Share counts as handled whether or not a request went out; the result arrives later
            // through onSuccess or onError.
            return true;
        }
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        //track the page
        ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Celebrations");
        // Checked again on every resume so the Share controls match selectedInvitees when the user
        // comes back to the screen.
        updateShareButton();
    }

    /**
     * Triggered when the user search is closing. Exit out of the activity (this activity only
     * displays the search dialog)
     */
    @Override
    public final void onSearchClosed(UserSearchFragment fragment) {
        // Closing the search ends the activity, because the activity only hosts that search.
        onBackPressed();
    }

    /**
     * When the user taps the To field the user search dialog will automatically display
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.to_field) {
            showUserSearch(null);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // The search opens only when the detector recognises the gesture. A tap on a pill passes
        // that pill's entity as the pending item.
        if (gestureDetector.onTouchEvent(e)) {
            View childView = rv.findChildViewUnder(e.getX(), e.getY());
            if (childView instanceof EntityPill) {
                showUserSearch(((EntityPill) childView).getEntity());
            } else {
                showUserSearch(null);
            }
        }
        // Returning false lets the RecyclerView keep its own scrolling, so onTouchEvent below is
        // not called for these gestures.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Logger.logInfo("onTouchEvent on the recycler view");
        showUserSearch(null);
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        Logger.logInfo("onRequestDisallowInterceptTouchEvent on the recycler view: " + disallowIntercept);
    }

    /**
     * triggered by the pill adapter whenever a pill has been removed
     */
    @Override
    public final void onPillRemoved(EntityPill pill) {
        showUserSearch(null);
    }

    @Override
    public final void onEntitySelected(UserSearchFragment dialog, ContentItem entity) {
        // Callbacks from any fragment other than the current one are ignored.
        if (dialog == searchFragment) {
            // Selecting an entity that is already selected switches it off.
            if (selectedInvitees.contains(entity)) {
                //we're removing an entity
                pillAdapter.removePill(entity);
                UserSearchFragment searchFragment = this.searchFragment;
                // When a fragment exists, it is told through updateSection and the local list is
                // not changed here. Without a fragment, selectedInvitees is edited directly.
                if (searchFragment != null) {
                    searchFragment.updateSection(entity, 2);
                } else {
                    //no search dialog, update the underlying list
                    selectedInvitees.remove(entity);
                }

                pillAdapter.notifyDataSetChanged();
            } else {
                //we're adding the entity
                if (!selectedInvitees.contains(entity)) {
                    //this is a fresh selection. add the pill to the view
                    pillAdapter.addPill(entity);
                }

                if (searchFragment != null) {
                    searchFragment.updateSection(entity, 1);
                } else {
                    if (!selectedInvitees.contains(entity)) {
                        //no search dialog, update the underlying list
                        selectedInvitees.add(entity);
                    }
                }

                //post a follow-up task to the pill list
                pillList.post(new TaskRunner(1, this));

                pillAdapter.notifyDataSetChanged();
            }

            // Runs after both adds and removals so the Share controls follow the new selection
            // size.
            updateShareButton();
        }
    }

    @Override
    public final void hideUserSearch() {
        // Goes through showUserSearch, which applies the exclusions again and adds the fragment
        // only if it is not already attached.
        showUserSearch(null);
    }
}

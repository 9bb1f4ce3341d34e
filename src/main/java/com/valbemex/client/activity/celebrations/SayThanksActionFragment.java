/*
 * Compose screen for thanking a celebration's members. onStart fills a horizontal pill list with
 * the distinct members to thank, onResume focuses the message box and raises the keyboard, and the
 * toolbar's post item sends the message. Members come from the event's Celebration when it has
 * one, otherwise from the event itself; onStart and the post handler both use this rule. Posting
 * passes the event's pk and the comment as an encoded query to an ApiRequest, then hides the
 * keyboard and pops the back stack whatever happened, so the screen closes before any reply
 * arrives.
 */
package com.valbemex.client.activity.celebrations;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import pills.PillAdapter;
import analytics4.AnalyticsTracker;
import app.api.NetworkHelper;
import app.api.CelebrationService;
import app.api.ServiceLocator;
import com.valbemex.client.R;
import com.valbemex.client.activity.BaseFragment;
import com.valbemex.client.activity.ToolbarHelper;
import com.valbemex.client.dto.newsfeed.Celebration;
import androidx.core.content.ContextCompat;
import app.di2.MainApplication;
import com.android.volley.VolleyError;
import app.ui.widgets.FontLoader;
import app.analytics.ViewUtils;
import app.activity.callbacks.NavigationClickListener;
import app.member2.UserProfile;
import app.model3.NewsfeedEvent;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import app.celebration.ui.CommentPostCallback;

import java.util.ArrayList;
import java.util.HashSet;

public class SayThanksActionFragment extends BaseFragment implements TextWatcher, Toolbar.OnMenuItemClickListener {

    public NewsfeedEvent celebrationEvent = new NewsfeedEvent();
    public SayThanksListener listener;
    public PillAdapter pillAdapter;
    public ToolbarHelper toolbarHelper;
    public EditText messageInput;
    public RecyclerView pillList;
    public TextView toLabel;
    public Resources resources;

    /**
     * Inflates the post menu with this fragment as its click listener, tints the post icon white,
     * and sets a white close icon and title on the teal bar. It reads the resources field, so it
     * can only run after onCreateView has assigned it.
     */
    public final void setupToolbar() {

        toolbarHelper.inflateMenu(R.menu.say_thanks_menu, this);
        toolbarHelper.tintMenuIcon(R.id.post_button, getResources().getColor(R.color.white));
        toolbarHelper.showCloseIcon(Color.WHITE);
        toolbarHelper.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.valbemexTeal));
        toolbarHelper.setTitle(Color.WHITE,resources.getString(R.string.say_thanks_accept_button));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.activity_say_thanks_action, container, false);

        resources = getResources();

        Toolbar toolbar = v.findViewById(R.id.toolbar);
        toolbarHelper = new ToolbarHelper(toolbar, getResources());
        // Navigation clicks come back to onNavigationClick below, which also hides the keyboard.
        toolbarHelper.navigationListener = this;
        setupToolbar();

        toLabel = v.findViewById(R.id.to_label);
        pillList = v.findViewById(R.id.pill_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        pillList.setLayoutManager(linearLayoutManager);
        // Starts with no pills; onStart supplies the list each time the fragment starts.
        pillAdapter = new PillAdapter(null);

        messageInput = v.findViewById(R.id.say_thanks_message);
        messageInput.addTextChangedListener(this);

        pillList.setAdapter(pillAdapter);
        pillList.setHasFixedSize(false);

        ScrollView clickableBackground = v.findViewById(R.id.say_thanks_text_scroller);
        clickableBackground.setOnClickListener(new NavigationClickListener(1, this));

        setupToolbar();
        FontLoader.applyTypeface(toLabel, 9, resources.getAssets());
        FontLoader.applyTypeface(messageInput, 7, resources.getAssets());

        return v;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.post_button) {

            ServiceLocator.getService(AnalyticsTracker.class).logSimpleEvent("say_thanks");

            // Falls back to an empty comment if the input view was never created, and the request
            // still goes out with that empty text.
            String comment = messageInput != null ? messageInput.getText().toString() : "";
            ServiceLocator.getService(CelebrationService.class);
            RequestDispatcher dispatcher = MainApplication.dataStore;
            CommentPostCallback commentPostCallback = new CommentPostCallback(this, comment);
            SayThanksCallback errorCallback = new SayThanksCallback(this);
            NewsfeedEvent event = celebrationEvent;
            // A missing event or an empty member list never reaches the network: the error
            // callback is invoked directly with a VolleyError that names the case.
            if (event == null) {
                errorCallback.onError(new VolleyError("no newsfeed event provided"));
            } else {
                Celebration celebration = event.getCelebration();
                // Same member rule as onStart: the Celebration's list when present, otherwise the
                // event's own list.
                if ((celebration == null ? event.getMembersToThank() : celebration.getMembersToThank()).size() == 0) {
                    errorCallback.onError(new VolleyError("no members to thank provided"));
                } else {
                    // Builds only the query part. For example, pk "42" and comment "Thank you"
                    // give newsFeedEventId=42&comment=Thank%20you, which ApiRequest receives
                    // together with the thank-you URL.
                    String encodedQuery = new Uri.Builder().appendQueryParameter("newsFeedEventId", event.getPk())
                            .appendQueryParameter("comment", comment).build().getEncodedQuery();
                    dispatcher.dispatch(new ApiRequest(1, NetworkHelper.buildUrl("/api/v5/thank-you"), encodedQuery,
                            commentPostCallback, errorCallback));
                }
            }

            //hide keyboard
            ViewUtils.hideKeyboardForActivity(getActivity());

            //pop this fragment off the stack
            FragmentManager fm = getFragmentManager();
            // Reached after every branch above, including the two error ones. Flag 1 pops
            // inclusively, down through the entry named for SayThanksModalFragment.
            if (fm != null) {
                fm.popBackStack("com.valbemex.client.activity.celebrations.SayThanksModalFragment", 1);
            }

            return true;
        }
        // Items other than post_button are left unhandled.
        return false;
    }

    @Override
    public final void onNavigationClick(View view) {
        super.onNavigationClick(view);

        //Hide keyboard if showing
        ViewUtils.hideKeyboardForView(getActivity(), view);
    }

    @Override
    public final void onResume() {
        super.onResume();

        //Set cursor and display keyboard
        messageInput.requestFocus();
        // The keyboard is forced open 100 ms later on the input's own message queue, not straight
        // after requestFocus.
        messageInput.postDelayed(() ->{
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(messageInput, InputMethodManager.SHOW_FORCED);
        }, 100);
    }

    @Override
    public final void onStart() {
        super.onStart();

        // A HashSet drops profiles that are equal under UserProfile's equals and hashCode, so each
        // member gets one pill. The set does not keep the list's order, and the ArrayList copy
        // follows the set's iteration order.
        HashSet<UserProfile> pillSet;
        if (celebrationEvent == null) {
            pillSet = new HashSet<>();
        } else if (celebrationEvent.getCelebration() != null) {
            pillSet = new HashSet<>(celebrationEvent.getCelebration().getMembersToThank());
        } else {
            pillSet = new HashSet<>(celebrationEvent.getMembersToThank());
        }
        pillAdapter.pills = new ArrayList<>(pillSet);
        // Posted, so it runs after refresh below and sees the new items. It scrolls to the last
        // pill, and with no members it does nothing.
        pillList.post(() -> {
            if (pillAdapter.getItemCount() > 0) {
                pillList.scrollToPosition(pillAdapter.getItemCount() - 1);
            }
        });
        pillAdapter.refresh();
    }

    /**
     * The text-watcher hooks do nothing; the message is read from messageInput only when posting.
     */
    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Callbacks to the screen that opened the flow. onThanksSent fires once the thanks are sent.
     */
    public interface SayThanksListener {
        void onThanksSent();
        void onThanksDismissed();
    }

}

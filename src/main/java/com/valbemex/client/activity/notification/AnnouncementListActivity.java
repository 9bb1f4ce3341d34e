/*
 * Lists announcements and opens each one as a newsfeed event. onCreate fills in the list pieces
 * the base class leaves open: a PagedNewsfeedSource, an adapter that starts empty, a linear layout
 * manager and the empty-state texts. It then observes the view model's messagesState and starts
 * the first load into that same LiveData. A tap copies the Announcement2's fields into a new
 * NewsfeedEvent and hands it to EventFragment.showEvent.
 */
package com.valbemex.client.activity.notification;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import analytics4.AnalyticsTracker;

import app.api.ServiceLocator;

import app.callbacks.ActivityObserver;

import theme.ColorUtils;

import com.valbemex.client.R;
import com.valbemex.client.activity.newsfeed.EventFragment;

import app.di2.MainApplication;

import app.notification.inject.AnnouncementListActivityBase;

import java.util.ArrayList;

import jsonmodel.JsonModel;

import app.member2.UserProfile;

import app.model.Announcement2;
import model.FileUpload;
import app.model.User2;

import app.model3.NewsfeedEvent;

import newsfeed2.PagedNewsfeedSource;

import viewmodel.NotificationViewModel2;

public class AnnouncementListActivity extends AnnouncementListActivityBase {
    /** Read only into an unused local by ActivityObserver (a companion constant of the compiled class). */
    public static final int REQUEST_CODE = 0;

    @Override
    public final void updateToolbar() {
        int brandColor = ColorUtils.getBrandColor(MainApplication.apiClient);
        super.updateToolbar();
        this.toolbarHelper.setTitle(brandColor, getString(R.string.announcement_title));
    }

    @Override
    public final void onMessageClick(JsonModel jsonModel) {
        Announcement2 message = (Announcement2) jsonModel;
        NewsfeedEvent newsfeedEvent = new NewsfeedEvent();
        // The image URL is read from the url field of the nested fileUpload object, not from the
        // announcement itself.
        newsfeedEvent.insert("event_image_url", message.getAJSONObject(FileUpload.class, "fileUpload").getStringOrEmpty("url"));
        String title = message.getTitle();
        String[] titleKeys = NewsfeedEvent.TITLE_KEYS;
        // The title goes under the first of NewsfeedEvent's title keys; the primary key below
        // likewise uses the first of EVENT_PK_KEYS.
        newsfeedEvent.insert(titleKeys[0], title);
        newsfeedEvent.insert("custom_msg", message.getMessage());
        newsfeedEvent.insert("shared_link", message.getStringOrEmpty("link"));
        newsfeedEvent.insert("type", "ANNOUNCEMENT".toLowerCase());
        // event_time is stored in whole seconds: a creation time of 1234567890123 ms becomes the
        // string "1234567890".
        newsfeedEvent.insert("event_time", Long.toString(message.getCreatedMillis() / 1000L));
        newsfeedEvent.insert(NewsfeedEvent.EVENT_PK_KEYS[0], String.valueOf(message.getInt("newsfeedEventId")));
        User2 creator = message.getCreator();
        // The announcement's creator is wrapped in a UserProfile and shown as the event's
        // recognizer.
        newsfeedEvent.recognizer = new UserProfile(creator);
        // allowCommenting decides whether the event view allows comments on this announcement.
        newsfeedEvent.allowCommentsAnnouncements = Boolean.valueOf(message.getBoolean("allowCommenting")).booleanValue();
        EventFragment.showEvent(this, newsfeedEvent, false, false, "");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the load below and before refresh or load-more, which all go through
        // messageRepository.
        this.messageRepository = new PagedNewsfeedSource();
        MessageListAdapter messageListAdapter = new MessageListAdapter(new ArrayList<>(), this, getResources());
        this.adapter = messageListAdapter;
        this.recyclerView.setAdapter(messageListAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.emptyIcon.setImageResource(2131231157);
        this.emptyTitle.setText(R.string.announcement_no_announcements);
        this.emptySubtitle.setText(R.string.announcement_no_announcements_message);
        // The observer is registered before load starts, so results the source posts into
        // messagesState reach this screen.
        this.viewModel.messagesState.observe(this, new ActivityObserver(this, 1));
        NotificationViewModel2 notificationViewModel2 = this.viewModel;
        this.messageRepository.load(notificationViewModel2.messagesState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen is reported to analytics on every resume, not only on first creation.
        ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Announcements");
    }
}

/*
 * Shows the inbox of Message2 items. The list is filled at once from messages cached in
 * MainApplication.settings, then an InboxSource loads into messagesState while messageUpdate and
 * messagesState are observed, and swipe-to-delete is wired through ItemTouchHelper. A tap on an
 * unread message first marks it read, locally and with a server request. The tap then opens the
 * newsfeed event its action URL names, or, if it names none, opens the message in
 * NotificationContentWebActivity. A celebration picked inside an event view replaces that event
 * with a CelebrationFragment.
 */
package com.valbemex.client.activity.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics4.AnalyticsTracker;

import app.api.DeepLinkService;
import app.api.IntentNavigator;
import app.api.NotificationRequests;
import app.api.ServiceLocator;

import theme.ColorUtils;

import com.valbemex.client.R;
import com.valbemex.client.activity.celebrations.CelebrationFragment;
import com.valbemex.client.activity.newsfeed.EventFragment;
import com.valbemex.client.dto.newsfeed.Celebration;

import app.di2.MainApplication;

import com.android.volley.VolleyError;

import app.notification.inject.ActivityStateObserver;
import app.notification.inject.InboxMessageActivityBase;

import java.util.ArrayList;
import java.util.List;

import jsonmodel.JsonModel;

import messages.Message2;
import messages.MessageListItem;

import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network.Resource;

import app.model3.NewsfeedEvent;

import org.json.JSONException;
import org.json.JSONObject;

import app.recycler.DeletedItemStyle;
import app.recycler.GapBackgroundDecoration;
import app.recycler.SwipeActionCallback;

import app.session.SwitchObserver;

import newsfeed2.InboxSource;
import newsfeed2.MarkReadErrorLogger;
import newsfeed2.MarkReadResponseHandler;

import viewmodel.NotificationViewModel2;

public class InboxMessageActivity extends InboxMessageActivityBase implements EventFragment.CelebrationListener {
    /** Read only into an unused local by ActivityStateObserver (a companion constant of the compiled class). */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCelebrationSelected(Celebration celebration) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Pops the back stack at the EventFragment entry so the celebration fragment is shown in
        // its place.
        supportFragmentManager.popBackStack("com.valbemex.client.activity.newsfeed.EventFragment", 1);
        CelebrationFragment.showCelebration(this, celebration);
    }

    @Override
    public final void updateToolbar() {
        int brandColor = ColorUtils.getBrandColor(MainApplication.apiClient);
        super.updateToolbar();
        this.toolbarHelper.setTitle(brandColor, getString(R.string.notification_message_list_title));
    }

    @Override
    public final void onMessageClick(JsonModel jsonModel) {
        NotificationViewModel2 notificationViewModel2 = this.viewModel;
        Message2 message = (Message2) jsonModel;
        // Only unread messages cause a local update and a server request; read messages go
        // straight to navigation.
        if (!message.getBoolean("read")) {
            try {
                // If setting the flag fails, the error is only printed and the message is still
                // published below.
                message.put("read", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The changed message is published as a success on messageUpdate, so its row can
            // change before the server replies.
            notificationViewModel2.messageUpdate.setValue(Resource.success(message));
            ServiceLocator.getService(NotificationRequests.class);
            RequestDispatcher requestDispatcher = MainApplication.requestDispatcher;
            MarkReadResponseHandler responseHandler = new MarkReadResponseHandler();
            ErrorHandler errorHandler = new MarkReadErrorLogger();
            String messageId = message.getId();
            try {
                // The request body is {"type":"message","read":true}, sent for this message's id.
                JSONObject body = new JSONObject();
                body.put("type", "message");
                body.put("read", true);
                NotificationRequests.updateNotification(requestDispatcher, responseHandler, errorHandler, messageId, body);
            } catch (JSONException e) {
                e.printStackTrace();
                // A body that cannot be built is reported through the same error handler as a
                // failed request, wrapped in a VolleyError.
                errorHandler.onError(new VolleyError("invalid request body json object"));
            }
        }
        // actionUrl is filled once from the JSON field and then kept on the object;
        // NotificationContentWebActivity does the same.
        if (message.actionUrl == null) {
            message.actionUrl = message.getStringOrEmpty("actionUrl");
        }
        String eventId = DeepLinkService.getEventId(Uri.parse(message.actionUrl));
        // A non-empty event id opens that event in the default newsfeed; a null or empty one falls
        // back to the web view.
        if (eventId != null && !eventId.isEmpty()) {
            NewsfeedEvent newsfeedEvent = new NewsfeedEvent();
            newsfeedEvent.insert(NewsfeedEvent.EVENT_PK_KEYS[0], eventId);
            newsfeedEvent.newsfeed = MainApplication.settings.getNewsfeedList().getDefaultNewsfeed();
            EventFragment.showEvent(this, newsfeedEvent, false, false, "");
        } else {
            ServiceLocator.getService(IntentNavigator.class);
            Intent intent = new Intent(this, NotificationContentWebActivity.class);
            intent.addFlags(131072);
            // The whole tapped model is passed as the "notification" extra;
            // NotificationContentWebActivity turns it back into a Message2 to get its URL.
            intent.putExtra("notification", jsonModel);
            IntentNavigator.launchActivity(this, intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.messageRepository = new InboxSource();
        List<Message2> messages = MainApplication.settings.getMessages();
        ArrayList listItems = new ArrayList<>();
        // Cached messages are wrapped and shown at once, before the load finishes; appendItems
        // later skips rows the adapter already holds.
        for (JsonModel message : messages) {
            listItems.add(new MessageListItem(message, getResources()));
        }
        MessageListAdapter messageListAdapter = new MessageListAdapter(listItems, this, getResources());
        this.adapter = messageListAdapter;
        this.recyclerView.setAdapter(messageListAdapter);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.emptyIcon.setImageResource(2131231153);
        this.emptyTitle.setText(R.string.notification_message_empty_title);
        this.emptySubtitle.setText(R.string.inbox_message_empty_subtitle);
        // messageUpdate carries single changed messages, such as the read flag set in
        // onMessageClick.
        this.viewModel.messageUpdate.observe(this, new SwitchObserver(1, this));
        this.viewModel.messagesState.observe(this, new ActivityStateObserver(this, 0));
        NotificationViewModel2 notificationViewModel2 = this.viewModel;
        this.messageRepository.load(notificationViewModel2.messagesState);
        RecyclerView recyclerView = this.recyclerView;
        // One DeletedItemStyle supplies the color and text for both the swipe callback and the gap
        // decoration, so the two look the same.
        DeletedItemStyle deletedItemStyle = new DeletedItemStyle(this, recyclerView, this);
        SwipeActionCallback.Builder builder = new SwipeActionCallback.Builder(this, this, this);
        builder.backgroundColor = deletedItemStyle.backgroundColor;
        // dragDirs 0 turns off drag reordering, so rows can only be swiped.
        builder.dragDirs = 0;
        builder.iconRes = 2131231162;
        builder.label = deletedItemStyle.deletedText;
        // 12 = left | right
        builder.swipeDirs = 12;
        SwipeActionCallback swipeActionCallback = new SwipeActionCallback(builder);
        new ItemTouchHelper(swipeActionCallback).attachToRecyclerView(recyclerView);
        // An index of -1 adds the decoration after those already on the list.
        recyclerView.addItemDecoration(new GapBackgroundDecoration(deletedItemStyle), -1);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The inbox is reported to analytics as "Notifications" on every resume.
        ServiceLocator.getService(AnalyticsTracker.class).trackScreen(this, "Notifications");
    }
}

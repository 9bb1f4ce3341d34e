package com.valbemex.client.activity.notification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import theme.ColorUtils;

import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;
import com.google.android.material.imageview.ShapeableImageView;

import app.model2.ContentItem;

import app.di2.MainApplication;

import app.ui.widgets.FontLoader;

import java.util.ArrayList;
import java.util.List;

import jsonmodel.JsonModel;

import messages.MessageListItem;

import unnamed.ViewHelpers;

/**
 * Adapter over MessageListItem rows. The list passed in is kept as is, so adding to it in
 * NotificationActivity changes what this adapter shows.
 */
public final class MessageListAdapter extends RecyclerView.Adapter {
    public final OnMessageClickListener clickListener;
    public List<MessageListItem> items;
    public final Resources resources;

    public interface OnMessageClickListener {
        void onMessageClick(JsonModel jsonModel);
    }

    public static final class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final OnMessageClickListener clickListener;
        public final Context context;
        public JsonModel message;
        public final EntityPill senderIcon;
        public final TextView senderName;
        public final TextView bodyText;
        public final TextView timeText;
        public final ShapeableImageView unreadBadge;

        public MessageViewHolder(View view, OnMessageClickListener clickListener) {
            super(view);
            // The whole row is clickable.
            view.setOnClickListener(this);
            this.context = view.getContext();
            view.getResources();
            this.clickListener = clickListener;
            this.unreadBadge = (ShapeableImageView) view.findViewById(R.id.unreadBadge);
            this.senderIcon = (EntityPill) view.findViewById(R.id.message_sender_icon);
            this.senderName = (TextView) view.findViewById(R.id.message_sender);
            this.bodyText = (TextView) view.findViewById(R.id.message_body);
            this.timeText = (TextView) view.findViewById(R.id.message_time);
        }

        @Override
        public final void onClick(View view) {
            OnMessageClickListener onMessageClickListener = this.clickListener;
            // message stays null until the holder is first bound.
            if (onMessageClickListener != null) {
                onMessageClickListener.onMessageClick(this.message);
            }
        }
    }

    public MessageListAdapter(ArrayList arrayList, OnMessageClickListener onMessageClickListener, Resources resources) {
        this.items = arrayList;
        this.clickListener = onMessageClickListener;
        this.resources = resources;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MessageViewHolder messageViewHolder = (MessageViewHolder) viewHolder;
        MessageListItem messageListItem = this.items.get(position);
        // The holder keeps the source model, so a click reports the model and not the list item.
        messageViewHolder.message = messageListItem.source;
        boolean read = messageListItem.read;
        // Read rows get the read background and no badge. Unread rows are white and show the
        // badge.
        int backgroundColorRes = read ? R.color.readMessageBackground : R.color.white;
        Context context = messageViewHolder.context;
        Resources.Theme theme = context.getTheme();
        Resources resources = this.resources;
        messageViewHolder.itemView.setBackgroundColor(resources.getColor(backgroundColorRes, theme));
        messageViewHolder.unreadBadge.setVisibility(read ? 8 : 0);
        int color = resources.getColor(read ? R.color.readTextColor : R.color.valbemexSolidGrey, context.getTheme());
        TextView textView = messageViewHolder.bodyText;
        textView.setTextColor(color);
        TextView textView2 = messageViewHolder.timeText;
        textView2.setTextColor(color);
        JsonModel sender = messageListItem.sender;
        String title = messageListItem.title;
        // A leading newline is removed only from titles longer than 3 characters. "\nHey" becomes
        // "Hey", while "\nHi" stays as it is.
        if (title.startsWith("\n") && title.length() > 3) {
            title = title.substring(1);
        }
        String senderName = messageListItem.senderName;
        // With no sender name, the title goes in the sender line with up to two lines and the body
        // is hidden. Otherwise the sender line has one line and the title goes in the body.
        if (TextUtils.isEmpty(senderName)) {
            messageViewHolder.senderName.setText(title);
            textView.setVisibility(8);
            messageViewHolder.senderName.setMaxLines(2);
        } else {
            messageViewHolder.senderName.setText(senderName);
            messageViewHolder.senderName.setMaxLines(1);
            textView.setText(title);
            textView.setVisibility(0);
        }
        int brandColor = ColorUtils.getBrandColor(MainApplication.apiClient);
        EntityPill entityPill = messageViewHolder.senderIcon;
        entityPill.applyEntity((ContentItem) sender, brandColor);
        // The casts assume the sender is a ContentItem. An empty image gets a fallback drawable.
        if (TextUtils.isEmpty(((ContentItem) sender).getImage())) {
            entityPill.setImageDrawable(resources.getDrawable(2131231161));
        }
        // If the image path does not contain "user", the pill is set from the app settings
        // instead.
        if (!((ContentItem) sender).getImage().contains("user")) {
            entityPill.setEntity(MainApplication.settings);
        }
        textView2.setText(messageListItem.formattedTime);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageViewHolder messageViewHolder = new MessageViewHolder(ViewHelpers.inflateView(parent, R.layout.inbox_message_item, parent, false), this.clickListener);
        AssetManager assets = parent.getResources().getAssets();
        // The typeface is applied once when the holder is created, not on every bind.
        FontLoader.applyTypeface(messageViewHolder.senderName, 7, assets);
        FontLoader.applyTypeface(messageViewHolder.bodyText, 7, assets);
        FontLoader.applyTypeface(messageViewHolder.timeText, 7, assets);
        return messageViewHolder;
    }
}

/*
 * Shows at most three announcement cards in a RecyclerView, with list changes diffed by
 * DIFF_CALLBACK. onCreateViewHolder sizes each card from the parent's width, and onBindViewHolder
 * fills the card's text and creator pill. The holder routes taps. The close button drops the card
 * from a copy of the list and submits that copy. The card and the read-more button turn the bound
 * announcement into a NewsfeedEvent for the presenter's detail view. Both tap paths cast host to
 * NewsfeedActivity, so the host passed in must be one.
 */
package com.valbemex.client.activity.newsfeed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.member2.UserProfile;

import java.util.ArrayList;
import java.util.Objects;

import jsonmodel.JsonModel;

import app.model.Announcement2;
import model.FileUpload;

import app.model3.NewsfeedEvent;

import newsfeed.presenter.BasePresenter;

import unnamed.ViewHelpers;

import app.analytics.ViewUtils;

public final class AnnouncementAdapter extends ListAdapter<Announcement2, AnnouncementAdapter.AnnouncementViewHolder> {
    public interface AnnouncementHost { }

    /**
     * Used only to format each card's creation time.
     */
    public final Resources resources;
    public final AnnouncementHost host;

    /**
     * DIFF_CALLBACK is handed to ListAdapter, so each list given to submitList is diffed against
     * the previous one and only changed rows are rebound.
     */
    public AnnouncementAdapter(Resources resources, AnnouncementHost host) {
        super(DIFF_CALLBACK);
        this.resources = resources;
        this.host = host;
    }

    @Override
    public int getItemCount() {
        final int size = getCurrentList().size();
        // Caps the rows at three even when the current list is longer. With five announcements
        // this returns 3, and with two it returns 2. Items past index 2 stay in the list but are
        // never bound.
        return size <= 3 ? size : 3;
    }

    @Override
    public void onBindViewHolder(@NonNull AnnouncementViewHolder holder, int position) {
        // getItem reads the adapter's current list, so position is also the index into
        // getCurrentList. The holder keeps the announcement so that its click handler acts on the
        // item that is shown.
        final var announcement = (Announcement2) getItem(position);
        holder.announcement = announcement;
        holder.titleView.setText(announcement.getTitle());
        holder.subTitleView.setText(announcement.getMessage());
        holder.creatorNameView.setText(announcement.getCreator().getStringOrEmpty("name"));
        holder.createTimeView.setText(JsonModel.getFormattedTime(resources, announcement.getCreatedMillis()));
        holder.creatorPill.setEntity(announcement.getCreator());
    }

    @NonNull
    @Override
    public AnnouncementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final var overlay2 = ViewHelpers.inflateView(parent, R.layout.announcement_item, parent, false);
        final var params = overlay2.getLayoutParams();
        // Cards take 85% of the parent's width, so a 1000 px parent gives 850 px cards. The width
        // is read when the holder is created, so it is 0 if the parent has not been laid out yet.
        params.width = (int)(parent.getWidth() * 0.85);
        final var view = (AppCompatTextView) overlay2.findViewById(R.id.title);
        // The title is kept 68 dp narrower than the card. At 850 px and a density of 2, the title
        // stops at 850 − 136 = 714 px.
        view.setMaxWidth(params.width - ViewUtils.dpToPx(68f, parent.getResources()));
        // The changed width only takes effect once the params are set back on the view.
        overlay2.setLayoutParams(params);
        return new AnnouncementViewHolder(overlay2);
    }

    /**
     * Holds one card's views and the announcement last bound to it. It serves as the click
     * listener for the card, the read-more button and the close button.
     */
    public final class AnnouncementViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final AppCompatTextView titleView;
        public final AppCompatTextView subTitleView;
        public final AppCompatTextView creatorNameView;
        public final AppCompatTextView createTimeView;
        public final EntityPill creatorPill;
        public final AppCompatImageButton closeButton;
        public Announcement2 announcement;

        public AnnouncementViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (AppCompatTextView) itemView.findViewById(R.id.title);
            subTitleView = (AppCompatTextView) itemView.findViewById(R.id.subTitle);
            creatorNameView = (AppCompatTextView) itemView.findViewById(R.id.creatorName);
            createTimeView = (AppCompatTextView) itemView.findViewById(R.id.createTime);
            creatorPill = (EntityPill) itemView.findViewById(R.id.creatorImage);
            final var view = (MaterialCardView) itemView.findViewById(R.id.announcementCard);
            closeButton = (AppCompatImageButton) itemView.findViewById(R.id.closeButton);
            final var view2 = (MaterialButton) itemView.findViewById(R.id.readMoreButton);
            view.setOnClickListener(this);
            view2.setOnClickListener(this);
            closeButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has no
            // adapter position, for example during a removal. The close path checks for that
            // before using the value as an index.
            int i = getAdapterPosition();
            if (view == closeButton) {
                if (i >= 0) {
                    // ListAdapter ignores a resubmitted list that is the same instance, so the
                    // current list is copied before removing from it. The size passed to
                    // requestPage is taken before the removal, for example 4 when four
                    // announcements exist.
                    var announcements = new ArrayList<>(getCurrentList());
                    ((NewsfeedActivity) host).presenter.requestPage(announcements.size(), announcement);
                    // getItemCount only caps the visible rows, so index i is the same in the full
                    // list. Removing it lets a fourth announcement, if there is one, move into
                    // view.
                    announcements.remove(i);
                    submitList(announcements);
                }
            } else {
                // Card taps and read-more taps both end up here and open the same detail view.
                Announcement2 current = announcement;
                BasePresenter presenter = ((NewsfeedActivity) host).presenter;
                if (current != null) {
                    // Open the announcement as a newsfeed event detail
                    NewsfeedEvent event = new NewsfeedEvent();
                    event.insert("event_image_url",
                            current.getAJSONObject(FileUpload.class, "fileUpload").getStringOrEmpty("url"));
                    event.insert(NewsfeedEvent.TITLE_KEYS[0], current.getTitle());
                    event.insert("custom_msg", current.getMessage());
                    event.insert("type", "ANNOUNCEMENT".toLowerCase());
                    // event_time is stored as a string of whole seconds, so a createdMillis of
                    // 5500 becomes "5".
                    event.insert("event_time", Long.toString(current.getCreatedMillis() / 1000L));
                    // The event's key is the announcement's newsfeedEventId, not its announcement
                    // id.
                    event.insert(NewsfeedEvent.EVENT_PK_KEYS[0], String.valueOf(current.getInt("newsfeedEventId")));
                    event.recognizer = new UserProfile(current.getCreator());
                    event.allowCommentsAnnouncements = current.getBoolean("allowCommenting");
                    presenter.showEventDetail(event, false);
                }
            }
        }
    }

    /**
     * areItemsTheSame matches items on announcement id alone. areContentsTheSame also requires
     * every field the card shows or passes on to be equal.
     */
    public static final DiffUtil.ItemCallback<Announcement2> DIFF_CALLBACK = new DiffUtil.ItemCallback<>() {
        @Override
        public boolean areContentsTheSame(Announcement2 a, Announcement2 b) {
            return Objects.equals(a.getAnnouncementId(), b.getAnnouncementId()) &&
                    Objects.equals(a.getInt("newsfeedEventId"), b.getInt("newsfeedEventId")) &&
                    Objects.equals(a.getCreator(), b.getCreator()) &&
                    Objects.equals(a.getTitle(), b.getTitle()) &&
                    Objects.equals(a.getMessage(), b.getMessage()) &&
                    Objects.equals(
                            a.getAJSONObject(FileUpload.class, "fileUpload"),
                            b.getAJSONObject(FileUpload.class, "fileUpload")) &&
                    Objects.equals(
                            a.getStringOrEmpty("link"),
                            b.getStringOrEmpty("link")) &&
                    Objects.equals(a.getCreatedDate(), b.getCreatedDate());
        }

        @Override
        public boolean areItemsTheSame(Announcement2 a, Announcement2 b) { return a.getAnnouncementId() == b.getAnnouncementId(); }
    };
}

/*
 * Feeds a RecyclerView with a mixed newsfeed: an optional announcement group, the first pending
 * reminder, then the newsfeed events, each shown with its own view type and card layout. The
 * constructor copies the given events into allItems and displayItems, and refreshItems rebuilds
 * displayItems from announcementGroup, reminders and allItems, so callers set those fields before
 * calling it. getItemViewType picks a type from the item's class and event flags,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. bindEventCard
 * does the binding that the three event card holders share: timestamp, tagline, nominee pills and
 * social actions. Card taps go to the NewsfeedActionListener, which the holders cast to
 * NewsfeedActivity, and reminder taps go to the host, cast to NewsfeedLandingActivity.
 */
package com.valbemex.client.activity.newsfeed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.r2_2;
import androidx.compose.ui.platform.w_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.f0_2;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.notification.AnnouncementListActivity;
import com.valbemex.client.activity.profile.ProfileActivity;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.dto.newsfeed.Celebration;
import com.valbemex.client.view.CircleImageView;
import com.valbemex.client.view.EntityPill;
import com.valbemex.client.view.SocialActionButton;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import app.api.CelebrationService;
import app.api.EventRequests;
import app.api.ImageLoader;
import app.api.IntentNavigator;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.activity.callbacks.NoItemsViewHolder;
import androidx.core.content.ContextCompat;
import app.model3.NewsfeedEvent;
import feed.comment.AutoFitTextView;
import feed.comment.EntityPillRow;
import feed.comment.PillRowCollapser;
import feed.comment.SocialActionBar;
import feed.comment.SocialActionPresenter;
import app.ui.widgets.FontLoader;
import app.analytics.ColorUtils;
import jsonmodel.JsonModel;
import app.member2.UserProfile;
import app.model.Announcement2;
import app.model.JsonModelD;
import app.titles.NewsfeedHost;
import app.titles.Titled;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Positions always index into displayItems, never allItems, so every position-based method reads
 * the same list that refreshItems rebuilds.
 */
public final class NewsfeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Pending reminders. refreshItems shows only the first one, and onBindViewHolder reads the
     * list's size to choose a divider, so the list must be set before a reminder row is bound.
     */
    public List<Titled> reminders;
    /**
     * Announcement group model. refreshItems puts it at position 0 only when its "items" array is
     * non-empty.
     */
    public JsonModelD announcementGroup;
    /**
     * Handed to each bound ReminderViewHolder. Its click handler casts it to
     * NewsfeedLandingActivity.
     */
    public NewsfeedHost host;
    /**
     * Holds the most recent holder created for an unknown view type, such as the -1 that
     * getItemViewType returns for out-of-range positions.
     */
    public NoItemsViewHolder emptyViewHolder;
    /**
     * Loaded on the first peer-to-peer bind and then reused as the template for each card's tinted
     * placeholder.
     */
    public Drawable placeholderDrawable;
    /**
     * Newsfeed events in the TreeSet's iteration order. refreshItems appends them after any
     * announcement and reminder rows.
     */
    public ArrayList allItems = new ArrayList();
    /**
     * The rows the RecyclerView sees. refreshItems clears and refills this same list object, which
     * lets the announcements layout manager keep its reference to it.
     */
    public ArrayList displayItems = new ArrayList();
    public final NewsfeedActionListener actionListener;
    /**
     * Passed to every AnnouncementAdapter that onBindViewHolder creates.
     */
    public final AnnouncementAdapter.AnnouncementHost nestedListener;
    /**
     * Given to every EventViewHolder's SocialActionPresenter when the holder is constructed.
     */
    public final SocialActionBar.ActionListener socialCallback;
    public final Resources resources;
    public final AssetManager assets;
    public final Context context;

    /**
     * Both lists start with the same events, so the feed shows events only until refreshItems adds
     * the announcement and reminder rows. Resources, assets and the context are cached for binding
     * and for applying typefaces.
     */
    public NewsfeedAdapter(Context context, TreeSet newsfeedEvents, SocialActionBar.ActionListener listener, NewsfeedActionListener actionListener, AnnouncementAdapter.AnnouncementHost announcementHost) {
        super();
        this.allItems.addAll(newsfeedEvents);
        this.displayItems.addAll(this.allItems);
        this.actionListener = actionListener;
        this.nestedListener = announcementHost;
        this.socialCallback = listener;
        this.resources = context.getResources();
        this.assets = context.getAssets();
        this.context = context;
    }

    @Override
    public final long getItemId(int position) {
        // Out-of-range positions and non-event rows such as reminders and announcements get -1.
        // Events use their pk parsed as a long, so pk "42" gives id 42.
        if(position < this.displayItems.size() && position >= 0) {
            Object item = this.displayItems.get(position);
            if(item instanceof NewsfeedEvent) {
                return Long.parseLong(((NewsfeedEvent)item).getPk());
            }
        }

        return -1L;
    }

    // View types: 0 points event, 1 achievement, 2 other event, 3 reminder, 4 announcements.
    @Override
    public final int getItemViewType(int position) {
        // The order of the checks matters. Titled and JsonModelD are tested first, and any other
        // item is then cast to NewsfeedEvent.
        if(position < this.displayItems.size() && position >= 0) {
            Object item = this.displayItems.get(position);
            if(item instanceof Titled) {
                return 3;
            }

            if(item instanceof JsonModelD) {
                return 4;
            }

            // The nested ternary maps null to -1, a points event to 0, an achievement to 1 and
            // anything else to 2. A points event wins even when it is also an achievement. The
            // parameter variable is reused to hold the result.
            position = ((NewsfeedEvent)item) == null ? -1 : (((NewsfeedEvent)item).isPointsEvent() ? 0 : (((NewsfeedEvent)item).isAchievement() ? 1 : 2));
        }
        else {
            // onCreateViewHolder turns -1 into the empty-view holder.
            position = -1;
        }

        return position;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Branches on the item's class first and then on the holder's class, so the holder must
        // match the type that getItemViewType chose for that position.
        Object item = this.displayItems.get(position);
        Resources resources = this.resources;
        if((item instanceof NewsfeedEvent)) {
            NewsfeedEvent event = (NewsfeedEvent)item;
            if((viewHolder instanceof PeerToPeerViewHolder)) {
                PeerToPeerViewHolder holder = (PeerToPeerViewHolder)viewHolder;
                this.bindEventCard(holder, event);
                holder.criterionText.setText(event.getCriteriaName());
                // The play icon shows only when the event has video variants.
                int playVisibility = event.getVideoVariants() != null ? View.VISIBLE : View.GONE;
                holder.playView.setVisibility(playVisibility);
                holder.nominatorPill.setEntity(event.getRecognizer());
                ServiceLocator.getService(EventRequests.class);
                // The tint is computed from the nominees with the recognizer appended at the end
                // of the list.
                ArrayList users = new ArrayList();
                users.addAll(event.getEventUsers());
                users.add(event.getRecognizer());
                int tintColour = EventRequests.getTintColour(resources, users);
                if(this.placeholderDrawable == null) {
                    this.placeholderDrawable = resources.getDrawable(2131230992);
                }

                // getConstantState().newDrawable() gives a new instance for each bind, so the tint
                // is applied to a copy and the cached template is left alone. The same tinted
                // drawable is passed in both drawable slots of loadImage.
                Drawable placeholder = ColorUtils.tintDrawable(this.placeholderDrawable.getConstantState().newDrawable(), tintColour);
                ServiceLocator.getService(ImageLoader.class).loadImage(this.context, event.getThumbnailUrl(), holder.imageBubble, placeholder, placeholder, true);
            }
            else if((viewHolder instanceof AchievementViewHolder)) {
                AchievementViewHolder holder = (AchievementViewHolder)viewHolder;
                this.bindEventCard(holder, event);
                // Without a thumbnail URL, a fallback drawable is loaded with a null URL. With
                // one, no placeholder drawables are given.
                if(TextUtils.isEmpty(event.getThumbnailUrl())) {
                    Drawable fallback = ContextCompat.getDrawable(this.context, 2131230842);
                    ServiceLocator.getService(ImageLoader.class).loadImage(this.context, null, holder.bubbleImage, fallback, fallback, true);
                }
                else {
                    ServiceLocator.getService(ImageLoader.class).loadImage(this.context, event.getThumbnailUrl(), holder.bubbleImage, null, null, true);
                }

                int playVisibility = event.getVideoVariants() != null ? View.VISIBLE : View.GONE;
                holder.playButton.setVisibility(playVisibility);
            }
            else if((viewHolder instanceof OtherEventViewHolder)) {
                OtherEventViewHolder holder = (OtherEventViewHolder)viewHolder;
                this.bindEventCard(holder, event);
                holder.item = event;
                // The icon's default resource and fill colour both come from the event, so each
                // event kind can style its own circle.
                int iconResId = event.getIconResId();
                CircleImageView eventIcon = holder.eventIcon;
                eventIcon.setDefaultImageResId(iconResId);
                eventIcon.setResourceFillColour(event.getColor());
            }
        }
        else if((item instanceof Titled)) {
            // The cast holds because getItemViewType returns 3 for every Titled item. The item is
            // kept on the holder for its click handler.
            ReminderViewHolder holder = (ReminderViewHolder)viewHolder;
            String title = (holder.selectedItem = (Titled)item).getTitle(resources);
            holder.titleView.setText(title);
            holder.host = this.host;
            // Both dividers are hidden first and then exactly one is shown: the bottom divider
            // when more than one reminder is pending, the top divider otherwise. For example, two
            // reminders show the bottom divider and one shows the top.
            View dividerTop = holder.dividerTop;
            dividerTop.setVisibility(View.GONE);
            View dividerBottom = holder.dividerBottom;
            dividerBottom.setVisibility(View.GONE);
            if(this.reminders.size() > 1) {
                dividerBottom.setVisibility(View.VISIBLE);
            }
            else {
                dividerTop.setVisibility(View.VISIBLE);
            }
        }
        else if(item instanceof JsonModelD) {
            // A new AnnouncementAdapter is built on every bind and given the group's "items"
            // array, then the row is made visible and its progress bar hidden.
            AnnouncementsViewHolder holder = (AnnouncementsViewHolder) viewHolder;
            JsonModel announcementGroup = (JsonModelD) item;
            ListAdapter announcementsAdapter = new AnnouncementAdapter(resources, this.nestedListener);
            announcementsAdapter.submitList(announcementGroup.getAJSONObjectArray(Announcement2.class, "items"));
            holder.recyclerView.setAdapter(announcementsAdapter);
            holder.itemView.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are inflated with attachToRoot false because RecyclerView attaches each holder's
        // view itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        switch(viewType) {
            case 0: {
                view = inflater.inflate(R.layout.newsfeed_event_type_p2p_list, parent, false);
                return new PeerToPeerViewHolder(view);
            }
            case 1: {
                view = inflater.inflate(R.layout.newsfeed_event_type_achievement_list, parent, false);
                return new AchievementViewHolder(view);
            }
            case 2: {
                view = inflater.inflate(R.layout.newsfeed_event_type_other_list, parent, false);
                return new OtherEventViewHolder(view);
            }
            case 3: {
                view = inflater.inflate(R.layout.reminder_tile, parent, false);
                return new ReminderViewHolder(view);
            }
            case 4: {
                view = inflater.inflate(R.layout.announcement_layout, parent, false);
                return new AnnouncementsViewHolder(view);
            }
        }

        // Any other view type, including -1, falls through to the empty-view layout, and the new
        // holder is also stored in emptyViewHolder.
        view = inflater.inflate(R.layout.empty_view_title, parent, false);
        return this.emptyViewHolder = new NoItemsViewHolder(view);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Only peer-to-peer holders have their image bubble cleared with Glide before reuse.
        if((viewHolder instanceof PeerToPeerViewHolder)) {
            Glide.with(this.context).clear(((PeerToPeerViewHolder)viewHolder).imageBubble);
        }
    }

    /**
     * Shared binding for every event card holder. It stores the event, then fills the timestamp,
     * the social actions, the tagline and the nominee names and pills, and sets the click
     * listener.
     */
    public final void bindEventCard(EventViewHolder eventViewHolder, NewsfeedEvent eventItem) {
        eventViewHolder.item = eventItem;
        // event_time is read in seconds and turned into milliseconds, so 1700 becomes 1,700,000.
        long eventTime = eventItem.getLong("event_time") * 1000L;
        Resources resources = this.resources;
        String formattedTime = JsonModel.getFormattedTime(resources, eventTime);
        eventViewHolder.timestampView.setText(formattedTime);
        eventViewHolder.socialActions.bindEvent(eventItem);
        // The tagline is built with the points name read from the app prefs, which gives an empty
        // value when the key is unset.
        String tagline = eventItem.getTagline(resources, MainApplication.apiClient.getPrefs().getStringOrEmpty("point_name"));
        eventViewHolder.eventTextView.setText(tagline);
        List<UserProfile> eventUsers = eventItem.getEventUsers();
        PillRowCollapser collapser = eventViewHolder.nomineeBinder;
        AutoFitTextView namesView = collapser.autoFitView;
        // The fit listener is detached while the names text and pill entities are replaced, then
        // set back to the collapser below, so it is not notified partway through the update.
        namesView.fitListener = null;
        EntityPillRow pillRow = collapser.mentionHolder;
        pillRow.entities = eventUsers;
        ServiceLocator.getService(EventRequests.class);
        // The names text comes from EventRequests.summarizeTitles, applied to the event users and
        // the collapser's items.
        namesView.setTexts(EventRequests.summarizeTitles(eventUsers, collapser.items, 1));
        AutoFitTextView fitView = collapser.autoFitView;
        fitView.fitListener = collapser;
        // The pill row's visible limit is taken from the collapser's nextIndex, which
        // EventViewHolder starts at 4. refreshPills then redraws the row.
        pillRow.maxVisible = collapser.nextIndex;
        pillRow.refreshPills();
        // Posts a w_2 task for the fit view onto the view's message queue, so it runs after this
        // bind returns.
        fitView.view.post(new w_2(7, fitView));
        // The listener is set on every bind, so a recycled holder reports taps to this adapter's
        // listener.
        eventViewHolder.listener = this.actionListener;
    }

    /**
     * Rebuilds displayItems in a fixed order: the announcement group, then the first reminder,
     * then all events, and then notifies the RecyclerView. For example, a group with items, two
     * reminders and five events give seven rows: the group, the first reminder and the five
     * events.
     */
    public final synchronized void refreshItems() {
        if(this.displayItems == null) {
            this.displayItems = new ArrayList();
        }
        else {
            this.displayItems.clear();
        }

        JsonModel announcementGroup = this.announcementGroup;
        if(announcementGroup != null && !announcementGroup.getAJSONObjectArray(Announcement2.class, "items").isEmpty()) {
            this.displayItems.add(0, this.announcementGroup);
        }

        List<Titled> reminders = this.reminders;
        if(reminders != null && !reminders.isEmpty()) {
            ArrayList displayItems = this.displayItems;
            // The reminder goes to index 1 when the announcement group is already at index 0, and
            // to index 0 otherwise, so it always follows the group.
            displayItems.add((displayItems.contains(this.announcementGroup) ? 1 : 0), this.reminders.get(0));
        }

        if(this.allItems != null && !this.allItems.isEmpty()) {
            this.displayItems.addAll(this.allItems);
        }

        // A full data-set change rebinds every visible row, so each announcement row gets a new
        // nested adapter.
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.displayItems.size();
    }

    /**
     * Adds no methods of its own. Event holders cast implementations to NewsfeedActivity, so other
     * implementations would fail on tap.
     */
    public interface NewsfeedActionListener extends ProfileActivity.MemberLoadCallback {
    }

    /**
     * Reminder row holder. Only its action button is wired to a click handler, and the handler
     * acts only on Celebration reminders while a host is set.
     */
    public final class ReminderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public NewsfeedHost host;
        public Titled selectedItem;
        public final TextView titleView;
        public final Button actionButton;
        public final View dividerTop;
        public final View dividerBottom;

        public ReminderViewHolder(View itemView) {
            super(itemView);
            this.titleView = (TextView) itemView.findViewById(R.id.reminder_title);
            this.actionButton = (Button) itemView.findViewById(R.id.action_button);
            this.actionButton.setOnClickListener(this);
            this.dividerTop = itemView.findViewById(R.id.newsfeed_event_divider);
            this.dividerBottom = itemView.findViewById(R.id.card_stack_divider);
            FontLoader.applyTypeface(this.titleView, 7, NewsfeedAdapter.this.assets);
        }

        @Override
        public final void onClick(View v) {
            // For a celebration, the handler disables its flag through CelebrationService and
            // shows its card. It then removes it from the activity's celebrations and pushes the
            // remaining list back into the adapter before rebuilding, so the next celebration, if
            // any, becomes the reminder row.
            if(v == this.actionButton) {
                NewsfeedHost host = this.host;
                if(host != null) {
                    Titled item = this.selectedItem;
                    NewsfeedLandingActivity activity = (NewsfeedLandingActivity) host;
                    if(item instanceof Celebration) {
                        Celebration celebration = (Celebration) item;
                        String pk = celebration.getPk();
                        ServiceLocator.getService(CelebrationService.class);
                        CelebrationService.disableFlag(pk);
                        activity.showCardFragment(celebration, true, activity);
                        activity.celebrations.remove(item);
                        List remaining = activity.celebrations;
                        NewsfeedAdapter adapter = activity.adapter;
                        if(adapter != null) {
                            adapter.reminders = remaining;
                            adapter.host = activity;
                            adapter.refreshItems();
                        }
                    }
                }
            }
        }
    }

    /**
     * Base holder for the three event cards. The whole card, the names text and the pill row all
     * route taps to its onClick.
     */
    public class EventViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public NewsfeedEvent item;
        public NewsfeedActionListener listener;
        public final TextView nomineeNames;
        public final LinearLayout nomineePills;
        public final PillRowCollapser nomineeBinder;
        public final SocialActionPresenter socialActions;
        public final TextView timestampView;
        public final TextView eventTextView;

        public EventViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            this.nomineeNames = (TextView) itemView.findViewById(R.id.nominee_names);
            this.nomineeNames.setOnClickListener(this);
            // The names view's width and two RelativeLayout rules are changed, and the params
            // object is set back on the view so the new layout takes effect.
            RelativeLayout.LayoutParams nnParams = ((RelativeLayout.LayoutParams) this.nomineeNames.getLayoutParams());
            nnParams.width = -2;
            nnParams.removeRule(11);
            nnParams.removeRule(21);
            this.nomineeNames.setLayoutParams(nnParams);
            FontLoader.applyTypeface(this.nomineeNames, 7, NewsfeedAdapter.this.assets);
            this.nomineePills = (LinearLayout) itemView.findViewById(R.id.nominee_pills);
            this.nomineePills.setOnClickListener(this);
            // The auto-fit names text and the pill row are joined by a PillRowCollapser. Its
            // nextIndex starts at 4 and later becomes the row's visible pill limit in
            // bindEventCard.
            EntityPillRow pillRow = new EntityPillRow(this.nomineePills);
            this.nomineeBinder = new PillRowCollapser(new AutoFitTextView(this.nomineeNames), pillRow);
            this.nomineeBinder.nextIndex = 4;
            this.socialActions = new SocialActionPresenter(itemView, NewsfeedAdapter.this.socialCallback);
            // The unlike button gets the grey inactive colour and the like button the brand
            // colour. The presenter also stores both colours, and each button is null-checked
            // before it is styled.
            int grey65Colour = NewsfeedAdapter.this.resources.getColor(R.color.grey65);
            this.socialActions.inactiveColor = grey65Colour;
            SocialActionButton primaryButton = this.socialActions.unlikeButton;
            if(primaryButton != null) {
                primaryButton.setIconColor(grey65Colour);
                primaryButton.setTextColor(grey65Colour);
            }

            int brandColour = theme.ColorUtils.getBrandColor(MainApplication.apiClient);
            this.socialActions.activeColor = brandColour;
            SocialActionButton secondaryButton = this.socialActions.likeButton;
            if(secondaryButton != null) {
                secondaryButton.setIconColor(brandColour);
                secondaryButton.setTextColor(brandColour);
            }

            this.timestampView = (TextView)itemView.findViewById(R.id.timestamp);
            AssetManager assets = NewsfeedAdapter.this.assets;
            FontLoader.applyTypeface(this.timestampView, 7, assets);
            this.eventTextView = (TextView)itemView.findViewById(R.id.event_text_view);
            FontLoader.applyTypeface(this.eventTextView, 9, assets);
        }

        @Override
        public void onClick(View view) {
            // A tap on the names or pills opens members: onMemberLoaded for a single user, or a
            // MemberListFragment holding all users when there are several. Any other tap shows the
            // event through the activity's presenter. Nothing happens when the listener or the
            // user list is null.
            if(view != this.nomineeNames && view != this.nomineePills) {
                NewsfeedActionListener listener = this.listener;
                if(listener != null) {
                    ((NewsfeedActivity)listener).presenter.showEvent(this.item);
                }
            }
            else {
                NewsfeedEvent eventItem = this.item;
                if(this.listener != null) {
                    List<UserProfile> eventUsers = eventItem.getEventUsers();
                    if(eventUsers != null) {
                        if(eventUsers.size() == 1) {
                            ((NewsfeedActivity)this.listener).onMemberLoaded(eventUsers.get(0));
                        }
                        else {
                            FragmentActivity activity = (NewsfeedActivity)this.listener;
                            MemberListFragment fragment = new MemberListFragment();
                            fragment.nominees = eventUsers;
                            r2_2.f(activity.getSupportFragmentManager(), fragment,
                                    "com.valbemex.client.activity.newsfeed.MemberListFragment", true);
                        }
                    }
                }
            }

        }
    }

    /**
     * Other-event card holder. It adds only the circular event icon that onBindViewHolder styles.
     */
    public final class OtherEventViewHolder extends EventViewHolder {
        public final CircleImageView eventIcon;

        public OtherEventViewHolder(View itemView) {
            super(itemView);
            this.eventIcon = ((CircleImageView) itemView.findViewById(R.id.event_icon));
        }
    }

    /**
     * Peer-to-peer card holder. The nominator pill and the play icon are wired to this holder's
     * own onClick.
     */
    public final class PeerToPeerViewHolder extends EventViewHolder {
        public final TextView criterionText;
        public final ImageView imageBubble;
        public final EntityPill nominatorPill;
        public final AppCompatImageView playView;

        public PeerToPeerViewHolder(View itemView) {
            super(itemView);
            this.criterionText = (TextView) itemView.findViewById(R.id.criterion);
            FontLoader.applyTypeface(this.criterionText, 15, NewsfeedAdapter.this.assets);
            this.imageBubble = ((ImageView) itemView.findViewById(R.id.image_bubble));
            this.nominatorPill = ((EntityPill) itemView.findViewById(R.id.nominator_pill));
            this.nominatorPill.setOnClickListener(this);
            this.playView = ((AppCompatImageView) itemView.findViewById(R.id.play));
            this.playView.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // With no listener, every tap returns here, including card taps the base class would
            // handle.
            if(this.listener == null) {
                return;
            }

            // The nominator pill opens the recognizer's profile, play opens the item URL, and
            // every other view goes to the base handler.
            if(view == this.nominatorPill) {
                UserProfile recognizer = this.item.getRecognizer();
                ((NewsfeedActivity)this.listener).onMemberLoaded(recognizer);
            }
            else if(view == this.playView) {
                ((NewsfeedActivity)this.listener).openItemUrl(this.item);
            }
            else {
                super.onClick(view);
            }

        }
    }

    /**
     * Achievement card holder. It styles the achievement label once at construction and wires the
     * play button to its own onClick.
     */
    public final class AchievementViewHolder extends EventViewHolder {
        public final ImageView bubbleImage;
        public final AppCompatImageView playButton;

        public AchievementViewHolder(View itemView) {
            super(itemView);
            FontLoader.applyTypeface((TextView) itemView.findViewById(R.id.achievement_label), 15, NewsfeedAdapter.this.assets);
            this.bubbleImage = ((ImageView) itemView.findViewById(R.id.image_bubble));
            this.playButton = (AppCompatImageView) itemView.findViewById(R.id.play);
            this.playButton.setOnClickListener(this);
        }

        @Override
        public final void onClick(View v) {
            // A play tap with a listener opens the item URL only. Every other tap goes through the
            // event click handler.
            if(v == this.playButton && this.listener != null) {
                ((NewsfeedActivity)this.listener).openItemUrl(this.item);
            }
            else {
                super.onClick(v);
            }
        }
    }

    /**
     * Announcement row holder. A snap helper settles scrolling on an item, and the layout manager
     * receives the row view, the adapter's displayItems and the progress bar.
     */
    public final class AnnouncementsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final MaterialButton viewAllButton;
        public final RecyclerView recyclerView;
        public final TestableProgressBar progressBar;

        public AnnouncementsViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey25));
            viewAllButton = (MaterialButton) itemView.findViewById(R.id.viewAllButton);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.announcementRecyclerView);
            progressBar = (TestableProgressBar) itemView.findViewById(R.id.announcementsProgressBar);
            // f0_2 is used as the SnapHelper and attached to the nested list.
            SnapHelper helper = new f0_2();
            viewAllButton.setOnClickListener(this);
            helper.attachToRecyclerView(recyclerView);
            // The layout manager keeps the displayItems list object. refreshItems replaces that
            // list only when it is null, so the manager keeps seeing the current rows.
            recyclerView.setLayoutManager(new AnnouncementsLayoutManager(itemView, displayItems, progressBar));
        }

        @Override
        public final void onClick(View v) {
            // Opens AnnouncementListActivity only when the button's context is a BaseActivity.
            // REORDER_TO_FRONT brings an existing instance forward instead of stacking a new one.
            if(v == viewAllButton && viewAllButton.getContext() instanceof BaseActivity) {
                IntentNavigator intentNavigator = ServiceLocator.getService(IntentNavigator.class);
                BaseActivity baseActivity = (BaseActivity) viewAllButton.getContext();
                Intent intent = new Intent(baseActivity, AnnouncementListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intentNavigator.startActivitySafely(baseActivity, intent);
            }
        }
    }
}

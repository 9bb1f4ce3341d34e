/*
 * Shows a celebration's comments in a RecyclerView. When showsSocialTile holds, a social tile
 * takes adapter position 0 and every comment position shifts down by one in getItemCount,
 * getItemViewType and onBindViewHolder. The tile combines boost pills, like and boost counts, the
 * buttons run by CelebrationActionsBinder, and a say-thanks area whose state follows the public
 * thanksText field. Comment rows are regular, pending with upload status and an image, or a
 * placeholder, chosen by the base adapter's view types. Whether the current user is the recipient,
 * compared against MainApplication.settings, decides which actions are offered.
 */
package com.valbemex.client.activity.celebrations;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.FragmentTransactions;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di2.MainApplication;
import app.model3.Comment;
import app.model3.NewsfeedEvent;
import app.ui.widgets.FontLoader;
import app.member2.UserProfile;
import app.model2.ContentItem;
import pendingcomment.PendingComment;
import app.api.ServiceLocator;
import feed.comment.SocialActionBar;
import feed.comment.SocialActionPresenter;
import theme.ColorUtils;
import unnamed.ViewHelpers;
import app.analytics.Logger;

import com.valbemex.client.R;
import com.valbemex.client.activity.newsfeed.MemberListFragment;
import com.valbemex.client.dto.newsfeed.Celebration;
import com.valbemex.client.view.CenteredIconButton;
import com.valbemex.client.view.EntityPill;
import com.valbemex.client.view.SocialActionButton;
import com.google.android.material.internal.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a celebration's comments, with an optional social actions tile at the top.
 */
public final class CelebrationCommentsAdapter extends CommentsAdapter {

    /**
     * View type of the social tile. onCreateViewHolder maps the base types as 0 placeholder, 1
     * comment and any other value pending, so this value must never be one the base adapter
     * returns.
     */
    public static final int INDEX_SOCIAL_TILE = 3;
    private final Celebration celebration;
    private final CelebrationCallbacks listener2;
    private final SocialActionBar.ActionListener actionListener;
    /**
     * When non-null, the tile shows the you-thanked layout with this text instead of say-thanks.
     * It is read on each bind, so a change appears only after the tile is rebound.
     */
    public String thanksText;
    private final Resources resources2;

    public CelebrationCommentsAdapter(FragmentActivity context, SocialActionBar.ActionListener actionListener,
                                      CelebrationCallbacks listener, Celebration celebration) {
        super(context, listener);
        this.listener2 = listener;
        this.celebration = celebration;
        this.actionListener = actionListener;
        resources2 = context.getResources();
        // Rows come from the celebration's comment list. The social tile is not an item and exists
        // only through the position shift below.
        setItems(celebration.getComments());
    }

    @Override
    public int getItemCount() {
        // Example: three comments with the tile shown give four rows.
        return showsSocialTile() ? super.getItemCount() + 1 : super.getItemCount();
    }

    @Override
    public int getItemViewType(int index) {
        // With the tile, position 0 is the tile and position n maps to comment n-1. For example,
        // position 2 asks the base adapter for the type of comment 1.
        if (showsSocialTile()) {
            if (index == 0) {
                return INDEX_SOCIAL_TILE;
            } else {
                return super.getItemViewType(index - 1);
            }
        } else {
            return super.getItemViewType(index);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        if (viewType == INDEX_SOCIAL_TILE) {
            // The tile holder gets the celebration so its binder can check recipient and thanks
            // state.
            View view = ViewHelpers.inflateView(parent, R.layout.celebration_social_actions_tile, parent, false);
            SocialTileHolder socialHolder = new SocialTileHolder(view, actionListener, listener2, celebration);

            // The boost and like stats.
            AssetManager assets = parent.getContext().getAssets();
            FontLoader.applyTypeface(socialHolder.socialStats, 7, assets);
            return socialHolder;
        }

        // Among the remaining types, 0 is the placeholder, 1 a regular comment and any other value
        // a pending comment. Pending holders are CommentViewHolders too, so they also get the
        // shared comment styling below.
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = ViewHelpers.inflateView(parent, R.layout.comment_placeholder, parent, false);
            PlaceholderViewHolder placeholder = new PlaceholderViewHolder(view);
            holder = placeholder;
            FontLoader.applyTypeface(placeholder.titleText, 7, assets);
            FontLoader.applyTypeface(placeholder.subtitleText, 7, assets);
        } else {
            CommentViewHolder commentHolder;
            if (viewType == 1) {
                View view = ViewHelpers.inflateView(parent, R.layout.comment_tile, parent, false);
                commentHolder = new CommentViewHolder(view, this.listener);
            } else {
                View view = ViewHelpers.inflateView(parent, R.layout.comment_status_pending, parent, false);
                PendingCommentViewHolder pendingHolder = new PendingCommentViewHolder(view, this.listener);
                commentHolder = pendingHolder;
                FontLoader.applyTypeface(pendingHolder.pendingMessage, 7, assets);
                // mutate() gives this drawable its own state, so the grey filter does not tint
                // other views that share the same drawable resource.
                pendingHolder.retryButton.getDrawable().mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_IN);
            }
            holder = commentHolder;

            FontLoader.applyTypeface(commentHolder.commenterName, 7, assets);
            FontLoader.applyTypeface(commentHolder.commentText, 7, assets);
            FontLoader.applyTypeface(commentHolder.dateOrSignature, 7, assets);
            commentHolder.deleteButton.getDrawable().mutate().setColorFilter(parent.getContext().getResources().getColor(R.color.grey65), PorterDuff.Mode.SRC_IN);
        }
        return holder;
    }

    public boolean showsSocialTile() {
        // The same test guards tile binding in onBindViewHolder, so row count and binding stay in
        // step.
        return shouldShowSocialActions() || hasMembersToThank(celebration);
    }

    public boolean shouldShowSocialActions() {
        NewsfeedEvent event = celebration.getEvent();
        boolean hasEvent = event != null;
        // Boosting needs the event type to allow it and an explicit "boost_disabled" set to false.
        boolean enabledForEventType = hasEvent
                && ((event.newsfeed != null && event.newsfeed.getBoolean("can_love")) || event.isAnnouncement()
                || (event.getBoolean("can_boost_event_type")
                && event.has("boost_disabled") && !event.getBoolean("boost_disabled")));

        boolean canLoveOrBoost = hasEvent && enabledForEventType && !isCurrentUserRecipient(celebration);
        boolean hasSocialActivity = hasEvent && (event.getLikeUsers().size() > 0 || event.getBoostUsers().size() > 0);
        // The result is true whenever the current user is not the recipient, even when there is no
        // event. For the recipient it is true only when the event has at least one like or boost
        // user; for example, a recipient's card with two likes still shows the tile.
        return canLoveOrBoost || hasSocialActivity || !isCurrentUserRecipient(celebration);
    }

    public static boolean hasMembersToThank(Celebration celebration) {
        // False for a null celebration or event, when the current user is not the recipient, or
        // when the list of members to thank is empty.
        return celebration != null && celebration.getEvent() != null
                && isCurrentUserRecipient(celebration) && celebration.getMembersToThank().size() > 0;
    }

    public static boolean isCurrentUserRecipient(Celebration celebration) {
        UserProfile settings = MainApplication.settings;
        // Compares the profile in MainApplication.settings with the recipient by equals. A null
        // settings object or celebration gives false, so nobody counts as recipient while settings
        // are null.
        return celebration != null && settings != null && settings.equals(celebration.getRecipient());
    }

    /**
     * Binds the social actions tile, a comment or the placeholder.
     *
     * @param holder the holder to use
     * @param index  the index to use
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        if (holder instanceof SocialTileHolder) {
            SocialTileHolder placeholder = (SocialTileHolder) holder;

            // Only bind the social tile when there is something to show.
            if (shouldShowSocialActions() || hasMembersToThank(celebration)) {
                NewsfeedEvent event = celebration.getEvent();
                // The event can be null here when a non-recipient views a celebration without one,
                // because shouldShowSocialActions is then true. An empty event keeps the binder
                // and the user lists below from working on null.
                if (event == null) {
                    event = new NewsfeedEvent();
                }
                placeholder.event = event;
                CelebrationActionsBinder actionsBinder = placeholder.actionsBinder;
                actionsBinder.bindEvent(event);

                List<UserProfile> boostUsers = event.getBoostUsers();
                List<UserProfile> likeUsers = event.getLikeUsers();

                // One pill per boosting user; the first child of the layout is not a pill.
                if (boostUsers.size() > 0) {
                    placeholder.boostPills.setVisibility(View.VISIBLE);
                    // Every child after the first is a pill, so this is users minus existing
                    // pills. For example, 3 users with 2 children add 2 pills, while 1 user with 4
                    // children gives -2.
                    int differenceInSize = boostUsers.size() - (placeholder.boostPills.getChildCount() - 1);
                    if (differenceInSize > 0) {
                        for (int i = 0; i < differenceInSize; i++) {
                            EntityPill pill = (EntityPill) LayoutInflater.from(placeholder.boostPills.getContext()).inflate(R.layout.boost_pill, placeholder.boostPills, false);
                            placeholder.boostPills.addView(pill);
                        }
                    } else if (differenceInSize < 0) {
                        // Removes from the end down to index users+1, which leaves users+1
                        // children. With 1 user and 4 children it removes indices 3 and 2.
                        for (int i = placeholder.boostPills.getChildCount() - 1; i > boostUsers.size(); i--) {
                            placeholder.boostPills.removeViewAt(i);
                        }
                    }

                    for (int i = 0; i < boostUsers.size(); i++) {
                        ContentItem user = boostUsers.get(i);
                        // Pill i sits at child i+1 because of the leading non-pill child.
                        EntityPill pill = (EntityPill) placeholder.boostPills.getChildAt(i + 1);
                        // Pills are reused, and the entity is reset only when it differs.
                        if (!user.equals(pill.getEntity())) {
                            pill.setEntity(user);
                        }
                    }
                } else {
                    placeholder.boostPills.setVisibility(View.GONE);
                }

                int boosts = boostUsers.size();
                int likes = likeUsers.size();
                Resources resources = resources2;
                // Each plural form is picked by count and then the count is filled in. A zero
                // count gives null, so that part is left out.
                String boostText = boosts > 0 ? String.format(resources.getQuantityString(R.plurals.newsfeed_boost_stats, boosts), boosts) : null;
                String likeText = likes > 0 ? String.format(resources.getQuantityString(R.plurals.newsfeed_like_stats, likes), likes) : null;
                TextView socialStats = placeholder.socialStats;
                socialStats.setVisibility(View.VISIBLE);
                placeholder.statsDivider.setVisibility(View.VISIBLE);
                // Both counts are joined through the concat string, a single count shows alone,
                // and with none the stats line and its divider are hidden.
                if (!TextUtils.isEmpty(boostText) && !TextUtils.isEmpty(likeText)) {
                    socialStats.setText(String.format(resources.getConfiguration().locale, resources.getString(R.string.newsfeed_boost_and_like_stats_concat), boostText, likeText));
                } else if (boostText != null) {
                    socialStats.setText(boostText);
                } else if (likeText != null) {
                    socialStats.setText(likeText);
                } else {
                    socialStats.setVisibility(View.GONE);
                    placeholder.statsDivider.setVisibility(View.GONE);
                }

                // The bottom divider shows only when the next item is the placeholder.
                if (getItemViewType(index + 1) == 0) {
                    placeholder.bottomDivider.setVisibility(View.VISIBLE);
                } else {
                    placeholder.bottomDivider.setVisibility(View.GONE);
                }

                // Without any available action the spacer takes the place of the buttons.
                if (actionsBinder.canLike() || actionsBinder.canBoost() || actionsBinder.canComment()) {
                    placeholder.actionButtons.setVisibility(View.VISIBLE);
                    placeholder.dynamicSpacer.setVisibility(View.GONE);
                } else {
                    placeholder.actionButtons.setVisibility(View.GONE);
                    placeholder.dynamicSpacer.setVisibility(View.VISIBLE);
                }

                // Once thanks were sent, show them instead of the say-thanks action.
                if (thanksText == null) {
                    if (hasMembersToThank(celebration)) {
                        placeholder.sayThanksLayout.setVisibility(View.VISIBLE);
                        placeholder.youThankedLayout.setVisibility(View.GONE);
                    }
                } else {
                    placeholder.sayThanksLayout.setVisibility(View.GONE);
                    placeholder.youThankedLayout.setVisibility(View.VISIBLE);
                    placeholder.youThankedText.setText(thanksText);
                }

                actionsBinder.updateButtons();
            } else {
                // Reached only when a tile holder is bound while neither condition holds.
                Logger.log("com.valbemex.client.activity.celebrations.e",
                        "unable to bind social tile without an event. ");
            }
        } else {
            // The social tile takes the first position.
            if (showsSocialTile()) {
                // Turns the adapter position back into a comment index for bindComment and
                // getItem.
                --index;
            }

            if (holder instanceof CommentViewHolder) {
                if (holder instanceof PendingCommentViewHolder) {
                    PendingCommentViewHolder placeholder = (PendingCommentViewHolder) holder;
                    bindComment(placeholder, index, false);
                    PendingComment comment = (PendingComment) getItem(index);

                    // Add comment image thumbnail
                    if (!TextUtils.isEmpty(comment.getThumbnailUrl())) {
                        placeholder.image.setVisibility(View.VISIBLE);

                        // A non-empty gifUrl takes priority over the static thumbnail.
                        String imageUrlToDisplay = comment.getStringOrEmpty("gifUrl").isEmpty() ? comment.getThumbnailUrl() : comment.getStringOrEmpty("gifUrl");
                        app.api.ImageLoader loader = ServiceLocator.getService(app.api.ImageLoader.class);
                        loader.loadImageDefault(placeholder.image.getContext(), imageUrlToDisplay,
                                placeholder.image, null, null);

                        placeholder.playButton.setVisibility(comment.getVideoVariants() != null ? View.VISIBLE : View.GONE);
                    } else if (comment.getBoolean("PENDING_COMMENT_HAS_IMAGE") && comment.pendingImageFile != null) {
                        placeholder.image.setVisibility(View.VISIBLE);
                        app.api.ImageLoader loader = ServiceLocator.getService(app.api.ImageLoader.class);
                        loader.loadLocalImage(placeholder.image.getContext(), comment.pendingImageFile, placeholder.image);

                        placeholder.playButton.setVisibility(comment.getVideoVariants() != null ? View.VISIBLE : View.GONE);
                    } else {
                        placeholder.image.setVisibility(View.GONE);
                    }

                    // Posted comments hide the whole pending overlay.
                    boolean isPosted = comment.getBoolean("PENDING_COMMENT_POSTED");
                    if (!isPosted) {
                        placeholder.pendingFilterView.setVisibility(View.VISIBLE);
                        placeholder.pendingMessage.setVisibility(View.VISIBLE);
                        placeholder.progressSpinner.setVisibility(View.VISIBLE);
                        placeholder.retryButton.setVisibility(View.VISIBLE);
                        int status = comment.state;
                        // States 2 and 3 count as in progress, showing the spinner and posting
                        // text with no retry. Any other state is treated as failed, showing retry
                        // and failure text with no spinner.
                        if (status != 3 && status != 2) {
                            placeholder.progressSpinner.setVisibility(View.GONE);
                            placeholder.pendingMessage.setText(R.string.comment_save_failed);
                        } else {
                            placeholder.retryButton.setVisibility(View.GONE);
                            placeholder.pendingMessage.setText(R.string.comment_save_posting);
                        }
                    } else {
                        placeholder.pendingFilterView.setVisibility(View.GONE);
                        placeholder.pendingMessage.setVisibility(View.GONE);
                        placeholder.progressSpinner.setVisibility(View.GONE);
                        placeholder.retryButton.setVisibility(View.GONE);
                    }
                } else {
                    bindComment((CommentViewHolder) holder, index, true);
                }
            } else if (holder instanceof PlaceholderViewHolder) {
                PlaceholderViewHolder placeholder = (PlaceholderViewHolder) holder;
                // A null value leaves the layout's current text in place.
                if (searchQuery != null) {
                    placeholder.titleText.setText(searchQuery);
                }
                if (sortOrder != null) {
                    placeholder.subtitleText.setText(sortOrder);
                }
                placeholder.placeholderImage.setVisibility(placeholderVisibility);
            }

            if (holder instanceof CommentViewHolder) {
                // Shorter comments get a larger text size.
                TextView commentText = ((CommentViewHolder) holder).commentText;
                // Measured after bindComment set the text, for pending and regular comments alike:
                // 30 characters give size 24, 120 give 18, and 200 or more give 14.
                if (commentText.getText().length() < 50) {
                    commentText.setTextSize(24);
                } else if (commentText.getText().length() < 200) {
                    commentText.setTextSize(18);
                } else {
                    commentText.setTextSize(14);
                }
            }
        }
    }

    public interface CelebrationCallbacks extends CommentListener {
    }

    /**
     * Social action controls for a celebration. Report and share are turned off, like and comment
     * are withheld from the recipient, and the say-thanks stats are filled in.
     */
    public static final class CelebrationActionsBinder extends SocialActionPresenter {
        public final Celebration celebration;
        public final TextView thanksStats;
        public final View sayThanksLayout;

        public CelebrationActionsBinder(View view, SocialActionBar.ActionListener actionListener, Celebration celebration) {
            // The base presenter is tied to the action_buttons child, while the say-thanks views
            // are looked up from the whole actions section.
            super(view.findViewById(R.id.action_buttons), actionListener);

            this.celebration = celebration;
            sayThanksLayout = view.findViewById(R.id.action_say_thanks_layout);
            RelativeLayout thanksContainer = sayThanksLayout.findViewById(R.id.say_thanks_stats_parent_layout);
            CenteredIconButton thanks = sayThanksLayout.findViewById(R.id.action_celebration_thanks);

            thanksStats = thanksContainer.findViewById(R.id.thanks_stats);

            // The binder itself handles clicks on the thanks button.
            thanks.setOnClickListener(CelebrationActionsBinder.this);
        }

        @Override
        public void updateExtras() {
            super.updateExtras();

            if (hasMembersToThank(celebration)) {
                List<Comment> comments = celebration.getComments();
                // The signature count is the comment count, and a null list counts as 0. For
                // example, 4 comments pick the plural form for 4 with 4 filled in, and the result
                // is parsed as HTML.
                int signatureCount = comments != null ? comments.size() : 0;
                Resources resources = view.getResources();
                Spanned statement = Html.fromHtml(String.format(resources.getConfiguration().locale, resources.getQuantityString(R.plurals.sign_card_say_thanks_number_of_people_signed, signatureCount, signatureCount)));
                thanksStats.setText(statement);
                sayThanksLayout.setVisibility(View.VISIBLE);
            } else {
                sayThanksLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean canReport() {
            return false;
        }

        @Override
        public boolean isShared() {
            return celebration.hasSharedCelebration();
        }

        @Override
        public boolean canShare() {
            return false;
        }

        @Override
        public boolean canLike() {
            // The recipient never gets like; everyone else still needs the base check.
            return !isCurrentUserRecipient(celebration) && super.canLike();
        }

        @Override
        public boolean canComment() {
            return !isCurrentUserRecipient(celebration);
        }
    }

    /**
     * Holds the social tile's views. Taps on the pills or the stats open the people who liked or
     * boosted.
     */
    public static final class SocialTileHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final FlowLayout boostPills;
        public final TextView socialStats;
        public final View statsDivider;
        public final View actionButtons;
        public final View dynamicSpacer;
        public final View bottomDivider;

        public final CelebrationCallbacks listener;

        public final CelebrationActionsBinder actionsBinder;
        public NewsfeedEvent event;

        // Say-thanks and you-thanked views
        public final View sayThanksLayout;
        public final View youThankedLayout;
        public final TextView youThankedText;

        public SocialTileHolder(View view, SocialActionBar.ActionListener actionListener, CelebrationCallbacks listener, Celebration celebration) {
            super(view);

            this.listener = listener;

            // The buttons for like and boost
            View celebrationActions = view.findViewById(R.id.celebration_social_actions_tile);
            actionButtons = celebrationActions.findViewById(R.id.action_buttons);

            // The binder works on the celebration_social_actions_tile section, not the whole row.
            actionsBinder = new CelebrationActionsBinder(celebrationActions, actionListener, celebration);

            // Colours of buttons
            int greyColor = view.getResources().getColor(R.color.grey65);
            // The inactive colour is grey65 and the active colour is the API client's accent. Each
            // button is null-checked before it is tinted.
            actionsBinder.inactiveColor = greyColor;
            SocialActionButton mutedButton = actionsBinder.unlikeButton;
            if (mutedButton != null) {
                mutedButton.setIconColor(greyColor);
                mutedButton.setTextColor(greyColor);
            }
            int accentColor = ColorUtils.getAccentColor(MainApplication.apiClient);
            actionsBinder.activeColor = accentColor;
            SocialActionButton accentButton = actionsBinder.likeButton;
            if (accentButton != null) {
                accentButton.setIconColor(accentColor);
                accentButton.setTextColor(accentColor);
            }

            dynamicSpacer = view.findViewById(R.id.dynamic_spacer);

            // The boost and like stats.
            boostPills = view.findViewById(R.id.boost_pills);
            // Pills and stats both send taps to onClick.
            boostPills.setOnClickListener(this);

            socialStats = view.findViewById(R.id.social_stats);
            socialStats.setOnClickListener(SocialTileHolder.this);

            statsDivider = view.findViewById(R.id.stats_divider);
            bottomDivider = view.findViewById(R.id.bottom_divider);

            // The say-thanks action and the state shown after thanking.
            sayThanksLayout = celebrationActions.findViewById(R.id.action_say_thanks_layout);
            youThankedLayout = celebrationActions.findViewById(R.id.you_thanked_layout);
            youThankedText = celebrationActions.findViewById(R.id.you_thanked_text);

            // The tile has no timestamp.
            view.findViewById(R.id.timestamp).setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            // event is set in onBindViewHolder, so a tap must come after a bind. The listener must
            // be a CelebrationFragment for the casts below.
            if (listener == null) {
                return;
            }
            List<ContentItem> entitiesInPills = new ArrayList<>();
            entitiesInPills.addAll(event.getLikeUsers());
            entitiesInPills.addAll(event.getBoostUsers());
            // Likers come before boosters, and a user in both lists counts twice. A single like
            // opens that profile directly, while a user who both liked and boosted gives two
            // entries and opens the member list, as does an empty list.
            if (entitiesInPills.size() == 1) {
                ContentItem entity = entitiesInPills.get(0);
                ((CelebrationFragment) listener).openProfile(entity);
            } else {
                FragmentManager manager = ((CelebrationFragment) listener).getParentFragmentManager();
                MemberListFragment profileFragment = new MemberListFragment();
                profileFragment.likes = event.getLikeUsers();
                profileFragment.boosts = event.getBoostUsers();
                // The member list is shown in the fragment's content container through its parent
                // fragment manager.
                FragmentTransactions.showFragment(manager, profileFragment, "com.valbemex.client.activity.newsfeed.MemberListFragment", ((CelebrationFragment) listener).contentContainerId, true);
            }
        }
    }
}

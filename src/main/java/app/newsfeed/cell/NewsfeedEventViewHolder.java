/*
 * Renders one award or achievement event as a feed card. bind stores the event and wires every tap
 * and gesture to the holder's callback fields. It then picks a NewsfeedEventModel subclass by
 * event type and fills the avatars, banner, extra-awardee bubble, body, title, subtitle, program
 * line and social bar from it. The handler objects read the event and callback fields when tapped,
 * so the owner can assign callbacks before or after bind.
 */
package app.newsfeed.cell;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.e0_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.callbacks.ToolbarClickListener;
import app.callbacks.ClickDispatcher;
import app.callbacks.ClickListener;
import app.core.GestureUtils;
import app.di2.MainApplication;
import app.newsfeed.recognition.SocialCount;
import newsfeed.reactions.UserReactedWithData;
import app.osiris.OsirisUiUtils;
import app.ui.binding.AwardCellBinding;

import com.valbemex.client.R;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.uicomponents.CircularViewText;
import com.valbemex.client.osiris.uicomponents.OsirisTitleSubTitleView;
import com.valbemex.client.osiris.uicomponents.SocialActionLayout;
import com.google.android.material.textview.MaterialTextView;

import io.getstream.avatarview.AvatarView;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

public final class NewsfeedEventViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_POSITION = 0;
    public final AwardCellBinding binding;
    /**
     * Starts as the EMPTY placeholder, so a handler fired before the first bind still reads a
     * non-null event; bind replaces it.
     */
    public NewsfeedEventUiData event = NewsfeedEventUiData.EMPTY;

    /**
     * The callback fields are public and mutable; the handlers built in bind call whatever is
     * assigned at the moment of the tap.
     */
    public Function1<? super NewsfeedEventUiData, Unit> onItemClick;
    public Function1<? super List<OsirisMember>, Unit> onAwardeesClick;
    public Function1<? super SocialCount, Unit> onBoostCountClick;
    public Function1<? super SocialCount, Unit> onLikeCountClick;
    public Function1<? super NewsfeedEventUiData, Unit> onCommentCountClick;
    public Function1<? super NewsfeedEventUiData, Unit> onBoostClick;
    public Function1<? super NewsfeedEventUiData, Unit> onLikeClick;
    public Function1<? super UserReactedWithData, Unit> onUpReactionsClick;
    public Function1<? super NewsfeedEventUiData, Unit> onCommentClick;

    public NewsfeedEventViewHolder(AwardCellBinding binding) {
        super(binding.card);
        this.binding = binding;

        // Each default is a no-op that only null-checks its argument, so an unwired holder ignores
        // taps instead of failing on a null callback.
        onItemClick = new Function1<NewsfeedEventUiData, Unit>() {

            @Override
            public final Unit invoke(NewsfeedEventUiData event) {
                Intrinsics.checkNotNullParameter(event, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
        };
        onAwardeesClick = new Function1<List<OsirisMember>, Unit>() {

            @Override
            public final Unit invoke(List<OsirisMember> members) {
                Intrinsics.checkNotNullParameter(members, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
        };


        onBoostCountClick = new Function1<SocialCount, Unit>() {

            @Override
            public final Unit invoke(SocialCount socialCount) {
                Intrinsics.checkNotNullParameter(socialCount, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
        };
        onLikeCountClick = new Function1<SocialCount, Unit>() {

            @Override
            public final Unit invoke(SocialCount socialCount) {
                Intrinsics.checkNotNullParameter(socialCount, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
        };
        onCommentCountClick = new Function1<NewsfeedEventUiData, Unit>() {

            @Override
            public final Unit invoke(NewsfeedEventUiData event) {
                Intrinsics.checkNotNullParameter(event, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
        };

        onBoostClick = new Function1<NewsfeedEventUiData, Unit>() {

            @Override
            public final Unit invoke(NewsfeedEventUiData event) {
                Intrinsics.checkNotNullParameter(event, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
        };
        onLikeClick = new Function1<NewsfeedEventUiData, Unit>() {

            @Override
            public final Unit invoke(NewsfeedEventUiData event) {
                Intrinsics.checkNotNullParameter(event, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
        };

        onUpReactionsClick = new Function1<UserReactedWithData, Unit>() {

            @Override
            public final Unit invoke(UserReactedWithData userReactedWithData) {
                Intrinsics.checkNotNullParameter(userReactedWithData, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
        };

        onCommentClick = new Function1<NewsfeedEventUiData, Unit>() {

            @Override
            public final Unit invoke(NewsfeedEventUiData event) {
                Intrinsics.checkNotNullParameter(event, "<anonymous parameter 0>");
                return Unit.INSTANCE;
            }
        };
    }

    public final void bind(NewsfeedEventUiData event) {
        // This must come first, because every handler created below reads this field when tapped.
        this.event = event;

        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

        // Gesture on cell
        GestureUtils.attachGestureListener(itemView, new NewsfeedDoubleClickListener(this));

        AvatarView firstAwardeeProfile = binding.firstAwardeeProfile;
        final ToolbarClickListener clickTarget = new ToolbarClickListener(3, this);

        firstAwardeeProfile.setOnClickListener(clickTarget);
        final ClickDispatcher imagePickerClickListener = new ClickDispatcher(5, this);
        CircularViewText moreAwardeeCount = binding.moreAwardeeCount;
        moreAwardeeCount.setOnClickListener(imagePickerClickListener);
        MaterialTextView eventText = binding.awardName;

        final ClickListener listHolder = new ClickListener(5, this);

        eventText.setOnClickListener(listHolder);
        SocialActionLayout socialActionLayout = binding.socialActionLayout;
        // The handlers are rebuilt on every bind but hold only this holder, so they see the
        // current event and callbacks at tap time.
        final BoostCountClickHandler onBoostCountClick = new BoostCountClickHandler(this);
        final LikeCountClickHandler onLikeCountClick = new LikeCountClickHandler(this);
        final CommentCountClickHandler onCommentCountClick = new CommentCountClickHandler(this);
        final BoostClickHandler onBoostClick = new BoostClickHandler(this);
        final NewsfeedLikeToggleAction onLikeClick = new NewsfeedLikeToggleAction(this, socialActionLayout);
        final CommentClickHandler onCommentClick = new CommentClickHandler(this);
        final NewsfeedReactionSelectAction onUpReactionsClick = new NewsfeedReactionSelectAction(this);

        socialActionLayout.setBoostCountClickListener(onBoostCountClick);
        socialActionLayout.setLikeCountClickListener(onLikeCountClick);
        socialActionLayout.setCommentCountClickListener(onCommentCountClick);
        socialActionLayout.setBoostClickListener(onBoostClick);
        socialActionLayout.setLikeClickListener(onLikeClick);
        socialActionLayout.setCommentClickListener(onCommentClick);
        socialActionLayout.setUpReactionsClickListener(onUpReactionsClick);
        final Resources resources = itemView.getResources();
        // With no Resources, bind stops here: the listeners are set, but the card content keeps
        // whatever the previous bind drew.
        if (resources == null) {
            return;
        }
        NewsfeedEventUiData currentEvent = this.event;
        NewsfeedEventModel cell;
        // Card choice: achievement event types first, then the exact type string
        // "AchievementFeedbackEvent"; every other type becomes an awardee card.
        if (OsirisUiUtils.isAchievementEvent(currentEvent.getEventType())) {
            cell = new AchievementCard(currentEvent, resources);
        } else {
            String eventType = currentEvent.getEventType();
            // Throws if the event type is null.
            Intrinsics.checkNotNullParameter(eventType, "<this>");

            if (Intrinsics.areEqual(eventType, "AchievementFeedbackEvent")) {
                cell = new FeedbackAchievementCard(currentEvent, resources);
            } else {
                cell = new AwardeeNewsfeedEventContent(currentEvent, resources);
            }
        }
        // Kept for the banner-avatar branch further down, which shows the logo for feedback cards.
        boolean isAchievementFeedbackEvent = cell instanceof FeedbackAchievementCard;

        // Never null: an event with no participants gives a blank member, whose image and names
        // feed both avatar requests.
        OsirisMember firstParticipant = cell.getFirstParticipant();

        AvatarView firstAwardeeProfileAvatar = binding.firstAwardeeProfile;
        Intrinsics.checkNotNullExpressionValue(firstAwardeeProfileAvatar, "firstAwardeeProfile");
        // On load failure, this listener shows the participant's initials on a random color
        // instead of the error placeholder.
        final AvatarInitialsFallbackListener avatarInitialsFallbackListener = new AvatarInitialsFallbackListener(this, firstParticipant);

        int requestListenerTimeoutMillis = 300;
        boolean enableRequestListener = true;

        e0_2.m(firstAwardeeProfileAvatar);
        final vi.a_2 newsfeedEventViewHolder2 = new vi.a_2(requestListenerTimeoutMillis, enableRequestListener);
        // Request chain: the participant image, the view's error placeholder, the initials
        // listener, and a transition built from the object created above.
        com.bumptech.glide.RequestBuilder requestBuilder2 = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(firstAwardeeProfileAvatar).load(firstParticipant.getImage()).error(firstAwardeeProfileAvatar.getErrorPlaceholder());
        requestBuilder2 = (com.bumptech.glide.RequestBuilder) requestBuilder2.apply(new ti.h_2());
        requestBuilder2 = (com.bumptech.glide.RequestBuilder) requestBuilder2.listener(avatarInitialsFallbackListener);
        requestBuilder2 = (com.bumptech.glide.RequestBuilder) requestBuilder2.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.with(newsfeedEventViewHolder2));
        // The transform follows the avatar shape's ordinal. Ordinals 0 and 1 get different
        // transforms, and any other ordinal throws NoWhenBranchMatchedException, so a new shape
        // needs its own case in each of the four switches.
        int profileShape = firstAwardeeProfileAvatar.getAvatarShape().ordinal();
        switch (profileShape) {
            case 0:
                requestBuilder2 = (com.bumptech.glide.RequestBuilder) requestBuilder2.transform((ci.g_2) new ci.g_2(new li.j_2()));
                break;
            case 1:
                // The border radius is truncated to int, so 12.7 becomes 12.
                requestBuilder2 = (com.bumptech.glide.RequestBuilder) requestBuilder2.transform((ci.g_2) new ci.g_2(new li.h_2(), new li.y_2((int) firstAwardeeProfileAvatar.getAvatarBorderRadius())));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        requestBuilder2.into(firstAwardeeProfileAvatar);

        AppCompatImageView filledRequestFailed = binding.awardeeBanner;

        // The banner is a drawable resource id from the card model, loaded with no listener,
        // transition or transform.
        int imageResource = cell.getImageRes();

        com.bumptech.glide.RequestManager with = com.bumptech.glide.Glide.with(filledRequestFailed);
        com.bumptech.glide.RequestBuilder load = (com.bumptech.glide.RequestBuilder) with.load(imageResource);
        load.into(filledRequestFailed);

        int participantCount = cell.getParticipantCount();
        // Holds the participant count minus one, the number of participants beyond the first: 3
        // participants give 2 and the text "+2".
        int bubbleContentColor = cell.getParticipantCount() - 1;

        // The bubble is visible only for two or more participants; otherwise it is GONE, though
        // its text is still set, e.g. "+0" for one participant or "+-1" for none.
        moreAwardeeCount.setVisibility(participantCount > 1 ? 0 : 8);
        int[] filledColors = resources.getIntArray(R.array.memberPillFillColours);
        Intrinsics.checkNotNullExpressionValue(filledColors, "getIntArray(R.array.memberPillFillColours)");
        // A new random fill is picked on every bind, so a rebound or recycled card can change
        // color.
        int filledColor = filledColors[Random.Default.nextInt(filledColors.length)];
        moreAwardeeCount.setBackgroundColor(filledColor);
        String countText = "+" + bubbleContentColor;

        Intrinsics.checkNotNullParameter(countText, "value");
        // The text is assigned to a field directly, so invalidate is called to request a redraw
        // with it.
        moreAwardeeCount.text = countText;
        moreAwardeeCount.invalidate();
        String eventText2 = cell.getBodyText();
        // The body is parsed as HTML with flags 0, the value of HtmlCompat.FROM_HTML_MODE_LEGACY.
        eventText.setText(HtmlCompat.fromHtml(eventText2, 0));
        int participantCount2 = cell.getParticipantCount();
        final AvatarView awardeeProfileOnBanner = binding.awardeeProfile;
        // Banner avatar: feedback cards show the logo, multi-participant cards show a group icon
        // over the accent color, and single-participant cards show the participant's photo with
        // the initials fallback.
        if (isAchievementFeedbackEvent) {
            final Resources.Theme theme = itemView.getContext().getTheme();
            final Drawable logo_drawable = ResourcesCompat.getDrawable(resources, R.drawable.workday_logo, theme);

            final LayerDrawable image = new LayerDrawable(new Drawable[]{logo_drawable});
            Intrinsics.checkNotNullExpressionValue(awardeeProfileOnBanner, "awardeeProfileOnBanner");
            e0_2.m(awardeeProfileOnBanner);
            int requestListenerTimeoutMillis2 = 300;
            boolean enableRequestListener2 = true;

            final vi.a_2 newsfeedEventViewHolder3 = new vi.a_2(requestListenerTimeoutMillis2, enableRequestListener2);
            com.bumptech.glide.RequestBuilder requestBuilder3 = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(awardeeProfileOnBanner).load(image).error(awardeeProfileOnBanner.getErrorPlaceholder());
            requestBuilder3 = (com.bumptech.glide.RequestBuilder) requestBuilder3.apply(new ti.h_2());
            // No listener here, so a failed load falls through to the error placeholder rather
            // than initials.
            requestBuilder3 = (com.bumptech.glide.RequestBuilder) requestBuilder3.listener(null);
            requestBuilder3 = (com.bumptech.glide.RequestBuilder) requestBuilder3.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.with(newsfeedEventViewHolder3));
            int shapeInt = awardeeProfileOnBanner.getAvatarShape().ordinal();
            switch (shapeInt) {
                case 0:
                    requestBuilder3 = (com.bumptech.glide.RequestBuilder) requestBuilder3.transform((ci.g_2) new ci.g_2(new li.j_2()));
                    break;
                case 1:
                    requestBuilder3 = (com.bumptech.glide.RequestBuilder) requestBuilder3.transform((ci.g_2) new ci.g_2(new li.h_2(), new li.y_2((int) awardeeProfileOnBanner.getAvatarBorderRadius())));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            requestBuilder3.into(awardeeProfileOnBanner);
        }
        else if (participantCount2 > 1) {
            // The band color is the current theme's accent color, read again on every bind.
            int brandColor = MainApplication.apiClient.currentTheme().palette().accentColor();
            ColorDrawable band = new ColorDrawable(brandColor);
            Resources.Theme theme = itemView.getContext().getTheme();
            Drawable icon = ResourcesCompat.getDrawable(resources, R.drawable.awardee_group_profile, theme);
            // LayerDrawable draws layers in array order, so the color band sits below the group
            // icon.
            LayerDrawable image = new LayerDrawable(new Drawable[]{band, icon});
            Intrinsics.checkNotNullExpressionValue(awardeeProfileOnBanner, "awardeeProfileOnBanner");
            e0_2.m(awardeeProfileOnBanner);
            int requestListenerTimeoutMillis2 = 300;
            boolean enableRequestListener2 = true;

            vi.a_2 newsfeedEventViewHolder3 = new vi.a_2(requestListenerTimeoutMillis2, enableRequestListener2);

            com.bumptech.glide.RequestBuilder requestBuilder3 = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(awardeeProfileOnBanner).load(image).error(awardeeProfileOnBanner.getErrorPlaceholder());
            requestBuilder3 = (com.bumptech.glide.RequestBuilder) requestBuilder3.apply(new ti.h_2());
            // As in the logo branch, no listener is set, so a failure shows the error placeholder.
            requestBuilder3 = (com.bumptech.glide.RequestBuilder) requestBuilder3.listener(null);
            requestBuilder3 = (com.bumptech.glide.RequestBuilder) requestBuilder3.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.with(newsfeedEventViewHolder3));
            int shapeInt2 = awardeeProfileOnBanner.getAvatarShape().ordinal();
            switch (shapeInt2) {
                case 0:
                    requestBuilder3 = (com.bumptech.glide.RequestBuilder) requestBuilder3.transform((ci.g_2) new ci.g_2(new li.j_2()));
                    break;
                case 1:
                    requestBuilder3 = (com.bumptech.glide.RequestBuilder) requestBuilder3.transform((ci.g_2) new ci.g_2(new li.h_2(), new li.y_2((int) awardeeProfileOnBanner.getAvatarBorderRadius())));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            requestBuilder3.into(awardeeProfileOnBanner);
        }
        else {

            Intrinsics.checkNotNullExpressionValue(awardeeProfileOnBanner, "awardeeProfileOnBanner");
            String image2 = firstParticipant.getImage();
            // A separate listener for the banner avatar, so each avatar falls back to initials on
            // its own and may get a different random fill.
            AvatarInitialsFallbackListener avatarInitialsFallbackListener2 = new AvatarInitialsFallbackListener(this, firstParticipant);
            e0_2.m(awardeeProfileOnBanner);
            int requestListenerTimeoutMillis2 = 300;
            boolean enableRequestListener2 = true;

            vi.a_2 newsfeedEventViewHolder3 = new vi.a_2(requestListenerTimeoutMillis2, enableRequestListener2);
            com.bumptech.glide.RequestBuilder requestBuilder3 = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(awardeeProfileOnBanner).load(image2).error(awardeeProfileOnBanner.getErrorPlaceholder());
            requestBuilder3 = (com.bumptech.glide.RequestBuilder) requestBuilder3.apply(new ti.h_2());
            // The listener returns true on failure, so the error placeholder set just above is not
            // shown when initials are set.
            requestBuilder3 = (com.bumptech.glide.RequestBuilder) requestBuilder3.listener(avatarInitialsFallbackListener2);
            requestBuilder3 = (com.bumptech.glide.RequestBuilder) requestBuilder3.transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.with(newsfeedEventViewHolder3));
            int shapeInt3 = awardeeProfileOnBanner.getAvatarShape().ordinal();
            switch (shapeInt3) {
                case 0:
                    requestBuilder3 = (com.bumptech.glide.RequestBuilder) requestBuilder3.transform((ci.g_2) new ci.g_2(new li.j_2()));
                    break;
                case 1:
                    requestBuilder3 = (com.bumptech.glide.RequestBuilder) requestBuilder3.transform((ci.g_2) new ci.g_2(new li.h_2(), new li.y_2((int) awardeeProfileOnBanner.getAvatarBorderRadius())));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            requestBuilder3.into(awardeeProfileOnBanner);

        }
        String achievementName = cell.getTitle();

        OsirisTitleSubTitleView titleSubTitle = binding.titleSubTitle;
        // Both title and subtitle come from the card model chosen for the event type.
        titleSubTitle.setTitleText(achievementName);
        CharSequence achievementTitle = cell.getSubtitle();
        titleSubTitle.setSubTitleTextForAwardsAndAchievements(achievementTitle);
        // This line reads "<program name> • <event time>".
        String creator = MainApplication.program.getTheme().getProgramName() + " \u2022 " + cell.event.getFormattedTime(cell.resources);

        // The program name comes from the app-wide program theme, not from the event; only the
        // time is event-specific.
        binding.programAndDate.setText(creator);
        NewsfeedEventUiData event2 = this.event;
        // On this card, the reaction compose area is always hidden and the social bar is always
        // shown.
        binding.reactionCompose.setVisibility(8);
        socialActionLayout.setVisibility(0);
        // The bar's event state, like counts and comment count all come from the event stored at
        // the top of bind.
        socialActionLayout.bindEvent(event2);
        socialActionLayout.bindLikeCounts(event2);
        socialActionLayout.setCommentCount(event2.getCommentCount());
    }

}

/*
 * Binds a list of ProfileData rows into RecyclerView tiles, each with text, an optional count, an
 * icon and a chevron, and handles taps on them. onCreateViewHolder inflates a tile and tints its
 * chevron once. onBindViewHolder resets each recycled tile, attaches the shared click listener and
 * stores the row as the view's tag. The listener reads that tag back and reaches the host's
 * ProfileActivity and its presenter. From there it opens email, phone or a link, or starts a
 * newsfeed screen when the presenter's loaded profile has the newsfeed enabled.
 */
package com.valbemex.client.activity.profile;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.activity.newsfeed.AchievementsNewsfeedActivity;
import com.valbemex.client.activity.newsfeed.AwardsNewsfeedActivity;
import com.valbemex.client.activity.newsfeed.MilestonesNewsfeedActivity;
import com.valbemex.client.activity.newsfeed.RecognitionNewsfeedActivity;
import com.valbemex.client.view.CircleImageView;
import com.valbemex.client.view.TintColourImageView;

import app.analytics4.Ampli;
import app.analytics4.Analytics;
import app.analytics4.RecognitionMomentsOpenedEvent;
import app.ui.widgets.FontLoader;
import app.celebration.ui.MultiCallback;
import app.member2.UserProfile;
import app.profile.audio.ProfileData;
import app.api.IntentNavigator;
import app.api.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import unnamed.ViewHelpers;

public final class ProfileDataAdapter
        extends RecyclerView.Adapter
{
    /**
     * Both are taken from the constructor's context and reused for every bind: resources for
     * padding and chevron assets, assets for typeface loading.
     */
    public final Resources resources;
    public final AssetManager assets;
    /**
     * The caller's list is kept by reference; getItemCount and binding by position read it
     * directly.
     */
    public final List<ProfileData> items;
    /**
     * The click listener casts this back to MultiCallback and its owner to ProfileActivity, so
     * the host must wrap a ProfileActivity.
     */
    public final MultiCallback host;
    // Enables clicks and chevrons on the count tiles
    public boolean countsVisible;

    public interface ProfileDataHost
    {
    }

    /**
     * One listener instance serves every tile and tells rows apart only by the ProfileData tag
     * that onBindViewHolder sets, not by which view was clicked.
     */
    public final View.OnClickListener itemClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(final View view)
        {
            // Views without a ProfileData tag are ignored.
            if (view.getTag() != null && view.getTag() instanceof ProfileData)
            {
                ProfileData item = (ProfileData) view.getTag();
                ProfileActivity activity = (ProfileActivity) ((MultiCallback) host).owner;
                // The presenter supplies both the loaded member, passed to newsfeed screens as
                // "member_profile", and the request whose isNewsfeedEnabled gates those screens.
                ProfilePresenter presenter = activity.presenter;
                UserProfile member = presenter.member;
                String mainText = item.mainText;
                // Newsfeed rows do nothing while the newsfeed is disabled, and ids not listed here
                // fall to default and do nothing.
                switch (item.profileId)
                {
                    case R.id.profileAchievements:
                        if (presenter.request.isNewsfeedEnabled())
                        {
                            Intent intent = new Intent(activity, AchievementsNewsfeedActivity.class);
                            intent.putExtra("member_profile", member);
                            ServiceLocator.service(IntentNavigator.class).startActivity(activity, intent);
                        }
                        break;

                    case R.id.profileAwards:
                        if (presenter.request.isNewsfeedEnabled())
                        {
                            Intent intent = new Intent(activity, AwardsNewsfeedActivity.class);
                            intent.putExtra("member_profile", member);
                            ServiceLocator.service(IntentNavigator.class).startActivity(activity, intent);
                        }
                        break;

                    case R.id.profileEmail:
                        // The displayed main text is used as the recipient address.
                        ServiceLocator.service(IntentNavigator.class).sendEmail(activity, mainText, null);
                        break;

                    case R.id.profileFacebook:
                    case R.id.profileLinkedIn:
                    case R.id.profileTwitter:
                        // Social rows open item.data, not the displayed main text.
                        ServiceLocator.service(IntentNavigator.class).openUrl(activity, item.data);
                        break;

                    case R.id.profileMilestones:
                        if (presenter.request.isNewsfeedEnabled())
                        {
                            Intent intent = new Intent(activity, MilestonesNewsfeedActivity.class);
                            // Milestones also pass the row's count so the newsfeed screen receives
                            // the same number the tile shows.
                            intent.putExtra("milestoneCount", item.count);
                            intent.putExtra("member_profile", member);
                            ServiceLocator.service(IntentNavigator.class).startActivity(activity, intent);
                        }
                        break;

                    case R.id.profilePhone:
                        // The displayed main text is used as the number to call.
                        ServiceLocator.service(IntentNavigator.class).callPhone(activity, mainText);
                        break;

                    case R.id.profileRecognitions:
                        if (presenter.request.isNewsfeedEnabled())
                        {
                            Intent intent = new Intent(activity, RecognitionNewsfeedActivity.class);
                            intent.putExtra("member_profile", member);
                            ServiceLocator.service(IntentNavigator.class).startActivity(activity, intent);
                            // The analytics event is sent only when the newsfeed screen was
                            // started, tagged "Owner" when viewing one's own profile and "Viewer"
                            // otherwise.
                            String viewerRole = activity.isCurrentUserProfile() ? "Owner" : "Viewer";
                            Ampli ampli = Analytics.ampli;
                            Ampli.track(ampli, new RecognitionMomentsOpenedEvent("PFA (Android)", viewerRole));
                        }
                        break;

                    default:
                        break;
                }
            }
        }
    };

    public ProfileDataAdapter(Context context, ArrayList<ProfileData> items, MultiCallback host)
    {
        this.items = items;
        this.host = host;
        resources = context.getResources();
        assets = context.getAssets();
    }

    /**
     * Holders are recycled, so each visual property that some rows change is reset or overwritten
     * here for all of them: the chevron is hidden first, both icons are made invisible, and top
     * padding is set in both branches.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        ProfileData profile = items.get(position);
        View chevronImage = itemHolder.chevronImage;
        chevronImage.setVisibility(View.GONE);

        // Contact rows always get the listener. Count rows get it only while countsVisible is
        // true, and then show the chevron only when count is above zero, so a count of 0 is
        // tappable without a chevron.
        switch (profile.profileId)
        {
            case R.id.profileEmail:
            case R.id.profilePhone:
            case R.id.profileFacebook:
            case R.id.profileTwitter:
            case R.id.profileLinkedIn:
                itemHolder.itemView.setOnClickListener(itemClickListener);
                break;

            case R.id.profileRecognitions:
            case R.id.profileAchievements:
            case R.id.profileAwards:
            case R.id.profileMilestones:
                if (countsVisible)
                {
                    itemHolder.itemView.setOnClickListener(itemClickListener);
                    if (profile.count > 0)
                    {
                        chevronImage.setVisibility(View.VISIBLE);
                    }
                }
                else
                {
                    itemHolder.itemView.setOnClickListener(null);
                    // setOnClickListener makes a view clickable even when given null, so clickable
                    // has to be cleared after it, not before.
                    itemHolder.itemView.setClickable(false);
                }
                break;
        }

        // The tag is what the click listener reads back to find the row.
        itemHolder.itemView.setTag(profile);

        TextView mainText = itemHolder.mainText;
        // A literal main text takes precedence over the string resource id.
        if (profile.mainText != null)
        {
            mainText.setText(profile.mainText);
        }
        else
        {
            mainText.setText(profile.mainTextId);
        }
        FontLoader.applyTypeface(mainText, 7, assets);


        // Only the first tile gets the extra top padding; every other tile gets zero top padding,
        // and left, right and bottom padding are kept as they are.
        if (position == 0)
        {
            itemHolder.itemView.setPadding(itemHolder.itemView.getPaddingLeft(),
                    resources.getDimensionPixelSize(R.dimen.profile_data_tile_first_element_padding),
                    itemHolder.itemView.getPaddingRight(), itemHolder.itemView.getPaddingBottom());
        }
        else
        {
            itemHolder.itemView.setPadding(itemHolder.itemView.getPaddingLeft(), 0,
                    itemHolder.itemView.getPaddingRight(), itemHolder.itemView.getPaddingBottom());
        }


        TextView secondaryText = itemHolder.secondaryText;
        // A secondaryTextId of -1 means the row has no secondary line, and the view is removed
        // from layout.
        if (profile.secondaryTextId != -1)
        {
            secondaryText.setVisibility(View.VISIBLE);
            secondaryText.setText(profile.secondaryTextId);
        }
        else
        {
            secondaryText.setVisibility(View.GONE);
        }
        FontLoader.applyTypeface(secondaryText, 7, assets);

        TextView countText = itemHolder.countText;
        // The count is formatted with the device locale through the points format string; zero or
        // a negative count hides the text.
        if (profile.count > 0)
        {
            countText.setText(String.format(countText.getContext().getResources().getConfiguration().locale,
                    countText.getContext().getString(R.string.profile_points_earned_text_format), profile.count));
            countText.setVisibility(View.VISIBLE);
        }
        else
        {
            countText.setVisibility(View.GONE);
        }
        FontLoader.applyTypeface(countText, 7, assets);


        CircleImageView roundIcon = itemHolder.roundIcon;
        // Both icon views start invisible, still taking up space, and at most one is shown; an
        // imageResourceId of 0 leaves both hidden.
        roundIcon.setVisibility(View.INVISIBLE);

        AppCompatImageView icon = itemHolder.icon;
        icon.setVisibility(View.INVISIBLE);

        if (profile.imageResourceId != 0)
        {
            // iconType 0 selects the round icon with a filled background colour; any other type
            // shows the plain image.
            if (profile.iconType == 0)
            {
                roundIcon.setVisibility(View.VISIBLE);
                roundIcon.setDefaultImageResId(profile.imageResourceId);
                roundIcon.setResourceFillColour(profile.imageBackgroundColorResourceId);

            }
            else
            {
                icon.setVisibility(View.VISIBLE);
                icon.setImageResource(profile.imageResourceId);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The tile is inflated against the parent but not attached, as RecyclerView attaches it
        // itself.
        View itemView = ViewHelpers.inflateView(parent, R.layout.profile_individual_item, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(itemView);

        // The chevron is tinted once per created holder rather than on each bind, and stays hidden
        // until onBindViewHolder decides to show it.
        Drawable chevron = resources.getDrawable(R.drawable.chevron_right);
        int chevronTint = resources.getColor(R.color.valbemexGrey);
        TintColourImageView chevronImageView = viewHolder.chevronImage;
        chevronImageView.setTintedImage(chevron, chevronTint);
        chevronImageView.setVisibility(View.GONE);

        return viewHolder;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    /**
     * Looks up a tile's child views once at creation so binding does not repeat findViewById.
     */
    public static final class ItemViewHolder
            extends RecyclerView.ViewHolder
    {
        public final View itemView;
        public final TextView mainText;
        public final TextView secondaryText;
        public final TextView countText;
        public final CircleImageView roundIcon;
        public final AppCompatImageView icon;
        public final TintColourImageView chevronImage;

        public ItemViewHolder(final View itemView)
        {
            super(itemView);
            this.itemView = itemView;

            mainText = itemView.findViewById(R.id.itemMainText);
            secondaryText = itemView.findViewById(R.id.itemSecondaryText);
            countText = itemView.findViewById(R.id.itemCountText);
            roundIcon = itemView.findViewById(R.id.itemRoundIcon);
            icon = itemView.findViewById(R.id.itemIcon);
            chevronImage = itemView.findViewById(R.id.chevron_image_view);
        }
    }
}

/*
 * Shows a driver's campaigns as tiles in a RecyclerView, or a single "no campaigns" row when the
 * list is empty. The constructor sorts the given list in place with CampaignOrderComparator, so
 * the caller's list is reordered too. getItemCount and getItemViewType both test for emptiness, so
 * an empty list yields exactly one row of the empty type. onCreateViewHolder inflates a layout by
 * view type, and onBindViewHolder fills each tile, loading its colours from resources on the first
 * tile it binds. A tile click in CampaignTileHolder opens CampaignStandingsActivity with the
 * selected driver's name and the campaign pk.
 */
package com.valbemex.client.activity.results_driver;

import app.analytics.AppLogger;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.campaign.Campaign;

import com.valbemex.client.R;

import app.ui.widgets.FontLoader;

import strings.UiWidgets;

import text.ColorUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.api.IntentNavigator;
import app.api.ServiceLocator;

import unnamed.ViewHelpers;

import app.activity.callbacks.NoItemsViewHolder;

final public class ResultsDriverAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns VIEW_TYPE_EMPTY only for an empty list, and onCreateViewHolder
     * throws for any value other than these two.
     */
    private static final int VIEW_TYPE_EMPTY = 1;
    private static final int VIEW_TYPE_ITEM = 0;

    /**
     * These colours are read from resources on the first tile bind; a null pillColours marks them
     * as not yet loaded.
     */
    public int separatorColour;
    public int greyColour;
    public int[] pillColours;
    public final OnTileClickListener listener;

    /**
     * The constructor sorts this list once; later changes to it are not re-sorted.
     */
    public List<Campaign> campaigns;

    public ResultsDriverAdapter(List<Campaign> campaigns, OnTileClickListener listener) {
        this.campaigns = campaigns;
        // Sorting changes the order of the caller's list itself, not of a copy.
        Collections.sort(campaigns, new CampaignOrderComparator());
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // One extra row is reported for an empty list so that the empty-state holder has a
        // position to bind at 0.
        if (campaigns.isEmpty()) {
            return 1;
        }

        return campaigns.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, so the empty holder only receives its label text,
        // and only when the label view exists.
        if (holder instanceof NoItemsViewHolder) {
            NoItemsViewHolder viewHolder = (NoItemsViewHolder) holder;
            if (viewHolder.label != null)
                viewHolder.label.setText(R.string.results_driver_no_campaigns_label);

        } else if (holder instanceof CampaignTileHolder) {
            CampaignTileHolder viewHolder = (CampaignTileHolder) holder;

            // All three colours are loaded together and then kept for every later bind.
            if (pillColours == null) {
                Resources res = holder.itemView.getContext().getResources();
                pillColours = res.getIntArray(R.array.memberPillFillColours);
                greyColour = res.getColor(R.color.grey60);
                separatorColour = res.getColor(R.color.default_tile_separator);
            }

            // populate views + campaign
            Campaign campaign = campaigns.get(position);
            // The holder keeps the bound campaign so a click on the tile knows which campaign to
            // open.
            viewHolder.campaign = campaign;

            String title = campaign.getStringOrEmpty("name");
            viewHolder.nameView.setText(title);

            String positionText = "";
            String pointsText = "";
            // A missing or -1 position means there is no standing, so both prefixes stay empty and
            // the subtitle is only the date text.
            if (campaign.getStanding().optInt("position", -1) != -1) {
                positionText = campaign.getStanding().getStringOrEmpty("positionFormatted") + " \u2022 ";

                Resources resources = viewHolder.itemView.getResources();
                // The plural form is chosen from the progress truncated to int, while the raw
                // progress value is the format argument. For example, a progress of 1.0 picks the
                // singular form and formats 1.0 into it.
                String points = String.format(resources.getConfiguration().locale, resources.getQuantityString(R.plurals.campaign_points,
                        (int) campaign.getStanding().getProgress()), campaign.getStanding().getProgress());
                pointsText = AppLogger.formatAmount(points + " \u2022 ");
            }
            // The subtitle reads as position, a bullet, points, a bullet, and then the date text.
            CharSequence description = ColorUtils.joinToBuilder(positionText, pointsText)
                    .append(campaign.getDateText(holder.itemView.getResources()))
                    .toString();
            viewHolder.subtitleView.setText(description);


            // Both branches set every styled property because holders are recycled; a property set
            // in only one branch would carry over onto a reused tile.
            if (campaign.isActive()) {
                // make it fancy!
                viewHolder.itemView.setBackgroundColor(pillColours[Math.abs(viewHolder.campaign.hashCode() % pillColours.length)]);
                viewHolder.nameView.setTextColor(Color.WHITE);
                viewHolder.nameView.setTextSize(24);
                viewHolder.subtitleView.setTextColor(Color.WHITE);
                viewHolder.dividerView.setBackgroundColor(Color.WHITE);
            } else {
                // revert to defaults
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
                viewHolder.nameView.setTextColor(greyColour);
                viewHolder.nameView.setTextSize(16);
                viewHolder.subtitleView.setTextColor(greyColour);
                viewHolder.dividerView.setBackgroundColor(separatorColour);
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both text views of a new tile get the same FontLoader typeface id, and the tile is
        // marked clickable.
        if (viewType == VIEW_TYPE_ITEM) {
            // A tile in the standings view
            View campaignTileView = ViewHelpers.inflateView(parent, R.layout.campaign_tile, parent, false);
            CampaignTileHolder holder = new CampaignTileHolder(campaignTileView, listener);

            holder.clickable = true;

            Context context = parent.getContext();
            FontLoader.applyTypeface(holder.nameView, 7, context.getAssets());
            FontLoader.applyTypeface(holder.subtitleView, 7, context.getAssets());
            return holder;

        } else if (viewType == VIEW_TYPE_EMPTY) {
            // Empty message when the driver has no campaigns to show
            View emptyView = ViewHelpers.inflateView(parent, R.layout.empty_view_title, parent, false);
            return new NoItemsViewHolder(emptyView);
        }

        // Only the two view types from getItemViewType are expected here.
        throw new IllegalArgumentException(UiWidgets.concatIndexed("Invalid view item type: ", viewType));
    }

    @Override
    public int getItemViewType(int position) {
        if (campaigns.isEmpty()) {
            return VIEW_TYPE_EMPTY;
        }

        return VIEW_TYPE_ITEM;
    }

    /**
     * Holds a tile's views and its bound campaign, and registers itself as the click handler on
     * the tile's root view.
     */
    public final class CampaignTileHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameView;
        public final TextView subtitleView;
        public final View dividerView;
        public final OnTileClickListener listener;
        public boolean clickable;

        public Campaign campaign;

        public CampaignTileHolder(View campaignTileView, OnTileClickListener listener) {
            super(campaignTileView);
            this.listener = listener;
            nameView = (TextView) campaignTileView.findViewById(R.id.campaign_name);
            subtitleView = (TextView) campaignTileView.findViewById(R.id.campaign_subtitle);
            dividerView = campaignTileView.findViewById(R.id.tile_divider);

            campaignTileView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener is cast to CampaignSelectActivity, so only that activity can serve as
            // the listener when tiles are clicked.
            if (listener != null && clickable) {
                CampaignSelectActivity activity = (CampaignSelectActivity) listener;
                // Without a selected campaign group there is no driver name to pass, so the click
                // does nothing.
                if (activity.campaignGroup == null) {
                    // No results driver selected.
                    return;
                }

                if (campaign != null) {
                    // A campaign with no pk is not opened. The standings screen gets the driver
                    // name as "RESULTS_DRIVER_NAME" and the pk as "campaign_pk", and
                    // IntentNavigator starts it.
                    if (!TextUtils.isEmpty(campaign.getPk())) {
                        IntentNavigator navigator = ServiceLocator.getService(IntentNavigator.class);
                        String driverName = activity.campaignGroup.getName();
                        String campaignPk = campaign.getPk();
                        Intent intent = new Intent(activity, CampaignStandingsActivity.class);
                        intent.putExtra("RESULTS_DRIVER_NAME", driverName);
                        intent.putExtra("campaign_pk", campaignPk);
                        navigator.startActivity(activity, intent);
                    }
                }
            }
        }
    }

    /**
     * This interface has no methods; the adapter only stores the listener and passes it to each
     * tile holder.
     */
    public interface OnTileClickListener {
    }

    /**
     * Active campaigns come first, ordered by ascending timestamp;
     * the rest follow, ordered by descending timestamp.
     */
    public static final class CampaignOrderComparator implements Comparator<Campaign> {

        @Override
        public boolean equals(Object object) {
            return false;
        }

        @Override
        public int hashCode() {
            return super.hashCode();
        }

        @Override
        public int compare(Campaign first, Campaign second) {
            if (first.isActive()) { // first active
                if (!second.isActive()) { // second finished
                    return -1; // active before finished
                }
                // After the zero check, the difference is reduced to its sign. For example, active
                // timestamps 100 and 250 give signum(-150) = -1, so 100 sorts first.
                return first.getTimestamp() - second.getTimestamp() == 0 ? 0 : (int) Math.signum((float) first.getTimestamp() - second.getTimestamp());
            } else { // first finished
                if (second.isActive()) { // second active
                    return 1; // active before finished
                }
                // The operands are reversed for finished campaigns. The same pair 100 and 250
                // gives signum(150) = 1, so 250 sorts first.
                return second.getTimestamp() - first.getTimestamp() == 0 ? 0 : (int) Math.signum((float) second.getTimestamp() - first.getTimestamp());
            }
        }
    }
}

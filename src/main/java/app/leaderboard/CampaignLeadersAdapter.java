/*
 * Backs a leaderboard with a header row at position 0, followed by one row per campaign standing,
 * or by a single empty-state row when emptyStateShown is set and there are no standings. Standings
 * live in the ListAdapter's differ, so adapter position p shows item p - 1. Leader rows show the
 * member pill, name, locale-formatted progress and formatted position. Tapping the pill hands the
 * member to the callback unless the new app bar is enabled. View types are 0 for the header, 1 for
 * leaders and 2 for the empty state.
 */
package app.leaderboard;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.activity.profile.ProfileActivity;
import com.valbemex.client.view.EntityPill;

import app.activity.callbacks.NoItemsViewHolder;
import app.campaign.CampaignStanding;
import app.member2.UserProfile;
import app.osiris.OsirisUiUtils;
import app.ui.widgets.FontLoader;
import unnamed.ViewHelpers;

import java.text.NumberFormat;
import java.util.Objects;

public final class CampaignLeadersAdapter extends ListAdapter<CampaignStanding, RecyclerView.ViewHolder> {
    /**
     * A single stateless comparator shared by every adapter instance.
     */
    public static final LeaderDiffCallback diffCallback = new LeaderDiffCallback();
    /**
     * Setting this field does not notify the list by itself, so rows only change on the next
     * rebind or list update.
     */
    public boolean emptyStateShown = false;
    public final AssetManager assets;
    /**
     * May be null, in which case pill taps are ignored.
     */
    public final ProfileActivity.MemberLoadCallback clickListener;

    public CampaignLeadersAdapter(Context context, ProfileActivity.MemberLoadCallback memberLoadCallback) {
        super(diffCallback);
        assets = context.getResources().getAssets();
        clickListener = memberLoadCallback;
    }

    /**
     * Example: three standings give four rows. No standings with emptyStateShown false give only
     * the header row.
     */
    @Override
    public int getItemCount() {
        // Header row plus either the standings or a single empty-state row
        return isEmptyStateShowing() ? 2 : super.getItemCount() + 1;
    }

    /**
     * The empty state needs both the flag and an empty current list, so any standings override the
     * flag.
     */
    private boolean isEmptyStateShowing() {
        return emptyStateShown && super.getItemCount() == 0;
    }

    /**
     * The differ's row notices count from the first standing, not from the header, and know
     * nothing of the empty-state row, so every row is redrawn once a new list is shown.
     */
    @Override
    public void onCurrentListChanged(java.util.List<CampaignStanding> previousList, java.util.List<CampaignStanding> currentList) {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The empty-state row only sets its message, and only when the holder found a label view.
        if (holder instanceof NoItemsViewHolder) {
            NoItemsViewHolder noItemsViewHolder = (NoItemsViewHolder) holder;
            if (noItemsViewHolder.label != null) {
                noItemsViewHolder.label.setText(R.string.campaign_no_standings);
            }
        } else if (holder instanceof LeaderViewHolder && position > 0) {
            CampaignStanding leader = getItem(position -1);
            LeaderViewHolder leaderViewHolder = (LeaderViewHolder) holder;
            leaderViewHolder.leaderPill.setEntity(leader.getMemberDisplay());
            leaderViewHolder.leaderName.setText(leader.getMemberDisplay().getFullName());

            // Progress is formatted with the view's locale grouping, e.g. 12345 shows as 12,345 in
            // an English locale.
            String formattedPoints = NumberFormat.getNumberInstance(holder.itemView.getResources().getConfiguration().locale).format(leader.getProgress());
            leaderViewHolder.leaderPoints.setText(formattedPoints);

            String leaderPosition =  leader.getStringOrEmpty("positionFormatted");

            leaderViewHolder.leaderStanding.setText(leaderPosition);
            leaderViewHolder.leaderStanding.setVisibility(View.VISIBLE);

            // The label is made visible first and hidden only when no formatted position exists,
            // so a recycled holder never keeps an earlier row's GONE state.
            if(TextUtils.isEmpty(leader.getStringOrEmpty("positionFormatted")))
            {
                leaderViewHolder.leaderStanding.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // These types must match getItemViewType; any other value throws.
        if (viewType == 0) {
            View view = ViewHelpers.inflateView(parent, R.layout.leaders_list_header, parent, false);
            HeaderViewHolder vh = new HeaderViewHolder(view);

            FontLoader.applyTypeface(vh.leaderboardHeader, 7, assets);
            FontLoader.applyTypeface(vh.totalHeader, 7, assets);

            viewHolder = vh;
        } else if (viewType == 1) {
            View view = ViewHelpers.inflateView(parent, R.layout.campaign_leaders_item, parent, false);
            LeaderViewHolder vh = new LeaderViewHolder(view, clickListener);

            FontLoader.applyTypeface(vh.leaderName, 7, assets);
            FontLoader.applyTypeface(vh.leaderPoints, 7, assets);
            FontLoader.applyTypeface(vh.leaderStanding, 7, assets);

            viewHolder = vh;
        } else if (viewType == 2) {
            View view = ViewHelpers.inflateView(parent, R.layout.empty_view_title, parent, false);
            viewHolder = new NoItemsViewHolder(view);
        } else {
            throw new RuntimeException("There is no type that matches the type " + viewType);
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // The header takes position 0 even in the empty state, so the empty row is always position
        // 1.
        if (position == 0) {
            return 0;
        } else if (isEmptyStateShowing()) {
            return 2;
        }
        return 1;
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView leaderboardHeader;
        public final TextView totalHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            leaderboardHeader = itemView.findViewById(R.id.leaderboard_header);
            totalHeader = itemView.findViewById(R.id.total_header);
        }
    }

    public static final class LeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final EntityPill leaderPill;
        public final TextView leaderName;
        public final TextView leaderPoints;
        public final TextView leaderStanding;

        public final ProfileActivity.MemberLoadCallback clickListener;

        public LeaderViewHolder(View itemView, ProfileActivity.MemberLoadCallback memberLoadCallback) {
            super(itemView);
            leaderPill = itemView.findViewById(R.id.leader_icon);
            leaderPill.setOnClickListener(this);
            leaderName = itemView.findViewById(R.id.leader_name);
            leaderPoints = itemView.findViewById(R.id.leader_points);
            leaderStanding = itemView.findViewById(R.id.leader_standing);
            View tileDivider = itemView.findViewById(R.id.tile_divider);

            clickListener = memberLoadCallback;
        }

        @Override
        public void onClick(View v) {
            // When the new app bar is enabled, the tap does nothing here.
            if(!OsirisUiUtils.isNewAppBarEnabled()) {
                if (clickListener != null && leaderPill.getEntity() != null) {
                    // The pill's entity is cast to UserProfile, so it must hold one or the tap
                    // throws.
                    clickListener.onMemberLoaded((UserProfile) leaderPill.getEntity());
                }
            }
        }
    }

    private static class LeaderDiffCallback extends DiffUtil.ItemCallback<CampaignStanding> {
        @Override
        public boolean areItemsTheSame(CampaignStanding oldItem, CampaignStanding newItem) {
            // Two rows are the same item when their member displays are equal, so a member who
            // changes rank counts as a move rather than a removal and an insertion.
            return oldItem.getMemberDisplay().equals(newItem.getMemberDisplay());
        }

        @Override
        public boolean areContentsTheSame(CampaignStanding oldItem, CampaignStanding newItem) {
            // Contents match only when position, progress, member display and metrics all match;
            // Objects.equals treats two nulls as equal.
            return Objects.equals(oldItem.getInt("position"), newItem.getInt("position"))
                    && Objects.equals(oldItem.getProgress(), newItem.getProgress())
                    && Objects.equals(oldItem.getMemberDisplay(), newItem.getMemberDisplay())
                    && Objects.equals(oldItem.getMetrics(), newItem.getMetrics());
        }
    }
}

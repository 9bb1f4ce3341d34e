/*
 * Lists the current user's standing metrics for a campaign, one tile per metric, each showing the
 * campaign metric's name and the standing's locale-formatted progress. A null campaign is replaced
 * with an empty Campaign. Each tile finds its name by matching the standing metric's metricPK
 * against the campaign's own metrics.
 */
package app.leaderboard;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;

import app.campaign.Campaign;
import app.campaign.CampaignMetric;
import app.ui.widgets.FontLoader;
import unnamed.ViewHelpers;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

public final class MetricProgressAdapter extends RecyclerView.Adapter {
    public final AssetManager assets;
    public final Campaign profile;

    public MetricProgressAdapter(Context context, Campaign campaign) {
        assets = context.getAssets();
        // The replacement lets the other methods call profile without null checks.
        profile = campaign == null ? new Campaign() : campaign;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MetricViewHolder metricViewHolder = (MetricViewHolder) holder;
        final Resources resources = metricViewHolder.itemView.getResources();
        // Both texts are cleared first so a recycled tile shows blank, not an earlier metric, when
        // the bounds check or the lookup fails.
        metricViewHolder.label.setText("");
        metricViewHolder.value.setText("");

        final List<CampaignMetric> standingMetrics = profile.getCurrentUserStanding().getMetrics();
        // The metrics are read fresh on every bind, so a position beyond a shrunk list is skipped
        // instead of throwing.
        if (position < 0 || position >= standingMetrics.size()) {
            return;
        }
        final CampaignMetric standingMetric = standingMetrics.get(position);
        final String formattedProgress = NumberFormat.getNumberInstance(resources.getConfiguration().locale).format(standingMetric.getInt("progress"));

        // Find the campaign metric that this standing's progress belongs to
        final String standingMetricPK = standingMetric.getStringOrEmpty("metricPK");
        CampaignMetric campaignMetric = null;
        // An empty metricPK skips the search, so it is never paired with a campaign metric whose
        // key is also empty.
        if (!TextUtils.isEmpty(standingMetricPK)) {
            Iterator<CampaignMetric> iterator = profile.getCampaignMetrics().iterator();
            while (iterator.hasNext()) {
                CampaignMetric cm = iterator.next();
                if (cm.getStringOrEmpty("metricPK").equals(standingMetricPK)) {
                    campaignMetric = cm;
                    break;
                }
            }
        }

        // With no matching campaign metric the tile stays blank, even though the progress was
        // formatted.
        if (campaignMetric != null) {
            metricViewHolder.label.setText(campaignMetric.getStringOrEmpty("metricName"));
            metricViewHolder.value.setText(formattedProgress);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewHelpers.inflateView(parent, R.layout.metric_progress_tile, parent, false);
        MetricViewHolder metricViewHolder = new MetricViewHolder(view);
        FontLoader.applyTypeface(metricViewHolder.value, 7, assets);
        FontLoader.applyTypeface(metricViewHolder.label, 7, assets);

        return metricViewHolder;
    }

    @Override
    public int getItemCount() {
        // The count is read from the standing each time, and this adapter sends no change notices
        // itself, so callers must notify it after the metrics change.
        return profile.getCurrentUserStanding().getMetrics().size();
    }

    public static final class MetricViewHolder extends RecyclerView.ViewHolder {
        public final TextView label;
        public final TextView value;

        public MetricViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.label);
            value = itemView.findViewById(R.id.value);
        }
    }
}

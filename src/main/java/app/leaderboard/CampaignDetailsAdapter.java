/*
 * Shows a campaign as a scrolling list: a header with the campaign's name and HTML description,
 * followed by one row per metric name and a condition row and points row for each of that metric's
 * rules. The constructor flattens the metrics into Item entries and submits them once; the header
 * is not in that list, so counts and positions are shifted by one everywhere. Item types double as
 * view types, which onCreateViewHolder uses to pick a layout and style and onBindViewHolder uses
 * to pick the string pattern.
 */
package app.leaderboard;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.campaign.Campaign;
import app.campaign.CampaignMetric;
import app.campaign.CampaignRule;
import app.ui.widgets.FontLoader;

import com.valbemex.client.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;


import unnamed.ViewHelpers;

public final class CampaignDetailsAdapter
    extends ListAdapter<CampaignDetailsAdapter.Item, RecyclerView.ViewHolder> {
    /**
     * Zero serves both as the header's adapter position and as its view type, which
     * getItemViewType and onCreateViewHolder rely on.
     */
    private static final int HEADER_ITEM = 0;

    private final static int VIEW_PURPOSE = 1;
    private final static int VIEW_CONDITION = 2;
    private final static int VIEW_ACTION = 3;

    /**
     * Both checks compare type and text through Item.equals, so an edited row counts as a removed
     * and added item rather than a changed one.
     */
    public final static DiffUtil.ItemCallback<Item> DIFF_CALLBACK = new DiffUtil.ItemCallback<Item>() {

        @Override
        public final boolean areItemsTheSame(Item item, Item newItem) {
            return item.equals(newItem);
        }

        @Override
        public final boolean areContentsTheSame(Item item, Item newItem) {
            return item.equals(newItem);
        }
    };

    /**
     * Kept from the constructor's context so onCreateViewHolder can hand it to FontLoader.
     */
    public final AssetManager assets;
    public Campaign campaign;

    public CampaignDetailsAdapter(Context context, Campaign campaign) {
        super(DIFF_CALLBACK);
        assets = context.getAssets();

        this.campaign = campaign;
        Resources resources = context.getResources();

        List<Item> itemList = new ArrayList<>();
        // With no campaign, an empty Campaign is created so the header can still bind, and the
        // submitted list stays empty, leaving only the header.
        if (campaign == null) {
            this.campaign = new Campaign();
        } else {
            List<CampaignMetric> metricList = campaign.getCampaignMetrics();

            // Rows follow metric order: for metrics with one and two rules the list is name,
            // condition, points, name, condition, points, condition, points, eight items, and
            // getItemCount reports nine.
            for (CampaignMetric metric : metricList) {
                itemList.add(new Item(VIEW_PURPOSE, metric.getStringOrEmpty("metricName")));
                for (int i = 0; i < metric.getRules().size(); i++) {
                    CampaignRule rule = metric.getRules().get(i);
                    itemList.add(new Item(VIEW_CONDITION, rule.getStringOrEmpty("targetValue")));
                    // Points are formatted for the device locale, so 1500 reads as 1,500 in an
                    // English locale.
                    itemList.add(new Item(VIEW_ACTION,  NumberFormat.getNumberInstance(resources.getConfiguration().locale).format((rule.getInt("pointsValue")))));
                }
            }
        }
        submitList(itemList);
    }

    @Override
    public final int getItemCount() {
        // The extra one is the header, which lives outside the submitted list.
        return super.getItemCount() + 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Position zero binds the header only if the holder is a HeaderViewHolder; other positions
        // read the item at position minus one.
        if (position == HEADER_ITEM && viewHolder instanceof HeaderViewHolder) {
            HeaderViewHolder campaignHeaderHolder = (HeaderViewHolder) viewHolder;
            String name = campaign.getStringOrEmpty("name");
            campaignHeaderHolder.nameView.setText(name);
            Spanned description = Html.fromHtml(campaign.getStringOrEmpty("description"));
            campaignHeaderHolder.descriptionView.setText(description);
        } else if (viewHolder instanceof MetricViewHolder && position > 0) {
            Item item = getItem(position - 1);
            Resources resources = viewHolder.itemView.getResources();

            // An unknown type leaves the pattern empty, and formatting then shows nothing.
            String pattern = "";
            if (item.type == VIEW_PURPOSE) {
                pattern = resources.getString(R.string.metric_name);
            } else if (item.type == VIEW_CONDITION) {
                pattern = resources.getString(R.string.metric_condition);
            } else if (item.type == VIEW_ACTION) {
                pattern = resources.getString(R.string.metric_action);
            }

            // Each pattern receives the row's text as its single argument, formatted with the
            // resources' locale.
            String message = String.format(resources.getConfiguration().locale, pattern, item.text);
            MetricViewHolder metricViewHolder = (MetricViewHolder) viewHolder;
            metricViewHolder.textView.setText(message);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        AssetManager assetManager = assets;

        if (viewType == HEADER_ITEM) {
            RecyclerView.ViewHolder holder = new HeaderViewHolder(
                ViewHelpers.inflateView(viewGroup, R.layout.details_header, viewGroup, false));

            FontLoader.applyTypeface((TextView) ((HeaderViewHolder) holder).nameView, 7, assetManager);
            FontLoader.applyTypeface((TextView) ((HeaderViewHolder) holder).descriptionView, 7, assetManager);
            return holder;
        }

        if (viewType == VIEW_PURPOSE || viewType == VIEW_CONDITION || viewType == VIEW_ACTION) {
            RecyclerView.ViewHolder holder = new MetricViewHolder(
                ViewHelpers.inflateView(viewGroup, R.layout.metric_detail_tile, viewGroup, false));

            TextView textView = ((MetricViewHolder) holder).textView;
            FontLoader.applyTypeface(textView, 7, assetManager);

            Resources resources = viewGroup.getResources();
            // Converts 16 dp to pixels and truncates, giving 32 at a density of 2.0.
            int bottomMargin = (int) TypedValue.applyDimension(
                1, 16.0F, resources.getDisplayMetrics());

            // Metric names are larger, darker and spaced 16 dp below; conditions get no bottom
            // margin so they sit against the points row that follows, which restores the 16 dp gap
            // before the next rule.
            if (viewType == VIEW_PURPOSE) {
                ((MetricViewHolder) holder).textView.setTextSize(16.0F);
                ((MetricViewHolder) holder).textView.setTextColor(resources.getColor(R.color.grey60));

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                params.bottomMargin = bottomMargin;
                textView.setLayoutParams(params);

            } else if (viewType == VIEW_CONDITION) {
                ((MetricViewHolder) holder).textView.setTextSize(14.0F);
                ((MetricViewHolder) holder).textView.setTextColor(resources.getColor(R.color.grey65));

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                params.bottomMargin = 0;
                textView.setLayoutParams(params);

            } else {
                ((MetricViewHolder) holder).textView.setTextSize(14.0F);
                ((MetricViewHolder) holder).textView.setTextColor(resources.getColor(R.color.grey65));

                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                params.bottomMargin = bottomMargin;
                textView.setLayoutParams(params);
            }
            return holder;
        } else {
            // Any type other than the header and the three row types is rejected.
            throw new IllegalArgumentException(
                "Invalid view item type: " + viewType);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Returns 0 for the header and otherwise the stored item's type, using the same
        // one-position shift as binding.
        return position == HEADER_ITEM ? 0 : this.getItem(position - 1).type;
    }

    /**
     * One flat row: its type selects layout and pattern, and its text is the already formatted
     * value inserted into that pattern.
     */
    public final class Item {
        public final int type;
        public final String text;

        public Item(int type, String text) {
            this.type = type;
            this.text = text;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            // Equal type and text make two rows equal, matching the fields hashCode uses.
            return this.text.equals(item.text) && this.type == (item).type;
        }

        @Override
        public final int hashCode() {
            return Objects.hash(this.type, this.text);
        }
    }

    /**
     * Holds the single text view shared by all three metric row types.
     */
    public final class MetricViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public MetricViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.text_view);
        }
    }

    /**
     * Holds the campaign name and description views of the header layout.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView descriptionView;

        public HeaderViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.campaign_name);
            descriptionView = view.findViewById(R.id.description);
        }
    }
}

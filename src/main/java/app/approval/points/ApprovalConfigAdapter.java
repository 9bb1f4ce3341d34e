/*
 * Shows ApprovalConfig items as rows with a module name, a label for the approval type and a grey
 * chevron, and hands the tapped item to the consumer given at construction. DIFF_CALLBACK uses the
 * config id to decide whether two items are the same row, and the id, module name, type and levels
 * to decide whether that row must be rebound. On each bind, a click lambda is attached that reads
 * the live adapter position and passes it to a new ApprovalConfigClickListener, which fetches the
 * item from the current list and calls the listener.
 */
package app.approval.points;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.Consumer;

import approvals.ApprovalConfig;
import approvals.ApprovalEditDropDown;

import com.valbemex.client.R;
import com.valbemex.client.view.TintColourImageView;

import unnamed.ViewHelpers;

import java.util.Objects;

/**
 * Recycler view adapter for an {@link ApprovalConfig}
 */
public final class ApprovalConfigAdapter extends ListAdapter {

    /**
     * Sets both texts from the item at this position and replaces any click listener the recycled
     * row view still carried, so a reused row never reports its previous item.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ApprovalConfigViewHolder) holder).levelText.setText(((ApprovalConfig) getItem(position)).
                getStringOrEmpty("moduleName"));
        String subLevelText;

        // Maps the type code to a localized label. For example, "GBR" gives
        // R.string.approval_group_budget_requests, and any code not listed here, including an
        // empty one, leaves the sub-level text empty.
        switch (((ApprovalConfig) getItem(position)).getStringOrEmpty("type")) {
            case "BR":
                subLevelText = resources.getString(R.string.approval_budget_requests);
                break;
            case "PP":
                subLevelText = resources.getString(R.string.approval_purchase_request);
                break;
            case "RT":
                subLevelText = resources.getString(R.string.approval_submission);
                break;
            case "GBR":
                subLevelText = resources.getString(R.string.approval_group_budget_requests);
                break;
            case "P2P":
                subLevelText = resources.getString(R.string.approval_recognitions);
                break;
            case "AWARD":
                subLevelText = resources.getString(R.string.approval_nominations);
                break;
            default:
                subLevelText = "";
                break;
        }

        ((ApprovalConfigViewHolder) holder).subLevelText.setText(subLevelText);
        // The row's position is read when the click happens, since rows can move without a rebind.
        holder.itemView.setOnClickListener(v -> {
            // When the holder has no current adapter position, for example while its item is being
            // removed, the click is dropped.
            int clickedPosition = holder.getAdapterPosition();
            if (clickedPosition != RecyclerView.NO_POSITION) {
                // A fresh listener is built for each click with the position just read, so the
                // position the listener stores cannot be stale.
                new ApprovalConfigClickListener(this, clickedPosition).onClick(v);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View square = ViewHelpers.inflateView(parent, R.layout.approval_config_list_items,
                parent, false);
        ApprovalConfigViewHolder holder = new ApprovalConfigViewHolder(square);
        // The tint is applied to the chevron view inside the inflated layout, so it stays on that
        // view whichever holder object wraps it.
        Drawable closeDrawable = resources.getDrawable(R.drawable.chevron_right);
        int closeColor = resources.getColor(R.color.valbemexGrey);
        holder.chevronImage.setTintedImage(closeDrawable, closeColor);

        // The returned holder is a second one built over the same view; it looks up the same
        // chevron, which already carries the tint set above.
        return new ApprovalConfigViewHolder(square);
    }

    public static final class ApprovalConfigDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            ApprovalConfig oldApprovalConfig = (ApprovalConfig) oldItem;
            ApprovalConfig newApprovalConfig = (ApprovalConfig) newItem;
            // An item counts as unchanged only when its id, module name, type and levels array all
            // match under Objects.equals; any difference rebinds the row.
            return Objects.equals(oldApprovalConfig.getApprovalConfigId(),
                    newApprovalConfig.getApprovalConfigId())
                    && Objects.equals(oldApprovalConfig.getStringOrEmpty("moduleName"),
                    newApprovalConfig.getStringOrEmpty("moduleName"))
                    && Objects.equals(oldApprovalConfig.getStringOrEmpty("type"),
                    newApprovalConfig.getStringOrEmpty("type"))
                    && Objects.equals(
                    oldApprovalConfig.getAJSONObjectArray(
                            ApprovalEditDropDown.class, "levels"),
                    newApprovalConfig.getAJSONObjectArray(
                            ApprovalEditDropDown.class, "levels"));
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            ApprovalConfig oldApprovalConfig = (ApprovalConfig) oldItem;
            ApprovalConfig newApprovalConfig = (ApprovalConfig) newItem;
            // Identity is the config id alone, so an item whose name or type changes keeps its row
            // and is rebound in place.
            return oldApprovalConfig.getApprovalConfigId() == newApprovalConfig.getApprovalConfigId();
        }
    }

    /**
     * This is an inner class rather than a static one, so each holder keeps a reference to its
     * adapter.
     */
    public final class ApprovalConfigViewHolder extends RecyclerView.ViewHolder {
        public final TextView levelText;
        public final TextView subLevelText;
        public final TintColourImageView chevronImage;

        public ApprovalConfigViewHolder(View view) {
            super(view);
            levelText = view.findViewById(com.valbemex.client.R.id.approval_config_level);
            subLevelText = view.findViewById(com.valbemex.client.R.id.approval_config_sub_level);
            chevronImage = view.findViewById(com.valbemex.client.R.id.chevron_right_imageview);
        }
    }

    public static final ApprovalConfigDiffCallback DIFF_CALLBACK =
            new ApprovalConfigDiffCallback();
    /**
     * Receives the tapped item from ApprovalConfigClickListener.
     */
    public final Consumer<ApprovalConfig> listener;
    /**
     * Resolves the type labels, the chevron drawable and its tint colour.
     */
    public final Resources resources;

    public ApprovalConfigAdapter(Resources resources, Consumer listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
        this.resources = resources;
    }
}

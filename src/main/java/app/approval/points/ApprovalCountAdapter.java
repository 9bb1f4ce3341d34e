/*
 * Shows ApprovalCount items as rows with a header and a grey chevron, and hands the tapped item to
 * a consumer. Each bind attaches an ApprovalCountClickListener holding the bind-time position. At
 * click time, that listener resolves the holder's live position through the enclosing RecyclerView
 * before reading the current list. Items are matched by count and compared by count and header.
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

import approvals.ApprovalCount;

import com.valbemex.client.R;
import com.valbemex.client.view.TintColourImageView;

import unnamed.ViewHelpers;

import java.util.Objects;

/**
 * Recycler view adapter for an {@link ApprovalCount}
 */
public final class ApprovalCountAdapter extends ListAdapter {

    /**
     * The listener is replaced on every bind, so a recycled row does not keep one built for
     * another item.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((ApprovalCountViewHolder) holder).headerText.setText(
                ((approvals.ApprovalCount) getItem(i)).header);
        // The bind-time position is only a fallback; the listener prefers the live adapter
        // position whenever the row sits inside a RecyclerView.
        ApprovalCountClickListener clickAndNoteListener =
                new ApprovalCountClickListener(this, i);
        holder.itemView.setOnClickListener(clickAndNoteListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View square = ViewHelpers.inflateView(parent, R.layout.approval_count_list_items,
                parent, false);
        ApprovalCountViewHolder holder = new ApprovalCountViewHolder(square);
        // The tint is set once per created holder rather than on each bind, because every row
        // shows the same chevron.
        Drawable closeDrawable = resources.getDrawable(R.drawable.chevron_right);
        int closeColor = resources.getColor(R.color.valbemexGrey);
        holder.chevronImage.setTintedImage(closeDrawable, closeColor);

        return holder;
    }

    public static final class ApprovalCountDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            ApprovalCount oldApprovalCount = (ApprovalCount) oldItem;
            ApprovalCount newApprovalCount = (ApprovalCount) newItem;
            // A row is rebound when either its count or its header differs.
            return Objects.equals(oldApprovalCount.count, newApprovalCount.count)
                    && Objects.equals(oldApprovalCount.header, newApprovalCount.header);
        }

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            ApprovalCount oldApprovalCount = (ApprovalCount) oldItem;
            ApprovalCount newApprovalCount = (ApprovalCount) newItem;
            // Identity is the count alone, so entries with equal counts are treated as the same
            // row. When the counts differ, DiffUtil removes the old row and inserts a new one
            // instead of rebinding it; for example, a header whose count goes from 3 to 4 is
            // replaced.
            return oldApprovalCount.count == newApprovalCount.count;
        }
    }

    public static final class ApprovalCountViewHolder extends RecyclerView.ViewHolder {
        public final TextView headerText;
        public final TintColourImageView chevronImage;

        public ApprovalCountViewHolder(View view) {
            super(view);
            headerText = view.findViewById(com.valbemex.client.R.id.approval_count_header);
            chevronImage = view.findViewById(com.valbemex.client.R.id.approval_count_chevron_right_imageview);
        }
    }

    public static final ApprovalCountDiffCallback DIFF_CALLBACK =
            new ApprovalCountDiffCallback();
    public final Resources resources;
    public final Consumer<ApprovalCount> listener;

    public ApprovalCountAdapter(Resources resources,
                                Consumer<ApprovalCount> listener) {
        super(DIFF_CALLBACK);
        this.resources = resources;
        this.listener = listener;
    }
}

/*
 * DiffUtil item callback for Diffable rows: ids decide whether two entries are the same row, and
 * isContentSame decides whether that row must be redrawn.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DiffCallback extends DiffUtil.ItemCallback<Diffable> {

    @Override
    public boolean areItemsTheSame(@NonNull Diffable oldItem, @NonNull Diffable newItem) {
        // Intrinsics.areEqual is null-safe, so two items that both lack an id count as the same
        // row.
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull Diffable oldItem, @NonNull Diffable newItem) {
        return oldItem.isContentSame(newItem);
    }
}

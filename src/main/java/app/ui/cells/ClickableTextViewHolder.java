/*
 * RecyclerView holder for a newsfeed text item whose clicks report a pair of indices. The item
 * view must be a MaterialTextView; it serves as both parts of the binding, and a kind-0
 * ClickDispatcher holding this holder passes whatever startIndex and endIndex hold at click time
 * to onItemClickListener.
 */
package app.ui.cells;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.ui.binding.NewsfeedItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ClickableTextViewHolder extends RecyclerView.ViewHolder {
    public final NewsfeedItemBinding binding;
    public int startIndex;
    public int endIndex;

    public ClickableTextViewHolder(View itemView, final Function2<? super Integer, ? super Integer, Unit> onItemClickListener) {
        super(itemView);
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        MaterialTextView materialTextView = (MaterialTextView) itemView;
        this.binding = new NewsfeedItemBinding((MaterialTextView) itemView, materialTextView, 0);
        materialTextView.setOnClickListener(new ClickDispatcher(onItemClickListener, 0, this));
    }
}

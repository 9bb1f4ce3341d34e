/*
 * Animates a RecyclerView row's bottom margin. Each animator frame writes the current Integer
 * value into the row's layout params and sets them back on the item view. The params are cast to
 * RecyclerView.LayoutParams, so the view must be a RecyclerView child.
 */
package app.callback;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.activity.recognition.ModuleAdapter;

/**
 * Listener for updating bottom margin
 */
public final class BottomMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ModuleAdapter.ModuleViewHolder holder;

    public BottomMarginUpdateListener(final ModuleAdapter.ModuleViewHolder holder) {
        super();
        this.holder = holder;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        final RecyclerView.ViewHolder viewHolder = holder;
        final ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        layoutParams.bottomMargin = (Integer) animator.getAnimatedValue();
        // Setting the params again is what requests a new layout; changing the field alone would
        // not move the row.
        viewHolder.itemView.setLayoutParams(layoutParams);
    }
}

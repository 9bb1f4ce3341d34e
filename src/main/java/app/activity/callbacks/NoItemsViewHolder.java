/*
 * Recycler row for an empty list. It looks up the no-items label once and applies a typeface
 * loaded from the app's assets; bind leaves the row unchanged.
 */
package app.activity.callbacks;

import android.view.View;
import android.widget.TextView;

import com.valbemex.client.R;

import adapter.BindingViewHolder;
import app.ui.widgets.FontLoader;

public final class NoItemsViewHolder extends BindingViewHolder<Object> {
    public final TextView label;

    public NoItemsViewHolder(View itemView) {
        super(itemView);
        this.label = (TextView) itemView.findViewById(R.id.no_items_label);
        FontLoader.applyTypeface(this.label, 7, itemView.getResources().getAssets());
    }

    @Override // adapter.BindingViewHolder
    public final void bind(Object model) {
    }
}

package app.newsfeed.cell;

import android.view.View;

import androidx.annotation.NonNull;

import adapter.BindingViewHolder;
import adapter.ViewHolderFactory;

/**
 * Holders of the newsfeed filter row: every row is a filter button.
 */
public final class FilterButtonHolderFactory implements ViewHolderFactory {
    @NonNull
    @Override
    public BindingViewHolder createViewHolder(@NonNull View view, int viewType) {
        return new FilterButtonHolder(view);
    }
}

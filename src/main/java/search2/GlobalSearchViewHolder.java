/*
 * Fills a card for one global search suggestion. The profile item layout is looked up once, when
 * the holder is built. On each bind it shows either the suggestion's image or a fallback group
 * icon, sets four description lines and attaches a click listener carrying the suggestion.
 */
package search2;

import android.view.View;

import adapter.BindingViewHolder;

import androidx.lifecycle.o_2;

import app.celebration.ui.ViewClickListener;
import app.newsfeed5.GlobalSearchSuggestion;
import app.ui.binding.DescriptionPillBinding;
import app.ui.binding.RecyclerCardBinding;

import com.valbemex.client.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Binds one global search suggestion into a card whose pill views are read through
 * binding.root.
 */
public final class GlobalSearchViewHolder extends BindingViewHolder<GlobalSearchSuggestion> {
    public static final int VIEW_TYPE_PROFILE = 0;
    public final RecyclerCardBinding binding;

    public GlobalSearchViewHolder(View view) {
        super(view);
        // A missing profile_item_layout fails here, at construction, with the resource name in the
        // message, rather than later at bind time.
        View viewFindViewById = o_2.l(view, R.id.profile_item_layout);
        if (viewFindViewById != null) {
            // The item view must itself be a MaterialCardView, or this cast throws
            // ClassCastException.
            this.binding = new RecyclerCardBinding(1, (MaterialCardView) view, DescriptionPillBinding.bind(viewFindViewById));
        } else {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.profile_item_layout));
        }
    }

    @Override // adapter.BindingViewHolder
    public final void bind(GlobalSearchSuggestion globalSearchSuggestion) {
        GlobalSearchSuggestion globalSearchSuggestion2 = globalSearchSuggestion;
        // imageUrl must not be null, since length() is called on it directly; only an empty string
        // selects the fallback icon.
        String imageUrl = globalSearchSuggestion2.imageUrl;
        // Without an image URL the generic group icon is shown
        if (imageUrl.length() == 0) {
            ((DescriptionPillBinding) this.binding.root).profileImage.setImageResource(R.drawable.ic_global_search_group);
        } else {
            ((DescriptionPillBinding) this.binding.root).profileImage.loadImage(imageUrl);
        }
        ((DescriptionPillBinding) this.binding.root).description1.setText(globalSearchSuggestion2.description1);
        ((DescriptionPillBinding) this.binding.root).description2.setText(globalSearchSuggestion2.description2);
        ((DescriptionPillBinding) this.binding.root).description3.setText(globalSearchSuggestion2.description3);
        ((DescriptionPillBinding) this.binding.root).description4.setText(globalSearchSuggestion2.description4);
        // A new listener is set on every bind, so a recycled item view clicks through to the
        // suggestion it now shows.
        this.itemView.setOnClickListener(new ViewClickListener(3, globalSearchSuggestion2));
    }
}

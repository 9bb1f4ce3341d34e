/*
 * Row holder for a search result. bind writes description1 with the matched text highlighted and
 * shows description2 to description4 only when their strings are non-empty. It also picks a remote
 * or fixed image and sets a click listener carrying this holder and the suggestion. Each view is
 * set or hidden on every bind, so a reused row keeps nothing from its previous item.
 */
package myteam.ui;

import android.view.View;

import adapter.BindingViewHolder;

import app.newsfeed5.GlobalSearchSuggestion;

import app.osiris.OsirisUiUtils;
import app.osiris.RecognitionClickListener;

import app.ui.binding.DescriptionPillBinding;

import com.valbemex.client.R;
import com.valbemex.client.view.EntityPill;
import com.google.android.material.textview.MaterialTextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultViewHolder extends BindingViewHolder {
    /** The Compose compiler's stability flags ($stable); none are set. */
    public static final int NO_FLAGS = 0;

    public final DescriptionPillBinding binding;
    public final View itemView;

    public SearchResultViewHolder(View view) {
        super(view);
        this.itemView = view;
        this.binding = DescriptionPillBinding.bind(this.itemView);
    }

    @Override
    public final void bind(Object obj) {
        int description2Empty;
        final GlobalSearchSuggestion globalSearchSuggestion = (GlobalSearchSuggestion) obj;
        // The highlight color is resolved once per bind and reused for every highlighted field.
        final int highlightColor = ContextCompat.getColor(this.itemView.getContext(), R.color.odstHighlight);
        final DescriptionPillBinding descriptionPillBinding = this.binding;
        // description1 is always shown; highlightText gets the color, the text and the term to
        // highlight.
        descriptionPillBinding.description1.setText(OsirisUiUtils.highlightText(highlightColor, globalSearchSuggestion.description1, globalSearchSuggestion.textToHighlight));
        final String description2 = globalSearchSuggestion.description2;
        boolean description3Empty = false;
        // The int flag is 1 for an empty string, and any non-zero value hides the view.
        if (description2.length() == 0) {
            description2Empty = 1;
        } else {
            description2Empty = 0;
        }
        MaterialTextView description2View = descriptionPillBinding.description2;
        if (description2Empty != 0) {
            Intrinsics.checkNotNullExpressionValue(description2View, "binding.description2");
            OsirisUiUtils.hide(description2View);
        } else {
            Intrinsics.checkNotNullExpressionValue(description2View, "binding.description2");
            // 0 is View.VISIBLE; it is set explicitly because a reused row may have been hidden by
            // an earlier bind.
            description2View.setVisibility(0);
            description2View.setText(OsirisUiUtils.highlightText(highlightColor, description2, globalSearchSuggestion.textToHighlight));
        }
        final String description3 = globalSearchSuggestion.description3;
        // Same rule as for description2, here with a boolean flag.
        if (description3.length() == 0) {
            description3Empty = true;
        }
        MaterialTextView description3View = descriptionPillBinding.description3;
        if (description3Empty) {
            Intrinsics.checkNotNullExpressionValue(description3View, "binding.description3");
            OsirisUiUtils.hide(description3View);
        } else {
            Intrinsics.checkNotNullExpressionValue(description3View, "binding.description3");
            description3View.setVisibility(0);
            description3View.setText(OsirisUiUtils.highlightText(highlightColor, description3, globalSearchSuggestion.textToHighlight));
        }
        final String description4 = globalSearchSuggestion.description4;
        // Same rule again: an empty description4 hides its view, and any other value shows it
        // highlighted.
        boolean description4Empty = description4.length() == 0;
        MaterialTextView description4View = descriptionPillBinding.description4;
        if (description4Empty) {
            Intrinsics.checkNotNullExpressionValue(description4View, "binding.description4");
            OsirisUiUtils.hide(description4View);
        } else {
            Intrinsics.checkNotNullExpressionValue(description4View, "binding.description4");
            description4View.setVisibility(0);
            description4View.setText(OsirisUiUtils.highlightText(highlightColor, description4, globalSearchSuggestion.textToHighlight));
        }
        final String imageUrl = globalSearchSuggestion.imageUrl;
        final EntityPill entityPill = descriptionPillBinding.profileImage;
        // An empty URL shows the group icon drawable, otherwise the image is loaded from the URL;
        // either branch replaces the previous item's image.
        if (imageUrl.length() == 0) {
            entityPill.setImageResource(R.drawable.ic_global_search_group);
        } else {
            entityPill.loadImage(imageUrl);
        }
        // RecognitionClickListener receives this holder, the int 2 and the suggestion; setting it
        // on each bind replaces any earlier listener.
        descriptionPillBinding.rootView.setOnClickListener(new RecognitionClickListener(this, 2, globalSearchSuggestion));
    }

}

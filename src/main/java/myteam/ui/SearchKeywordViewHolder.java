package myteam.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o_2;

import adapter.BindingViewHolder;

import app.newsfeed5.GlobalSearchKeywordSuggestion;

import app.osiris.ActionClickListener;

import app.ui.binding.TextRowBinding;

import com.valbemex.client.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holder for one keyword suggestion row. It needs both a text label and an image, and throws
 * during construction if either child view is absent.
 */
public final class SearchKeywordViewHolder extends BindingViewHolder {
    /** The Compose compiler's stability flags ($stable); none are set. */
    public static final int NO_FLAGS = 0;

    public final TextRowBinding binding;
    public final View itemView;

    public SearchKeywordViewHolder(View view) {
        super(view);
        this.itemView = view;
        // missingId is reassigned before each lookup, so the exception names the view that was not
        // found.
        int missingId = R.id.description1;
        MaterialTextView materialTextView = (MaterialTextView) o_2.l(view, R.id.description1);
        if (materialTextView != null) {
            missingId = R.id.profileImage;
            AppCompatImageView appCompatImageView = (AppCompatImageView) o_2.l(view, R.id.profileImage);
            if (appCompatImageView != null) {
                // The item root must itself be a ConstraintLayout; any other root fails this cast.
                this.binding = new TextRowBinding((ConstraintLayout) view, materialTextView, appCompatImageView, 0);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    @Override
    public final void bind(Object obj) {
        final GlobalSearchKeywordSuggestion keywordSuggestion = (GlobalSearchKeywordSuggestion) obj;
        final TextRowBinding textRowBinding = this.binding;
        ((MaterialTextView) textRowBinding.label).setText(this.itemView.getContext().getString(R.string.global_search_keyword_search_for, keywordSuggestion.keyword));
        // A tap anywhere on the row hands this suggestion to ActionClickListener with code 1.
        textRowBinding.layout.setOnClickListener(new ActionClickListener(this, 1, keywordSuggestion));
    }

}

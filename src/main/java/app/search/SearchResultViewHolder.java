/*
 * Binds one search result to an OsirisSearchResultCell. It shows or hides the follow button from
 * the result's follow data and fills the member pill. It highlights the query match in the name
 * and in the joined display values, then wires click listeners. The holder's view must itself be
 * the cell, because the constructor casts it.
 */
package app.search;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import adapter.BindingViewHolder;

import bindings.SearchResultCellBinding;

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.uicomponents.OsirisFollowButton;
import com.valbemex.client.osiris.uicomponents.OsirisSearchResultCell;

import androidx.core.content.ContextCompat;

import collections.CollectionDefaults;

import app.osiris.ContextClickListener;
import app.osiris.OsirisUiUtils;

import app.newsfeed4.ItemIdMapper;
import app.newsfeed4.SearchResultClickListener;

import feed.search.SearchResultData;
import feed.search.SearchResultFollowBtnData;

public final class SearchResultViewHolder extends BindingViewHolder<Object> {

    public final OsirisSearchResultCell cell;

    public SearchResultViewHolder(View view) {
        super(view);
        this.cell = (OsirisSearchResultCell) view;
    }

    @Override
    public final void bind(Object obj) {
        SearchResultData searchResultData = (SearchResultData) obj;
        OsirisSearchResultCell osirisSearchResultCell = this.cell;
        SearchResultFollowBtnData searchResultFollowBtnData = searchResultData.searchResultFollowBtnData;
        // When the button is shown, its loading and followed state and its click listener are set
        // again on every bind, so a recycled cell reflects the current result.
        boolean showFollowButton = searchResultFollowBtnData.shouldShowFollowButton;
        SearchResultCellBinding cellBinding = osirisSearchResultCell.getBinding();
        if (showFollowButton) {
            cellBinding.osirisFollowButton.setVisibility(0);
            OsirisFollowButton osirisFollowButton = cellBinding.osirisFollowButton;
            osirisFollowButton.setFollowState(searchResultFollowBtnData.isLoading, searchResultFollowBtnData.isBeingFollowed);
            osirisFollowButton.getBinding().button.setOnClickListener(new SearchResultClickListener(searchResultFollowBtnData, osirisSearchResultCell, searchResultData));
        } else {
            // 8 is View.GONE, so the hidden button takes no space; 0 above is View.VISIBLE.
            cellBinding.osirisFollowButton.setVisibility(8);
        }
        OsirisMember osirisMember = searchResultData.osirisMember;
        // The name is overwritten with the full name before setEntity, so the pill receives the
        // member with that name.
        osirisMember.setName(osirisMember.getFullName());
        Context context = osirisSearchResultCell.getContext();
        int highlightColor = ContextCompat.getColor(context, com.valbemex.client.R.color.odstGlobalSearchHighlight);
        cellBinding.userEntityPill.setEntity(osirisMember);
        SpannableString spannableStringHighlightText = OsirisUiUtils.highlightText(highlightColor, osirisMember.getFullName(), osirisMember.getHighlightingText());
        cellBinding.userNameTextView.setText(spannableStringHighlightText);
        // Display values are joined one per line through ItemIdMapper, and this same text is both
        // highlighted and reused in the content description.
        String displayValues = CollectionDefaults.joinToString(osirisMember.getDisplayValues(), "\n", null, null, ItemIdMapper.INSTANCE, 30);
        SpannableString spannableStringHighlightText2 = OsirisUiUtils.highlightText(highlightColor, displayValues, osirisMember.getHighlightingText());
        cellBinding.displayValuesText.setText(spannableStringHighlightText2);
        // Screen readers hear the full name, a space, then the joined display values.
        osirisSearchResultCell.setContentDescription(osirisMember.getFullName() + " " + displayValues);
        cellBinding.getRoot().setOnClickListener(new ContextClickListener(osirisSearchResultCell, 2, osirisMember));
        osirisSearchResultCell.setOnItemClickEvent(clickHandler);
    }
}

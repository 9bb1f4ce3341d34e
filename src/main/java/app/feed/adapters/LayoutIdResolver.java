package app.feed.adapters;

import com.valbemex.client.R;

import adapter.ItemTypeResolver;
import app.newsfeed5.SearchResultsCelebration;
import app.newsfeed5.SearchResultsProfile;
import app.newsfeed5.SearchResultsRecognition;

/**
 * LayoutIdResolver is used for selecting the correct layout cell for each search result type.
 */
public final class LayoutIdResolver implements ItemTypeResolver<Object> {
    /**
     * Resolves itemType from data object.
     *
     * @param data an instance representing the one of the search result types
     * @return layout id, or -1 for an unknown type
     */
    @Override
    public final int getItemType(final Object data) {
        // The checks run in order, so data matching several types gets the profile layout. Each id
        // returned must have a case in GlobalSearchViewHolderFactory.createViewHolder.
        return data instanceof SearchResultsProfile ? R.layout.global_search_profile_page_layout
                : data instanceof SearchResultsRecognition ? R.layout.global_search_recognition_page_layout
                : data instanceof SearchResultsCelebration ? R.layout.global_search_celebration_page_layout
                : -1;
    }
}

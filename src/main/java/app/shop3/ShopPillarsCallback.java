/*
 * Chooses where the shop goes from the pillars list in the response: when no pillar has top
 * products it opens search results with null, with exactly one such pillar it opens that pillar's
 * encoded_tag_search, and with more it shows the pillar list on the attached activity.
 */
package app.shop3;

import java.util.ArrayList;
import java.util.List;

import app.data.ProductCategory;
import com.android.volley.Response;
import com.valbemex.client.activity.shop.PillarAdapter;
import com.valbemex.client.activity.shop.ShopPillarsActivity;
import com.valbemex.client.activity.shop.ShopPresenter;
import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;

public final class ShopPillarsCallback implements Response.Listener<ApiResponse> {

    public final ShopPresenter viewModel;

    public ShopPillarsCallback(ShopPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onResponse(ApiResponse result) {
        List<ProductCategory> pillars = result.getAJSONObjectArray(ProductCategory.class, "pillars");
        // A missing pillars array is treated like no content.
        if (pillars == null) {
            viewModel.openSearchResults(null);
        } else {
            // only pillars with content count towards the choice
            ArrayList<ProductCategory> nonEmptyPillars = new ArrayList<>(pillars.size());
            for (ProductCategory pillar : pillars) {
                if (!pillar.getTopProducts().isEmpty()) {
                    nonEmptyPillars.add(pillar);
                }
            }
            if (nonEmptyPillars.isEmpty()) {
                viewModel.openSearchResults(null);
            } else if (nonEmptyPillars.size() == 1) {
                viewModel.openSearchResults(nonEmptyPillars.get(0).getStringOrEmpty("encoded_tag_search"));
            } else if (viewModel.view != null) {
                ShopPillarsActivity activity = (ShopPillarsActivity) viewModel.view;
                PillarAdapter adapter = activity.searchPresenter = new PillarAdapter(activity, pillars, activity);
                activity.pillarsList.setAdapter(adapter);
                activity.setProgressVisible(false);
            }
        }
    }
}

/*
 * Toggles the GIF search hint with the focus of the search query field: gaining focus hides the
 * hint, and losing focus hides the keyboard and shows the hint again only when the query is empty.
 */
package app.newsfeed4;

import android.content.Context;
import android.view.View;

import app.analytics.ViewUtils;
import app.ui.binding.GifSelectionBinding;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionGifSelectionCell;
import kotlin.jvm.internal.Intrinsics;

public final class GifSearchFocusListener implements View.OnFocusChangeListener {

    public final OsirisRecognitionGifSelectionCell gifSelectionCell;
    public final Context context;

    public GifSearchFocusListener(OsirisRecognitionGifSelectionCell gifSelectionCell, Context context) {
        this.gifSelectionCell = gifSelectionCell;
        this.context = context;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int key = OsirisRecognitionGifSelectionCell.DEFAULT_INDEX;
        OsirisRecognitionGifSelectionCell this_ = this.gifSelectionCell;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        GifSelectionBinding binding = this_.binding;
        // On losing focus, the hint is shown only for an empty query, so a typed term stays
        // without the hint; the keyboard is hidden either way.
        if (!hasFocus) {
            CharSequence searchTerm = binding.searchQueryView.getText();
            Intrinsics.checkNotNullExpressionValue(searchTerm, "binding.searchQueryView.text");
            if ((searchTerm.length() == 0 ? 1 : 0) != 0) {
                View searchHint = binding.searchHint;
                searchHint.setVisibility(0);
            }

            View searchLayout = binding.searchLayout;
            ViewUtils.hideKeyboardForContext(context, searchLayout);
            return;
        }

        // 8 is View.GONE, so the hint takes no space while the field is being edited.
        binding.searchHint.setVisibility(8);
    }
}

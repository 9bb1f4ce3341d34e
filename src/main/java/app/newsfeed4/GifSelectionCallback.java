/*
 * Handles a tap on an item in the GIF grid. For BannerItem data, it stores the item's URL as the
 * cell's selected GIF, refreshes the selection and redraws the whole adapter. It then reports the
 * choice as a RecognitionGifSelectionData to the cell's item click callback, if one is set. Data
 * of any other type is ignored.
 */
package app.newsfeed4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.newsfeed.recognition.RecognitionGifSelectionData;
import banner.BannerItem;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionGifSelectionCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GifSelectionCallback extends Lambda implements Function2 {

    public final OsirisRecognitionGifSelectionCell cell;

    public GifSelectionCallback(OsirisRecognitionGifSelectionCell cell) {
        super(2);
        this.cell = cell;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        View view = (View) p1;
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        Object data = p2;

        Intrinsics.checkNotNullParameter(data, "data");
        if (data instanceof BannerItem) {
            BannerItem gifItem = (BannerItem) data;
            String selectedUrl = gifItem.getUrl();
            OsirisRecognitionGifSelectionCell this_ = this.cell;
            this_.selectedGifUrl = selectedUrl;
            this_.refreshSelection();

            // notifyDataSetChanged redraws every item, so both the old and the new selection
            // update; reaching here before the adapter is assigned throws
            // UninitializedPropertyAccessException.
            RecyclerView.Adapter adapter = this_.giphyImageAdapter;
            if (adapter != null)
                adapter.notifyDataSetChanged();
            else {
                Intrinsics.throwUninitializedPropertyAccessException("giphyImageAdapter");
                throw null;
            }

            Function1<Object, Unit> clickListener;

            if ((clickListener = this_.getOnItemClickEvent()) != null) {
                RecognitionGifSelectionData giphyRepository = this_.getGiphyRepository();
                if (giphyRepository != null) {
                    String gifUrl = gifItem.getUrl();

                    // The reported data reuses the repository's giphyImageFlow with the new URL. A
                    // missing repository throws instead of skipping the callback, but only when a
                    // click callback is set.
                    RecognitionGifSelectionData selectionData = new RecognitionGifSelectionData(giphyRepository.giphyImageFlow, gifUrl);
                    clickListener.invoke(selectionData);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recognitionGifSelectionData");
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}

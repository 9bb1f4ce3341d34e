/*
 * Pages a RecyclerView of GIFs. When a scroll comes to rest at the bottom, it increments the page
 * in the observer's shared GiphySpecifications and posts the result through the view model's
 * LiveData. The observer's loading and lastPage flags block duplicate requests and requests past
 * the end.
 */
package app.newsfeed4;

import androidx.recyclerview.widget.RecyclerView;

import app.recognition.spec.GiphySpecifications;
import app.recognition.spec.RecognitionGifSelectionObserver;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionGifSelectionCell;
import kotlin.jvm.internal.Intrinsics;

public final class GiphyScrollListener extends RecyclerView.OnScrollListener {
    public final OsirisRecognitionGifSelectionCell cell;

    public GiphyScrollListener(OsirisRecognitionGifSelectionCell osirisRecognitionGifSelectionCell) {
        this.cell = osirisRecognitionGifSelectionCell;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Requests the next page once the list rests at its bottom.
        if (!recyclerView.canScrollVertically(1) && newState == 0) {
            RecognitionGifSelectionObserver imageFlow = this.cell.giphyImageFlow;
            if (imageFlow == null) {
                // An unset giphyImageFlow raises a lateinit access error instead of being skipped.
                Intrinsics.throwUninitializedPropertyAccessException("giphyImageFlow");
                throw null;
            }
            if (!imageFlow.loading && !imageFlow.lastPage) {
                GiphySpecifications specifications = imageFlow.specifications;
                // When specifications is null, paging is skipped and loading stays false.
                if (specifications != null) {
                    // loading is set before posting, so further idle-at-bottom events post nothing
                    // while it stays true.
                    imageFlow.loading = true;
                    // Mutates specifications itself, so later requests continue from this
                    // page.
                    specifications.page++;
                    imageFlow.viewModel.getMemberEventsLiveData().postValue(specifications);
                }
            }
        }
    }
}

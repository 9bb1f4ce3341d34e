/*
 * Drives a GIF picker cell from the paged GIF search results the view model publishes. The
 * constructor subscribes a GifResultHandler, wrapped as a LiveData Observer, to
 * giphyImagesLiveData for the given lifecycle owner, and each emitted Outcome then updates the
 * cell and this object's public fields. Loading shows a spinner. Success hides the spinners, sets
 * lastPage, and replaces the cell's item list on page 1 or appends to it on later pages.
 * GenericFailure hides the spinners and shows an error snackbar. gifSelectionCell and
 * specifications are assigned from outside; while the cell is null every UI step is skipped, but
 * the flags still change.
 */
package app.recognition.spec;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import androidx.recyclerview.widget.ListAdapter;

import banner.BannerItem;
import banner.BannerItemList;

import app.ui.binding.GifSelectionBinding;

import kotlin.collections.CollectionsKt;

import com.valbemex.client.R;
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionGifSelectionCell;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import app.osiris.OsirisUiUtils;

public final class RecognitionGifSelectionObserver {
    /**
     * May be null; every branch of the handler checks it before touching views, so results that
     * arrive earlier only update the flags.
     */
    public OsirisRecognitionGifSelectionCell gifSelectionCell;
    /**
     * Set on each Success: true once the reported page is at least totalPages.
     */
    public boolean lastPage;
    /**
     * Cleared on Success and on GenericFailure; this class only ever clears it.
     */
    public boolean loading;
    /**
     * Read only to choose which spinner to show; a null value counts as page 1.
     */
    public GiphySpecifications specifications;
    public final RecognitionContainerViewModel viewModel;

    /**
     * Receives each Outcome from giphyImagesLiveData and returns Unit; an Outcome that is not a
     * Loading, Success or GenericFailure changes nothing.
     */
    public static final class GifResultHandler extends Lambda implements Function1 {
        public final /* synthetic */ RecognitionGifSelectionObserver observer;

        public GifResultHandler(RecognitionGifSelectionObserver recognitionGifSelectionObserver) {
            super(1);
            this.observer = recognitionGifSelectionObserver;
        }

        public final Object invoke(Object obj) {
            boolean loadingMore;
            final Outcome outcome = (Outcome) obj;
            boolean isLoading = outcome instanceof Loading;
            final RecognitionGifSelectionObserver recognitionGifSelectionObserver = this.observer;
            if (isLoading) {
                OsirisRecognitionGifSelectionCell osirisRecognitionGifSelectionCell = recognitionGifSelectionObserver.gifSelectionCell;
                if (osirisRecognitionGifSelectionCell != null) {
                    GiphySpecifications giphySpecifications = recognitionGifSelectionObserver.specifications;
                    // Page 1, or no specifications at all, means a fresh search, which shows
                    // gifSearchLoader. Any other page, for example 3, means more results are
                    // loading, which shows giphyLoader. Visibility 0 is View.VISIBLE.
                    if (1 != (giphySpecifications == null ? 1 : giphySpecifications.page)) {
                        loadingMore = true;
                    } else {
                        loadingMore = false;
                    }
                    GifSelectionBinding gifSelectionBinding = osirisRecognitionGifSelectionCell.binding;
                    if (loadingMore) {
                        gifSelectionBinding.giphyLoader.setVisibility(0);
                    } else {
                        gifSelectionBinding.gifSearchLoader.setVisibility(0);
                    }
                }
            } else if (outcome instanceof Success) {
                // Cleared before the cell check, so it resets even with no cell attached. The 8
                // below is View.GONE and hides both spinners, whichever one was shown.
                recognitionGifSelectionObserver.loading = false;
                OsirisRecognitionGifSelectionCell osirisRecognitionGifSelectionCell2 = recognitionGifSelectionObserver.gifSelectionCell;
                if (osirisRecognitionGifSelectionCell2 != null) {
                    GifSelectionBinding gifSelectionBinding2 = osirisRecognitionGifSelectionCell2.binding;
                    gifSelectionBinding2.giphyLoader.setVisibility(8);
                    gifSelectionBinding2.gifSearchLoader.setVisibility(8);
                }
                Success success = (Success) outcome;
                JSONObject paging = ((BannerItemList) success.data).getJSONObject("paging");
                // Missing paging or a missing key reads as 0. Example: totalPages 5 with page 5
                // gives lastPage true, and with page 4 it gives false. With no paging object both
                // sides are 0, so lastPage becomes true.
                int totalPages = paging == null ? 0 : paging.optInt("totalPages", 0);
                BannerItemList bannerItemList = (BannerItemList) success.data;
                JSONObject currentPaging = bannerItemList.getJSONObject("paging");
                // The last page is reached once the current page is at or past the total
                recognitionGifSelectionObserver.lastPage = totalPages <= (currentPaging == null ? 0 : currentPaging.optInt("page", 0));
                List<? extends BannerItem> items = bannerItemList.getItems();
                JSONObject pagePaging = bannerItemList.getJSONObject("paging");
                // Only a reported page of exactly 1 replaces the list; every other value,
                // including 0 when paging is absent, takes the append branch.
                if ((pagePaging == null ? 0 : pagePaging.optInt("page", 0)) == 1) {
                    Intrinsics.checkNotNullExpressionValue(items, "gifData");
                    // An empty first page leaves the cell's items and adapter untouched and only
                    // shows noResultView.
                    if (items.isEmpty() == false) {
                        OsirisRecognitionGifSelectionCell osirisRecognitionGifSelectionCell3 = recognitionGifSelectionObserver.gifSelectionCell;
                        if (osirisRecognitionGifSelectionCell3 != null) {
                            ArrayList<BannerItem> arrayList = osirisRecognitionGifSelectionCell3.items;
                            arrayList.clear();
                            arrayList.addAll(items);
                            // refreshSelection runs only when a URL is already selected, and only
                            // after the new items are in items.
                            if (osirisRecognitionGifSelectionCell3.selectedGifUrl != null) {
                                osirisRecognitionGifSelectionCell3.refreshSelection();
                            }
                            ListAdapter adapter = osirisRecognitionGifSelectionCell3.giphyImageAdapter;
                            if (adapter != null) {
                                // A fresh copy is submitted because ListAdapter ignores a list
                                // that is the same instance as its current one, and the cell's own
                                // list keeps being mutated.
                                adapter.submitList(CollectionsKt.toList(arrayList));
                            } else {
                                // If the cell's adapter was never assigned, this throws
                                // UninitializedPropertyAccessException instead of skipping the
                                // update.
                                Intrinsics.throwUninitializedPropertyAccessException("giphyImageAdapter");
                                throw null;
                            }
                        }
                    } else {
                        OsirisRecognitionGifSelectionCell osirisRecognitionGifSelectionCell4 = recognitionGifSelectionObserver.gifSelectionCell;
                        if (osirisRecognitionGifSelectionCell4 != null) {
                            osirisRecognitionGifSelectionCell4.binding.noResultView.setVisibility(0);
                        }
                    }
                } else {
                    final OsirisRecognitionGifSelectionCell osirisRecognitionGifSelectionCell5 = recognitionGifSelectionObserver.gifSelectionCell;
                    if (osirisRecognitionGifSelectionCell5 != null) {
                        Intrinsics.checkNotNullExpressionValue(items, "gifData");
                        final String str2 = osirisRecognitionGifSelectionCell5.selectedGifUrl;
                        // Only when a URL is selected, each newly fetched item gets viewType 2 if
                        // its URL equals the selection and 3 otherwise. For example, a selection
                        // of a over items a and b gives 2 and 3. With no selection the items keep
                        // their viewType.
                        if (str2 != null) {
                            Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                            Iterator<? extends BannerItem> it = items.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                BannerItem next = it.next();
                                int i = 3;
                                if (Intrinsics.areEqual(next.getUrl(), str2)) {
                                    i = 2;
                                }
                                next.viewType = i;
                                arrayList2.add(Unit.INSTANCE);
                            }
                        }
                        ArrayList<BannerItem> arrayList3 = osirisRecognitionGifSelectionCell5.items;
                        // Appends to the existing items without clearing them or removing
                        // duplicates. Unlike on page 1, an empty page here still resubmits the
                        // unchanged list and never shows noResultView.
                        arrayList3.addAll(items);
                        ListAdapter adapter2 = osirisRecognitionGifSelectionCell5.giphyImageAdapter;
                        if (adapter2 != null) {
                            adapter2.submitList(CollectionsKt.toList(arrayList3));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("giphyImageAdapter");
                            throw null;
                        }
                    }
                }
            } else if (outcome instanceof GenericFailure) {
                recognitionGifSelectionObserver.loading = false;
                OsirisRecognitionGifSelectionCell osirisRecognitionGifSelectionCell6 = recognitionGifSelectionObserver.gifSelectionCell;
                if (osirisRecognitionGifSelectionCell6 != null) {
                    GifSelectionBinding gifSelectionBinding3 = osirisRecognitionGifSelectionCell6.binding;
                    gifSelectionBinding3.giphyLoader.setVisibility(8);
                    gifSelectionBinding3.gifSearchLoader.setVisibility(8);
                }
                OsirisRecognitionGifSelectionCell osirisRecognitionGifSelectionCell7 = recognitionGifSelectionObserver.gifSelectionCell;
                if (osirisRecognitionGifSelectionCell7 != null) {
                    // Shows the request-failed string with the warning icon on the cell, after the
                    // spinners above have been hidden.
                    OsirisUiUtils.makeSnackbar$default(osirisRecognitionGifSelectionCell7, R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED, null, 0,
                            R.drawable.ic_warning, 0, 0, 0, null, null, null, null, null, 0, 524222);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Adapts the handler to the LiveData Observer interface. Equality and hash follow the wrapped
     * function, so any Observer that is also a FunctionAdapter with the same delegate compares
     * equal.
     */
    public static final class ObserverWrapper implements Observer, FunctionAdapter {
        public final Function1 function;

        public ObserverWrapper(GifResultHandler function1) {
            this.function = function1;
        }

        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        public final boolean equals(Object obj) {
            boolean equal;
            if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
                if (Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate())) {
                    equal = true;
                } else {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        public final int hashCode() {
            return this.function.hashCode();
        }

        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }
    }

    public RecognitionGifSelectionObserver(RecognitionContainerViewModel recognitionContainerViewModel, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(recognitionContainerViewModel, "recognitionContainerViewModel");
        this.viewModel = recognitionContainerViewModel;
        // LiveData calls the handler only while the owner is at least started and drops the
        // subscription when the owner is destroyed. A value it already holds is delivered on
        // start, possibly before gifSelectionCell is set.
        recognitionContainerViewModel.giphyImagesLiveData.observe(lifecycleOwner, new ObserverWrapper(new GifResultHandler(this)));
    }
}

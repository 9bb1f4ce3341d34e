/*
 * Dispatches a click to one of five handlers picked by kind, with owner and data carrying that
 * handler's captured objects. The kinds cover running the recognition action from the profile
 * sheet, follow-people rows, search result rows, clearing the GIF choice on the recognition image
 * screen, and a social action layout listener. Each branch null-checks its captures before acting.
 */
package app.osiris;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import banner.BannerItem;
import kotlin.collections.CollectionsKt;
import app.ixvivo.FollowPeopleViewHolder;
import app.newsfeed5.GlobalSearchSuggestion;
import app.ui.binding.RecognitionImageViewBinding;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.follow.dto.FollowPeopleMemberResult;
import com.valbemex.client.osiris.recognition.ui.RecognitionImageViewFragment;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionGifSelectionCell;
import com.valbemex.client.osiris.uicomponents.SocialActionLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import adapter.BindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import myteam.ui.SearchResultViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecognitionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    /**
     * Values 0 to 3 choose named branches; anything else runs the default social-action branch.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.data;
        Object obj2 = this.owner;
        switch (kind) {
            case 0:
                // Runs the recognition action first, then dismisses the sheet.
                Function0 function0 = (Function0) obj2;
                BottomSheetDialogFragment sheetFragment = (ModalBottomSheetDialog) obj;
                Intrinsics.checkNotNullParameter(function0, "$sendRecognition");
                Intrinsics.checkNotNullParameter(sheetFragment, "$this_$receiver");
                function0.invoke();
                sheetFragment.dismiss();
                return;
            case 1:
                FollowPeopleViewHolder followPeopleViewHolder = (FollowPeopleViewHolder) obj2;
                int defaultKind = FollowPeopleViewHolder.STABILITY;
                Intrinsics.checkNotNullParameter(followPeopleViewHolder, "this$0");
                // data is only null-checked as an Object and is cast when used. A value that is
                // not a FollowPeopleMemberResult therefore fails only when a handler is set.
                Intrinsics.checkNotNullParameter(obj, "$data");
                Function2 function2 = followPeopleViewHolder.onItemClick;
                if (function2 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    // The handler receives the member taken from the result, not the whole result.
                    function2.invoke(view, ((FollowPeopleMemberResult) obj).getMember());
                    return;
                }
                return;
            case 2:
                BindingViewHolder searchResultViewHolder = (SearchResultViewHolder) obj2;
                GlobalSearchSuggestion globalSearchSuggestion = (GlobalSearchSuggestion) obj;
                int noFlags = SearchResultViewHolder.NO_FLAGS;
                Intrinsics.checkNotNullParameter(searchResultViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(globalSearchSuggestion, "$data");
                // A null clickHandler means the click is ignored.
                Function2 function22 = searchResultViewHolder.clickHandler;
                if (function22 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    function22.invoke(view, globalSearchSuggestion);
                    return;
                }
                return;
            case 3:
                RecognitionImageViewBinding recognitionImageViewBinding = (RecognitionImageViewBinding) obj2;
                RecognitionImageViewFragment recognitionImageViewFragment = (RecognitionImageViewFragment) obj;
                int defaultIndex = RecognitionImageViewFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(recognitionImageViewBinding, "$fragmentRecognitionImageviewBinding");
                Intrinsics.checkNotNullParameter(recognitionImageViewFragment, "this$0");
                // Clears the GIF selection: hides the loading view (8 is View.GONE), nulls the
                // selected URL and sets every item's viewType to 1, so all items share that type
                // when the adapter rebinds them.
                recognitionImageViewBinding.loadingView.setVisibility(8);
                OsirisRecognitionGifSelectionCell osirisRecognitionGifSelectionCell = recognitionImageViewBinding.gifSelectionCell;
                osirisRecognitionGifSelectionCell.selectedGifUrl = null;
                ArrayList arrayList = osirisRecognitionGifSelectionCell.items;
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((BannerItem) it.next()).viewType = 1;
                    arrayList2.add(Unit.INSTANCE);
                }
                // The adapter must be set. If it is null, the items have already been changed, but
                // the list is not refreshed, the state is not updated and
                // UninitializedPropertyAccessException is thrown.
                RecyclerView.Adapter giphyImageAdapter = osirisRecognitionGifSelectionCell.giphyImageAdapter;
                if (giphyImageAdapter != null) {
                    giphyImageAdapter.notifyDataSetChanged();
                    // The fragment state is updated with an empty string and null only after the
                    // list refresh.
                    RecognitionImageViewFragment.updateRecognitionState(recognitionImageViewFragment, "", null);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("giphyImageAdapter");
                throw null;
            default:
                Function1 function1 = (Function1) obj2;
                SocialActionLayout socialActionLayout = (SocialActionLayout) obj;
                int unset = SocialActionLayout.UNSET;
                Intrinsics.checkNotNullParameter(function1, "$listener");
                Intrinsics.checkNotNullParameter(socialActionLayout, "this$0");
                // Passes the layout itself to the captured listener.
                function1.invoke(socialActionLayout);
                return;
        }
    }

    /**
     * Arguments come in the order owner, kind, data, as in the other kind-based listeners.
     */
    public RecognitionClickListener(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.data = obj2;
    }
}

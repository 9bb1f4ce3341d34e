/*
 * Routes a click to one of six handlers, chosen by the kind passed to the constructor, so one
 * listener class serves a photo sheet, search keyword rows, a menu profile cell, a profile info
 * cell, a user search view and a social action layout. The owner and data fields hold the two
 * objects that handler captured, and onClick casts them to the types its branch expects. A
 * mismatched pair fails with ClassCastException when the view is clicked, not when the listener is
 * built. Each branch null-checks its captured values before it does anything.
 */
package app.osiris;

import android.view.View;

import app.di2.MainApplication;
import app.member.requests.NamePronunciation;
import app.menu.repository.HeaderSpecification;
import app.newsfeed5.GlobalSearchKeywordSuggestion;
import app.ui.binding.ModuleSearchViewBinding;
import com.valbemex.client.osiris.common.ModalBottomSheetDialog;
import com.valbemex.client.osiris.uicomponents.OsirisMenuProfileCell;
import com.valbemex.client.osiris.uicomponents.OsirisProfileInfoCell;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUserSearchView;
import com.valbemex.client.osiris.uicomponents.SocialActionLayout;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import adapter.BindingViewHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import myteam.ui.SearchKeywordViewHolder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * First captured object, whose expected type depends on kind: a Function0 for kind 0, the
     * search view binding for kind 4, the listener function for the default branch.
     */
    public final Object owner;
    /**
     * Second captured object, cast in onClick to the value that branch acts on, such as the dialog
     * to dismiss or the row's data.
     */
    public final Object data;
    /**
     * Selects the switch branch in onClick. Values 0 to 4 map to named cases, and any other value,
     * negative ones included, runs the default social-action branch.
     */
    public final int kind;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object obj = this.data;
        Object obj2 = this.owner;
        switch (kind) {
            // Invokes the captured camera action and then dismisses the bottom sheet it was shown
            // from, on every click of this kind.
            case 0:
                Function0 function0 = (Function0) obj2;
                BottomSheetDialogFragment sheetFragment = (ModalBottomSheetDialog) obj;
                Intrinsics.checkNotNullParameter(function0, "$takeFromCamera");
                Intrinsics.checkNotNullParameter(sheetFragment, "$this_$receiver");
                function0.invoke();
                sheetFragment.dismiss();
                return;
            case 1:
                BindingViewHolder searchKeywordViewHolder = (SearchKeywordViewHolder) obj2;
                GlobalSearchKeywordSuggestion globalSearchKeywordSuggestion = (GlobalSearchKeywordSuggestion) obj;
                int noFlags = SearchKeywordViewHolder.NO_FLAGS;
                Intrinsics.checkNotNullParameter(searchKeywordViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(globalSearchKeywordSuggestion, "$data");
                // A null clickHandler makes the click do nothing; otherwise the handler receives
                // the clicked view and the captured suggestion.
                Function2 function2 = searchKeywordViewHolder.clickHandler;
                if (function2 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    function2.invoke(view, globalSearchKeywordSuggestion);
                    return;
                }
                return;
            case 2:
                HeaderSpecification headerSpecification = (HeaderSpecification) obj2;
                OsirisMenuProfileCell osirisMenuProfileCell = (OsirisMenuProfileCell) obj;
                int profileCellDefault = OsirisMenuProfileCell.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(headerSpecification, "$headerSpecification");
                Intrinsics.checkNotNullParameter(osirisMenuProfileCell, "this$0");
                // The points page event fires only when the header is not loading and the stored
                // balance is above zero. For example, a balance of 0, or any balance while
                // loading, leaves the click ignored, as does a null click-event handler.
                if (!headerSpecification.loading && MainApplication.settings.getPointsBalance() > 0) {
                    Function2 function22 = osirisMenuProfileCell.getOnItemClickEvent();
                    if (function22 != null) {
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        function22.invoke(view, "pointsToAwardPage");
                        return;
                    }
                    return;
                }
                return;
            case 3:
                OsirisProfileInfoCell osirisProfileInfoCell = (OsirisProfileInfoCell) obj2;
                String str = (String) obj;
                int defaultIndex = OsirisProfileInfoCell.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(osirisProfileInfoCell, "this$0");
                Intrinsics.checkNotNullParameter(str, "$namePronunciationUrl");
                Function2 function23 = osirisProfileInfoCell.itemClickListener;
                if (function23 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    // Builds a new NamePronunciation from the captured URL on each click; a null
                    // itemClickListener ignores the click.
                    function23.invoke(view, new NamePronunciation(str, false, 2));
                    return;
                }
                return;
            case 4:
                ModuleSearchViewBinding moduleSearchViewBinding = (ModuleSearchViewBinding) obj2;
                OsirisRecognitionUserSearchView osirisRecognitionUserSearchView = (OsirisRecognitionUserSearchView) obj;
                int searchViewDefault = OsirisRecognitionUserSearchView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(moduleSearchViewBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(osirisRecognitionUserSearchView, "this$0");
                // Resets the search UI before notifying: the query text is cleared and select-all
                // is unchecked first, so the close listener, which receives true, already sees the
                // cleared state.
                moduleSearchViewBinding.searchQueryView.getText().clear();
                moduleSearchViewBinding.selectAllUserCheck.setChecked(false);
                osirisRecognitionUserSearchView.onCloseIconClickListener.invoke(Boolean.TRUE);
                return;
            default:
                Function1 function1 = (Function1) obj2;
                SocialActionLayout socialActionLayout = (SocialActionLayout) obj;
                int unset = SocialActionLayout.UNSET;
                Intrinsics.checkNotNullParameter(function1, "$listener");
                Intrinsics.checkNotNullParameter(socialActionLayout, "this$0");
                // The listener receives the layout itself, not the clicked view.
                function1.invoke(socialActionLayout);
                return;
        }
    }

    /**
     * Arguments come in the order owner, kind, data, with the kind between the two captured
     * objects. Swapping owner and data breaks the casts in onClick.
     */
    public ActionClickListener(Object obj, int kind, Object obj2) {
        this.kind = kind;
        this.owner = obj;
        this.data = obj2;
    }
}

/*
 * Holds the user search cell and exposes two replaceable callbacks, one for query text and one for
 * a toggle, each defaulting to a no-op. The forwarder classes read these fields on every call, so
 * reassigning them redirects events without touching the cell. onClick shows the soft keyboard for
 * the clicked view.
 */
package app.recognition.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.ViewUtils;

import app.ui.binding.ProfileCellsBinding;

import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUserSearchView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecognitionUserSearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final OsirisRecognitionUserSearchView cell;
    /**
     * UserSearchQueryForwarder calls this with each query string it receives.
     */
    public Function1<? super String, Unit> onQueryChangeListener = UserSearchNoOpQueryChange.INSTANCE;
    /**
     * UserSearchToggleForwarder calls this with each boxed toggle value.
     */
    public Function1<? super Boolean, Unit> onToggleListener = UserSearchNoOpToggle.INSTANCE;

    public RecognitionUserSearchViewHolder(ProfileCellsBinding binding) {
        super((OsirisRecognitionUserSearchView) binding.root);
        OsirisRecognitionUserSearchView osirisRecognitionUserSearchViewCell = (OsirisRecognitionUserSearchView) binding.root;
        Intrinsics.checkNotNullExpressionValue(osirisRecognitionUserSearchViewCell, "binding.osirisRecognitionUserSearchCell");
        this.cell = osirisRecognitionUserSearchViewCell;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        // A null view gives a null context, and both are passed to showKeyboard as they are.
        if (view != null) {
            context = view.getContext();
        } else {
            context = null;
        }
        ViewUtils.showKeyboard(context, view);
    }
}

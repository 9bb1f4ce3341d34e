/*
 * Holds a user search result binding together with its root cell. The root is both the recycler
 * item view and the exposed cell.
 */
package app.recognition.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.UserSearchResultBinding;

import com.valbemex.client.osiris.uicomponents.OsirisUserSearchResultCell;

import kotlin.jvm.internal.Intrinsics;

public final class UserSearchResultViewHolder extends RecyclerView.ViewHolder {
    public final UserSearchResultBinding binding;
    public final OsirisUserSearchResultCell cell;

    public UserSearchResultViewHolder(UserSearchResultBinding binding2) {
        super(binding2.root);
        this.binding = binding2;
        // The cell is the same object as the binding's root, and the check stops construction if
        // it is null.
        OsirisUserSearchResultCell osirisUserSearchResultCell = binding2.root;
        Intrinsics.checkNotNullExpressionValue(osirisUserSearchResultCell, "binding.osirisUserSearchResultCell");
        this.cell = osirisUserSearchResultCell;
    }
}

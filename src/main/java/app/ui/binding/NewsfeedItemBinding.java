/*
 * Wraps a newsfeed cell view together with an alternate view and a kind that decides how getRoot
 * casts the cell. inflate builds the cell from a layout resource and always uses kind 1.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisNewsfeedCell;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionModuleCriteriaView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class NewsfeedItemBinding implements ViewBinding {
    public final View alternateView;
    public final View cellView;
    public final int kind;

    public NewsfeedItemBinding(View rootView, View alternateView, int i) {
        this.kind = i;
        this.cellView = rootView;
        this.alternateView = alternateView;
    }

    public static NewsfeedItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // The RecyclerView is given as parent with attach false. Its layout params then apply to
        // the new view, while attaching the view is left to the RecyclerView.
        View inflate = layoutInflater.inflate(R.layout.newsfeed_event_item_cell, recyclerView, false);
        if (inflate != null) {
            OsirisNewsfeedCell osirisNewsfeedCell = (OsirisNewsfeedCell) inflate;
            // The same cell is passed as both cellView and alternateView.
            return new NewsfeedItemBinding(osirisNewsfeedCell, osirisNewsfeedCell, 1);
        }
        // Thrown only when the inflater returns null. A non-null root that is not an
        // OsirisNewsfeedCell throws ClassCastException at the cast instead.
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        // Kind 0 casts to MaterialTextView, kind 1 to OsirisNewsfeedCell, and any other value to
        // OsirisRecognitionModuleCriteriaView. The cast only checks the type; the same object is
        // returned.
        int i = this.kind;
        View view = this.cellView;
        switch (i) {
            case 0:
                return (MaterialTextView) view;
            case 1:
                return (OsirisNewsfeedCell) view;
            default:
                return (OsirisRecognitionModuleCriteriaView) view;
        }
    }
}

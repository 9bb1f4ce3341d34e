/*
 * Wraps the root of one of four recognition and comment cell layouts, with variant telling getRoot
 * which class to cast to. Two factories inflate the chip cell as variant 1 and the comment cell as
 * variant 0. Each one inflates against the RecyclerView without attaching, because a RecyclerView
 * adds item views itself. Each then passes the single inflated root as every ViewGroup field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import com.valbemex.client.R;
import com.valbemex.client.osiris.uicomponents.OsirisNewsfeedCommentView;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionDescriptionModuleView;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionUserDetailView;
import com.valbemex.client.osiris.uicomponents.OsirisRecognitionVisibilityView;

public final class RecognitionUserSearchChipCellBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup rootView;
    public final ViewGroup root;
    /** The root of the comment cell (variant 0), as the newsfeed's comment rows read it. */
    public final ViewGroup commentView;

    public RecognitionUserSearchChipCellBinding(ViewGroup viewGroup, ViewGroup viewGroup2, int variant) {
        this.variant = variant;
        this.rootView = viewGroup;
        this.root = viewGroup2;
        // commentView is the same view as root whatever the variant, so it is the comment view
        // only on variant 0.
        this.commentView = viewGroup2;
    }

    public static RecognitionUserSearchChipCellBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View inflate = layoutInflater.inflate(R.layout.osiris_recognition_user_search_chip_cell, recyclerView, false);
        // A null inflate result raises NullPointerException with the message rootView instead of
        // returning a binding.
        if (inflate != null) {
            // This cast requires the chip cell layout's root to be the user detail view; any other
            // root throws ClassCastException.
            OsirisRecognitionUserDetailView userDetailView = (OsirisRecognitionUserDetailView) inflate;
            return new RecognitionUserSearchChipCellBinding(userDetailView, userDetailView, 1);
        }
        throw new NullPointerException("rootView");
    }

    /**
     * The comment cell (variant 0), from layout/osiris_comment_item_cell, whose root is the comment
     * view; inflated like the other cells, without attaching.
     */
    public static RecognitionUserSearchChipCellBinding inflateComment(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        View inflate = layoutInflater.inflate(R.layout.osiris_comment_item_cell, recyclerView, false);
        if (inflate != null) {
            // The comment layout's root must be the newsfeed comment view for this cast to pass.
            OsirisNewsfeedCommentView commentView = (OsirisNewsfeedCommentView) inflate;
            return new RecognitionUserSearchChipCellBinding(commentView, commentView, 0);
        }
        throw new NullPointerException("rootView");
    }

    @Override // ViewBinding
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (OsirisNewsfeedCommentView) this.rootView;
            case 1:
                return (OsirisRecognitionUserDetailView) this.rootView;
            case 2:
                return (OsirisRecognitionDescriptionModuleView) this.rootView;
            default:
                return (OsirisRecognitionVisibilityView) this.rootView;
        }
    }
}

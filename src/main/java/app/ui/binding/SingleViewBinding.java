/*
 * Wraps a single root View, which getRoot returns unchanged. Any child view has to be found
 * through that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class SingleViewBinding implements ViewBinding {
    public final View root;

    public SingleViewBinding(View view, RecyclerView recyclerView, MaterialTextView materialTextView, ImageView imageView) {
        this.root = view;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import sheet.SheetContent;

/**
 * Sheet content that keeps only the first constructor argument and returns it as the root.
 */
public final class SingleViewBinding implements SheetContent {
    public final View root;

    public SingleViewBinding(View view, RecyclerView recyclerView, MaterialTextView materialTextView, ImageView imageView) {
        this.root = view;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Holds a progress bar, a RecyclerView and a message text under a root View, all passed in by the
 * caller.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.components.widget.TestableProgressBar;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ProgressListBinding implements ViewBinding {
    public final TestableProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialTextView messageView;
    public final View root;

    /**
     * The message view is the fourth argument, after the RecyclerView. No argument is checked for
     * null here.
     */
    public ProgressListBinding(View view, TestableProgressBar testableProgressBar, RecyclerView recyclerView, MaterialTextView messageView) {
        this.root = view;
        this.progressBar = testableProgressBar;
        this.recyclerView = recyclerView;
        this.messageView = messageView;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

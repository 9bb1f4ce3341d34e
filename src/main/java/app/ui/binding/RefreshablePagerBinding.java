/*
 * Binds two layouts with one set of fields, telling them apart by variant. Variant 0 has a
 * SwipeRefreshLayout root with a text view, two progress bars, a RecyclerView and a second refresh
 * layout. Variant 1 has a ConstraintLayout root with two buttons, a progress bar, a view and a
 * ViewPager2. getRoot casts to the root class for the variant, which always matches because each
 * constructor fixes its own variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valbemex.client.components.widget.TestableProgressBar;
import com.google.android.material.textview.MaterialTextView;

public final class RefreshablePagerBinding implements ViewBinding {
    public final int variant;
    public final TextView actionText;
    public final ViewGroup pager;
    public final TestableProgressBar primaryProgress;
    public final ViewGroup rootView;
    public final View secondaryProgress;
    public final View swipeRefreshLayout;

    public RefreshablePagerBinding(SwipeRefreshLayout swipeRefreshLayout, MaterialTextView materialTextView, TestableProgressBar testableProgressBar, TestableProgressBar testableProgressBar2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout2) {
        this.variant = 0;
        this.rootView = swipeRefreshLayout;
        this.actionText = materialTextView;
        this.primaryProgress = testableProgressBar;
        this.secondaryProgress = testableProgressBar2;
        // pager holds a RecyclerView in this variant, so only variant 1 has an actual ViewPager2
        // in it.
        this.pager = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout2;
    }

    public RefreshablePagerBinding(ConstraintLayout constraintLayout, Button button, Button button2, TestableProgressBar testableProgressBar, View view, ViewPager2 viewPager2) {
        this.variant = 1;
        this.rootView = constraintLayout;
        // In this variant swipeRefreshLayout holds a Button, and actionText holds the second
        // Button.
        this.swipeRefreshLayout = button;
        this.actionText = button2;
        this.primaryProgress = testableProgressBar;
        this.secondaryProgress = view;
        this.pager = viewPager2;
    }

    @Override // ViewBinding
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return (SwipeRefreshLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }
}

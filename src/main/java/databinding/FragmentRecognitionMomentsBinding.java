/*
 * Holds the recognition moments screen, whose root is a ConstraintLayout: a dim view, a progress
 * bar, a profile cell, a ViewPager2 and a TabLayout. The inflate overloads create the root and
 * call bind. bind finds each child by id and, only after all five are found, casts the root to
 * ConstraintLayout for the constructor. getRoot returns the root typed as ConstraintLayout instead
 * of a plain View.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.valbemex.client.R;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.uicomponents.RecognitionMomentsProfileCell;

/**
 * View binding of layout/fragment_recognition_moments, as the build generates it.
 */
public final class FragmentRecognitionMomentsBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout rather than View, which lets getRoot narrow its return type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View momentsDimView;

    @NonNull
    public final TestableProgressBar profileProgress;

    @NonNull
    public final RecognitionMomentsProfileCell recognitionMomentsProfileCell;

    @NonNull
    public final ViewPager2 recognitionViewPager;

    @NonNull
    public final TabLayout tabLayout;

    public FragmentRecognitionMomentsBinding(@NonNull ConstraintLayout rootView, @NonNull View momentsDimView, @NonNull TestableProgressBar profileProgress, @NonNull RecognitionMomentsProfileCell recognitionMomentsProfileCell, @NonNull ViewPager2 recognitionViewPager, @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.momentsDimView = momentsDimView;
        this.profileProgress = profileProgress;
        this.recognitionMomentsProfileCell = recognitionMomentsProfileCell;
        this.recognitionViewPager = recognitionViewPager;
        this.tabLayout = tabLayout;
    }

    /**
     * This override narrows the return type. Callers get the ConstraintLayout without casting,
     * while code that uses it only as a ViewBinding still sees a View.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecognitionMomentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecognitionMomentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only informs the root's layout params. The root is
        // added only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_recognition_moments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecognitionMomentsBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in field order, with id updated before each one. A break carries out the
        // id of the first missing child. For example, with the pager absent, id is
        // R.id.recognitionViewPager and tabLayout is never searched.
        missingId: {
            id = R.id.momentsDimView;
            View momentsDimView = ViewBindings.findChildViewById(rootView, id);
            if (momentsDimView == null) {
                break missingId;
            }

            id = R.id.profileProgress;
            // profileProgress and recognitionMomentsProfileCell are declared with specific widget
            // types. The find call's result is cast to those types, so the views under these ids
            // must match them.
            TestableProgressBar profileProgress = ViewBindings.findChildViewById(rootView, id);
            if (profileProgress == null) {
                break missingId;
            }

            id = R.id.recognitionMomentsProfileCell;
            RecognitionMomentsProfileCell recognitionMomentsProfileCell = ViewBindings.findChildViewById(rootView, id);
            if (recognitionMomentsProfileCell == null) {
                break missingId;
            }

            id = R.id.recognitionViewPager;
            ViewPager2 recognitionViewPager = ViewBindings.findChildViewById(rootView, id);
            if (recognitionViewPager == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeded. A missing child is therefore
            // reported as a NullPointerException before a root of the wrong type could raise a
            // ClassCastException here.
            return new FragmentRecognitionMomentsBinding((ConstraintLayout) rootView, momentsDimView, profileProgress, recognitionMomentsProfileCell, recognitionViewPager, tabLayout);
        }
        // getResourceName converts the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

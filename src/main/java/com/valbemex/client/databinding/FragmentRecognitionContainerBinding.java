/*
 * Holds direct references to the five views of fragment_recognition_container: the view pager, the
 * next and previous buttons, the loader and the bottom divider line. inflate builds the layout and
 * passes its root to bind. bind finds each child by id in a fixed order and stops at the first one
 * absent, naming its resource in a NullPointerException. So a binding exists only when all five
 * views were found under the root.
 */
package com.valbemex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.valbemex.client.R;

/**
 * View binding of layout/fragment_recognition_container, as the build generates it.
 */
public final class FragmentRecognitionContainerBinding implements ViewBinding {
    /**
     * The inflated or bound root; kept private and handed out only through getRoot.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ViewPager2 recognitionViewPager;

    @NonNull
    public final Button nextRecognitionButton;

    @NonNull
    public final Button previousRecognitionButton;

    @NonNull
    public final ProgressBar profileLoader;

    @NonNull
    public final View recognitionBottomDividerLine;

    /**
     * Takes views already found; nothing here checks that they belong to rootView, which bind
     * makes sure of.
     */
    public FragmentRecognitionContainerBinding(@NonNull View rootView, @NonNull ViewPager2 recognitionViewPager, @NonNull Button nextRecognitionButton, @NonNull Button previousRecognitionButton, @NonNull ProgressBar profileLoader, @NonNull View recognitionBottomDividerLine) {
        this.rootView = rootView;
        this.recognitionViewPager = recognitionViewPager;
        this.nextRecognitionButton = nextRecognitionButton;
        this.previousRecognitionButton = previousRecognitionButton;
        this.profileLoader = profileLoader;
        this.recognitionBottomDividerLine = recognitionBottomDividerLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecognitionContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root keeps no layout params from a parent and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecognitionContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach off even when attachToParent is true, so the parent still shapes
        // the root's layout params, and the view is added in the next step. attachToParent true
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_recognition_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecognitionContainerBinding bind(@NonNull View rootView) {
        // Declared outside the block so that, after a break, it still holds the id of the view
        // that was not found.
        int id;
        // Each break leaves the labelled block and skips the return, landing on the throw below;
        // the return is reached only when every lookup succeeded.
        missingId: {
            id = R.id.recognitionViewPager;
            ViewPager2 recognitionViewPager = ViewBindings.findChildViewById(rootView, id);
            if (recognitionViewPager == null) {
                break missingId;
            }

            id = R.id.nextRecognitionButton;
            Button nextRecognitionButton = ViewBindings.findChildViewById(rootView, id);
            if (nextRecognitionButton == null) {
                break missingId;
            }

            id = R.id.previousRecognitionButton;
            Button previousRecognitionButton = ViewBindings.findChildViewById(rootView, id);
            if (previousRecognitionButton == null) {
                break missingId;
            }

            id = R.id.profileLoader;
            ProgressBar profileLoader = ViewBindings.findChildViewById(rootView, id);
            if (profileLoader == null) {
                break missingId;
            }

            id = R.id.recognitionBottomDividerLine;
            View recognitionBottomDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (recognitionBottomDividerLine == null) {
                break missingId;
            }

            return new FragmentRecognitionContainerBinding(rootView, recognitionViewPager, nextRecognitionButton, previousRecognitionButton, profileLoader, recognitionBottomDividerLine);
        }
        // getResourceName gives the id's full name, in the form package:id/name, so the message
        // says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the root and the two button views of the exit dialog so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree from the layout and pass it to
 * bind. bind looks up each required child by id and either returns a binding that holds all three
 * views or throws, naming the first id it could not find. The fields are final, so a binding keeps
 * the views it was built with.
 */
package com.valbemex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbemex.client.R;

/**
 * View binding of layout/recognition_exit_dialog, as the build generates it.
 */
public final class RecognitionExitDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View buttonCancel;

    @NonNull
    public final View buttonDiscard;

    public RecognitionExitDialogBinding(@NonNull View rootView, @NonNull View buttonCancel, @NonNull View buttonDiscard) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonDiscard = buttonDiscard;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RecognitionExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecognitionExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here, and attaching is done by hand below, so
        // attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.recognition_exit_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecognitionExitDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the missing view, so the exception
        // names that view. buttonCancel is checked first, so when both are missing only
        // buttonCancel is reported.
        missingId: {
            id = R.id.buttonCancel;
            View buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonDiscard;
            View buttonDiscard = ViewBindings.findChildViewById(rootView, id);
            if (buttonDiscard == null) {
                break missingId;
            }

            return new RecognitionExitDialogBinding(rootView, buttonCancel, buttonDiscard);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

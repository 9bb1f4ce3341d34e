// Stand-in for Iterable's in-app message dialog (com.iterable.iterableapi.
// IterableInAppFragmentHTMLNotification): Y is the one on screen, J its dialog, U its insets and
// O its layout. In-app messaging is not rebuilt, so none is ever shown.
package com.iterable.iterableapi;

import android.app.Dialog;
import android.graphics.Rect;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

public class IterableInAppFragmentHTMLNotification extends DialogFragment {
    public static IterableInAppFragmentHTMLNotification Y;

    public Dialog J;
    public Rect U = new Rect();
    public RelativeLayout O;
}

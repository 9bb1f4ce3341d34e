/*
 * Holds a container with header, body, footer and action views, plus a kind that decides how
 * getRoot casts the container.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableLayoutBinding implements ViewBinding {
    public final View actionView;
    public final View bodyView;
    public final ViewGroup container;
    public final View footerView;
    public final View headerView;
    public final int kind;

    public SwitchableLayoutBinding(ViewGroup container, View view, View header, View body, View footer, View action, int kind) {
        this.kind = kind;
        this.container = container;
        this.headerView = header;
        this.bodyView = body;
        this.footerView = footer;
        this.actionView = action;
    }

    @Override
    public final View getRoot() {
        // Kind 0 casts the container to RelativeLayout and any other value casts it to
        // ConstraintLayout. A container of the wrong type throws ClassCastException here, not at
        // construction.
        switch (this.kind) {
            case 0:
                return (RelativeLayout) this.container;
            default:
                return (ConstraintLayout) this.container;
        }
    }
}

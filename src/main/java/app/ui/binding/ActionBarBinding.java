/*
 * Holds the views of an action bar layout: a ConstraintLayout root, four MaterialButtons, a
 * message text, an EntityPill and a nested TeamEmptyBinding for the button bar. The constructor
 * only stores references, so callers must find each view themselves and pass it in.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valbemex.client.view.EntityPill;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ActionBarBinding implements ViewBinding {
    public final MaterialButton actionButton;
    public final TeamEmptyBinding buttonBar;
    public final MaterialTextView messageView;
    public final EntityPill pill;
    public final MaterialButton primaryButton;
    public final ConstraintLayout root;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;

    /**
     * Arguments are assigned by position, not in field declaration order: the second becomes
     * primaryButton, the fourth secondaryButton, the fifth tertiaryButton and the seventh
     * actionButton. Swapping two MaterialButton arguments still compiles but binds the wrong
     * buttons.
     */
    public ActionBarBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, EntityPill entityPill, MaterialButton materialButton2, MaterialButton materialButton3, MaterialTextView materialTextView, MaterialButton materialButton4, TeamEmptyBinding teamEmptyBinding) {
        this.root = constraintLayout;
        this.primaryButton = materialButton;
        this.pill = entityPill;
        this.secondaryButton = materialButton2;
        this.tertiaryButton = materialButton3;
        this.messageView = materialTextView;
        this.actionButton = materialButton4;
        this.buttonBar = teamEmptyBinding;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

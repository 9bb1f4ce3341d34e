/*
 * Binds two unrelated layouts into one set of fields. The constructor with a ConstraintLayout root
 * sets variant 0, and the one whose first argument is a MaterialCardView sets variant 1. Field
 * names fit variant 0's layout; in variant 1 they hold other widgets, so a guideline field may
 * hold a progress indicator or an image. The getters rename variant 0's fields for the header cell
 * and cast them back to the classes that constructor took.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class RecognitionDetailBinding implements ViewBinding {
    public final int variant;
    public final ConstraintLayout rootView;
    public final MaterialTextView dotTextView1;
    public final View secondaryText;
    public final ConstraintLayout dotLayout1;
    public final View progressView;
    public final View primaryButton;
    public final View startGuideline;
    public final View endGuideline;
    public final View secondaryProgress;
    public final TextView secondaryButton;
    public final ProgressBar footerProgress;
    public final TextView tertiaryButton;
    public final View footerText;

    public RecognitionDetailBinding(ConstraintLayout constraintLayout, MaterialTextView materialTextView, MaterialTextView materialTextView2, ConstraintLayout constraintLayout2, ProgressBar progressBar, MaterialButton materialButton, Guideline guideline, Guideline guideline2, ProgressBar progressBar2, MaterialButton materialButton2, ProgressBar progressBar3, MaterialButton materialButton3, MaterialTextView materialTextView3) {
        // Arguments are stored in order, so the field declaration order matches this constructor's
        // parameter list.
        this.variant = 0;
        this.rootView = constraintLayout;
        this.dotTextView1 = materialTextView;
        this.secondaryText = materialTextView2;
        this.dotLayout1 = constraintLayout2;
        this.progressView = progressBar;
        this.primaryButton = materialButton;
        this.startGuideline = guideline;
        this.endGuideline = guideline2;
        this.secondaryProgress = progressBar2;
        this.secondaryButton = materialButton2;
        this.footerProgress = progressBar3;
        this.tertiaryButton = materialButton3;
        this.footerText = materialTextView3;
    }

    /**
     * Variant 1's card root goes into secondaryText and its inner ConstraintLayout into rootView.
     * footerProgress and startGuideline receive circular progress indicators, and endGuideline
     * receives an image view.
     */
    public RecognitionDetailBinding(MaterialCardView materialCardView, View view, TextView textView, ConstraintLayout constraintLayout, TextView textView2, CircularProgressIndicator circularProgressIndicator, MaterialCardView materialCardView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout2, CircularProgressIndicator circularProgressIndicator2, MaterialTextView materialTextView, ImageView imageView) {
        this.variant = 1;
        this.secondaryText = materialCardView;
        this.footerText = view;
        this.progressView = textView;
        this.rootView = constraintLayout;
        this.secondaryProgress = textView2;
        this.footerProgress = circularProgressIndicator;
        this.primaryButton = materialCardView2;
        this.secondaryButton = textView3;
        this.tertiaryButton = textView4;
        this.dotLayout1 = constraintLayout2;
        this.startGuideline = circularProgressIndicator2;
        this.dotTextView1 = materialTextView;
        this.endGuideline = imageView;
    }

    @Override // ViewBinding
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                // in the card layout the card view, not the constraint layout, is the root
                return (MaterialCardView) this.secondaryText;
        }
    }

    // Variant 0 (the my-team header) under the names the header cell reads: the average per
    // person and the ranking texts, and each sort button (sent, received, budget) with its bar.

    public MaterialTextView getPrimaryText() {
        // dotTextView1 is declared as MaterialTextView, so it needs no cast, and it also holds a
        // MaterialTextView in variant 1.
        return this.dotTextView1;
    }

    public MaterialTextView getDescription() {
        // This cast and the ones below match variant 0 only. On a variant 1 binding, for example,
        // secondaryText is the card, so this cast throws ClassCastException.
        return (MaterialTextView) this.secondaryText;
    }

    public MaterialButton getActionButton() {
        // Each button pairs with the ProgressBar passed just before it to the constructor:
        // tertiaryButton with footerProgress, secondaryButton with secondaryProgress, and
        // primaryButton with progressView.
        return (MaterialButton) this.tertiaryButton;
    }

    public ProgressBar getProgressBar1() {
        return this.footerProgress;
    }

    public MaterialButton getButton1() {
        return (MaterialButton) this.secondaryButton;
    }

    public ProgressBar getProgress1() {
        // secondaryProgress is declared as View, so it is cast here; the ProgressBar that the
        // variant 0 constructor takes makes the cast hold.
        return (ProgressBar) this.secondaryProgress;
    }

    public MaterialButton getButton2() {
        return (MaterialButton) this.primaryButton;
    }

    public ProgressBar getProgress2() {
        return (ProgressBar) this.progressView;
    }
}

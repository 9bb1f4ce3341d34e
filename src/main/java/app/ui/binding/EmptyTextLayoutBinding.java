package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.SheetContent;

/**
 * Wrapper over a layout with one text view; getRoot always returns the ConstraintLayout given as
 * root.
 */
public final class EmptyTextLayoutBinding implements SheetContent {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text;

  public EmptyTextLayoutBinding(@NonNull ConstraintLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}

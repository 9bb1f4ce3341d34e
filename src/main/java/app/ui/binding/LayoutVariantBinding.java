package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.SheetContent;

public final class LayoutVariantBinding implements SheetContent {
  @NonNull
  public final ConstraintLayout layout;

  public final int variant;

  @NonNull
  public final View contentView;

  @Override
  @NonNull
  public View getRoot() {
    // Every variant value falls to default, so the root is always the layout and never
    // contentView.
    switch (variant) {
      default:
        return layout;
    }
  }

  public LayoutVariantBinding(@NonNull ConstraintLayout layout, @NonNull View contentView,
      int variant) {
    this.variant = variant;
    this.layout = layout;
    this.contentView = contentView;
  }

}

package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.SheetContent;

/**
 * Wrapper over a card layout with an image; getRoot returns the ConstraintLayout given as root,
 * never the image.
 */
public final class ImageCardBinding implements SheetContent {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView image;

  public ImageCardBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image,
                          @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle) {
    this.root = root;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}

/*
 * Binds an inflated layout whose ConstraintLayout root holds a view with id contentView. bind
 * always records variant 0, and getRoot returns the layout for every variant value, so the number
 * does not change what this class returns.
 */
package app.ui.binding;

import android.view.View;
import com.valbemex.client.R;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutVariantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout layout;

  public final int variant;

  @NonNull
  public final View contentView;

  @Override
  @NonNull
  public View getRoot() {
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

  /**
   * Binds an inflated layout/osiris_recognition_default_image_select: the root must be a ConstraintLayout holding the views by their ids.
   */
  @NonNull
  public static LayoutVariantBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block to the throw, which names R.id.contentView
    // through getResourceName.
    missingId: {
      id = R.id.contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // Variant 0 is fixed here; only the public constructor can give another value.
      return new LayoutVariantBinding((ConstraintLayout) rootView, contentView, 0);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

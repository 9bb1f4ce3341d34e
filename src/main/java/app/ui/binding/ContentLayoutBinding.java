/*
 * Holds a ConstraintLayout root, a required content view and up to four optional section views,
 * all passed in by the caller without any lookup. The variant number is stored, but every value of
 * it leads through getRoot's switch to the same root. getLayout also returns that root, typed as a
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ContentLayoutBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View contentView;

  /**
   * headerView, bodyView, footerView and extraView may each be null, so callers check them before
   * use.
   */
  @Nullable
  public final View headerView;

  @Nullable
  public final View bodyView;

  @Nullable
  public final View footerView;

  @Nullable
  public final View extraView;

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      default:
        return this.root;
    }
  }

  @NonNull
  public ConstraintLayout getLayout() {
    return this.root;
  }

  public ContentLayoutBinding(@NonNull ConstraintLayout root, @NonNull View contentView,
                              @Nullable View headerView, @Nullable View bodyView,
                              @Nullable View footerView, @Nullable View extraView, int variant) {
    this.variant = variant;
    this.root = root;
    this.contentView = contentView;
    this.headerView = headerView;
    this.bodyView = bodyView;
    this.footerView = footerView;
    this.extraView = extraView;
  }

}

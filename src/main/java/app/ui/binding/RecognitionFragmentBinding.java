/*
 * Binds one of two layouts, told apart by variant. inflate builds variant 0 from a FrameLayout
 * that holds a loader and a RecyclerView. bind builds variant 1 from a ConstraintLayout that holds
 * title, date and action views. Each constructor fills only its own variant's fields and sets the
 * other variant's fields to null, so callers check variant before reading them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.valbemex.client.components.widget.TestableProgressBar;

import androidx.viewbinding.ViewBinding;

public final class RecognitionFragmentBinding implements ViewBinding {
  public final int variant;

  @NonNull
  public final ViewGroup root;

  @NonNull
  public final View frame;

  @NonNull
  public final TestableProgressBar loader;

  @NonNull
  public final RecyclerView recyclerView;

  /** Variant 1 (the profile's celebration view): its title, date and action button; null in variant 0. */
  public final View titleText;

  public final View dateText;

  public final View actionButton;

  @Override
  @NonNull
  public View getRoot() {
    // The casts fix the root type for each variant. Variant 0 needs a FrameLayout root; every
    // other value goes through getLayout and needs a ConstraintLayout root.
    switch (variant) {
      case 0:
        return (FrameLayout)this.root;
      case 1:
        return getLayout();
      default:
        return getLayout();
    }
  }

  /**
   * Use this only on a ConstraintLayout root: every variant takes the same cast, so a FrameLayout
   * root throws ClassCastException here.
   */
  @NonNull
  public ConstraintLayout getLayout() {
    switch (variant) {
      case 1:
        return (ConstraintLayout)this.root;
      default:
        return (ConstraintLayout)this.root;
    }
  }

  /**
   * The three variant 1 fields are set to null whatever the variant argument is.
   */
  public RecognitionFragmentBinding(@NonNull ViewGroup root, @NonNull View frame,
                                    @NonNull TestableProgressBar loader, @NonNull RecyclerView recyclerView, int variant) {
    this.variant = variant;
    this.root = root;
    this.frame = frame;
    this.loader = loader;
    this.recyclerView = recyclerView;
    this.titleText = null;
    this.dateText = null;
    this.actionButton = null;
  }

  /**
   * In variant 1, frame is the root itself.
   */
  private RecognitionFragmentBinding(@NonNull ConstraintLayout root, @NonNull View titleText,
                                     @NonNull View dateText, @NonNull View actionButton) {
    this.variant = 1;
    this.root = root;
    this.frame = root;
    this.loader = null;
    this.recyclerView = null;
    this.titleText = titleText;
    this.dateText = dateText;
    this.actionButton = actionButton;
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static RecognitionFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    RecognitionFragmentBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static RecognitionFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent) {
    // attachToRoot is false, so the returned view is the layout's own root rather than parent. The
    // FrameLayout cast below relies on that.
    View root = inflater.inflate(R.layout.fragment_recognition, parent, false);
    FrameLayout frame = (FrameLayout) root;
    int id = R.id.moduleLoader;
    TestableProgressBar loader = (TestableProgressBar) o_2.l(root, id);
    if (loader != null) {
      id = R.id.recognitionFlowRecyclerView;
      RecyclerView recyclerView = (RecyclerView) o_2.l(root, id);
      if (recyclerView != null) {
        return new RecognitionFragmentBinding((FrameLayout)root, frame, loader, recyclerView, 0);
      }
    }
    String idName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: "
        .concat(idName));
  }

  /**
   * Binds layout/osiris_profile_celebration_view (variant 1, a ConstraintLayout root): its title,
   * date and action button.
   */
  @NonNull
  public static RecognitionFragmentBinding bind(@NonNull View root) {
    // The lookups stop at the first missing id, which id still holds when the throw runs. For
    // example, it is R.id.dateText if the title exists but the date does not.
    int id = R.id.titleText;
    View titleText = o_2.l(root, id);
    if (titleText != null) {
      id = R.id.dateText;
      View dateText = o_2.l(root, id);
      if (dateText != null) {
        id = R.id.actionButton;
        View actionButton = o_2.l(root, id);
        if (actionButton != null) {
          return new RecognitionFragmentBinding((ConstraintLayout) root, titleText, dateText, actionButton);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(root.getResources().getResourceName(id)));
  }
}

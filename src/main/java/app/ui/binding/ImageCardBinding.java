/*
 * Binds an inflated card that has an image, a title and a subtitle under a ConstraintLayout root.
 * bind looks up the three ids in order and stops at the first absent one, reporting it through
 * NullPointerException. When all three are present, the subtitle view is exposed under the name
 * detailsRow.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.valbemex.client.R;

import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView image;

  /** The subtitle: the details line under the title, which the contact cell hides. */
  @NonNull
  public final AppCompatTextView detailsRow;

  public ImageCardBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image,
                          @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle) {
    this.root = root;
    this.image = image;
    // detailsRow takes the subtitle parameter, so code that needs the subtitle view uses this
    // field.
    this.detailsRow = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Binds layout/osiris_profile_contact_information_view: its image, title and subtitle.
   */
  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    // Each id is assigned before its lookup, so on failure the throw below reports the id that
    // came back null. For example, it reports R.id.title when the image exists but the title does
    // not.
    int id = R.id.image;
    AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
    if (image != null) {
      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title != null) {
        id = R.id.subtitle;
        AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (subtitle != null) {
          return new ImageCardBinding((ConstraintLayout) rootView, image, title, subtitle);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Binds an already inflated layout whose root is a ConstraintLayout containing a TextView with id
 * text, and exposes both as fields.
 */
package app.ui.binding;

import android.view.View;
import com.valbemex.client.R;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class EmptyTextLayoutBinding implements ViewBinding {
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

  /**
   * Binds an inflated layout/recognition_description_module_cell: the root must be a ConstraintLayout holding the views by their ids.
   */
  @NonNull
  public static EmptyTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block to the single throw below, while success
    // returns from inside it. id is set before the lookup so the message can name it.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      // The cast is checked only at run time: a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new EmptyTextLayoutBinding((ConstraintLayout) rootView, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

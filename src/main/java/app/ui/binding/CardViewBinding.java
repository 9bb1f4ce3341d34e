/*
 * Wraps a root view supplied by the caller as a ViewBinding and returns it unchanged from getRoot;
 * no inflation or id lookup happens here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardViewBinding implements ViewBinding {
  @NonNull
  public final View root;

  public CardViewBinding(@NonNull View root, @NonNull MaterialCardView cardView,
                         @NonNull RecyclerView recyclerView) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}

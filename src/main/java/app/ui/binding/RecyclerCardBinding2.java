/*
 * Inflates the recycler card layout, whose top element is a MaterialCardView holding a
 * RecyclerView with id recyclerList, and records it as variant 1. getRoot casts the root to
 * ConstraintLayout for variant 0 and to MaterialCardView for every other value. The variant given
 * to the constructor must therefore match the root's real type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerCardBinding2 implements ViewBinding {
  public final int variant;

  @NonNull
  public final ViewGroup root;

  @NonNull
  public final ViewGroup card;

  @NonNull
  public final RecyclerView recyclerList;

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return (ConstraintLayout)this.root;
      default:
        return (MaterialCardView)this.root;
    }
  }

  public RecyclerCardBinding2(@NonNull ViewGroup root, @NonNull ViewGroup card,
                              @NonNull RecyclerView recyclerList, int variant) {
    this.variant = variant;
    this.root = root;
    this.card = card;
    this.recyclerList = recyclerList;
  }

  @NonNull
  public static RecyclerCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the card, so its root-level
    // layout attributes are not applied. The caller supplies params when adding the view.
    View root = inflater.inflate(R.layout.recycler_card_layout, null, false);
    MaterialCardView card = (MaterialCardView) root;
    int id = R.id.recyclerList;
    RecyclerView recyclerList = (RecyclerView) o_2.l(root, id);
    if (recyclerList == null) {
      String idName = root.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: "
          .concat(idName));
    }
    // card and root are the same MaterialCardView, and variant 1 sends getRoot to the
    // MaterialCardView cast.
    return new RecyclerCardBinding2((MaterialCardView)root, card, recyclerList, 1);
  }

}

/*
 * Binds an already inflated empty-state layout whose top element is a ConstraintLayout. bind
 * resolves the text view and then the guideline by id, in that order. If either is absent, it
 * throws NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.o_2;

import com.valbemex.client.R;

import androidx.viewbinding.ViewBinding;

/**
 * Класс-обертка над разметкой пустого состояния.
 */
public final class EmptyStateBinding implements ViewBinding {

  /**
   * Корневое представление.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Текстовое поле пустого состояния.
   */
  @NonNull
  public final TextView emptyStateText;

  /**
   * Корневое представление разметки. Эквивалентно полю {@link EmptyStateBinding#root}.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public EmptyStateBinding(@NonNull ConstraintLayout root, @NonNull TextView emptyStateText,
      @NonNull ConstraintLayout contentLayout) {
    this.root = root;
    this.emptyStateText = emptyStateText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static EmptyStateBinding bind(@NonNull View rootView) {
    int id = R.id.emptyStateText;
    TextView emptyStateText = (TextView) o_2.l(rootView, id);
    if (emptyStateText != null) {
      id = R.id.guideline;
      Guideline guideline = (Guideline) o_2.l(rootView, id);
      if (guideline != null) {
        // rootView goes into both constructor slots after the cast to ConstraintLayout, so root
        // and contentLayout are one object. A root of any other type throws ClassCastException.
        ConstraintLayout rootView2 = (ConstraintLayout) rootView;
        return new EmptyStateBinding((ConstraintLayout) rootView, emptyStateText, rootView2);
      }
    }
    // id holds whichever lookup failed: R.id.emptyStateText if the text is absent, otherwise
    // R.id.guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}

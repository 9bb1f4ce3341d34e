/*
 * Groups two OsirisRecognitionDescriptionView instances given by the caller into one ViewBinding,
 * without inflating or looking anything up.
 */
package app.ui.binding;

import android.view.View;

import com.valbemex.client.osiris.uicomponents.OsirisRecognitionDescriptionView;

import androidx.viewbinding.ViewBinding;

/**
 * Класс-обертка для двух представлений {@link OsirisRecognitionDescriptionView}.
 */
public final class RecognitionDescriptionBinding2 implements ViewBinding {

  /**
   * Первое представление.
   */
  public final OsirisRecognitionDescriptionView firstDescription;
  /**
   * Второе представление.
   */
  public final OsirisRecognitionDescriptionView secondDescription;

  public RecognitionDescriptionBinding2(OsirisRecognitionDescriptionView firstDescription,
                                         OsirisRecognitionDescriptionView secondDescription) {
    this.firstDescription = firstDescription;
    this.secondDescription = secondDescription;
  }

  @Override
  public View getRoot() {
    // Only the first description is returned, so whatever attaches the root attaches that view
    // alone; the second has to be placed separately.
    return firstDescription;
  }

}

/*
 * Pairs two OsirisRecognitionModuleInfoView instances passed by the caller into one ViewBinding,
 * with the first acting as the root.
 */
package app.ui.binding;

import android.view.View;

import com.valbemex.client.osiris.uicomponents.OsirisRecognitionModuleInfoView;

import androidx.viewbinding.ViewBinding;

public final class RecognitionModuleInfoBinding implements ViewBinding {

  /**
   * Первое представление.
   */
  public final OsirisRecognitionModuleInfoView firstModuleInfo;
  /**
   * Второе представление.
   */
  public final OsirisRecognitionModuleInfoView secondModuleInfo;

  public RecognitionModuleInfoBinding(OsirisRecognitionModuleInfoView firstModuleInfo,
      OsirisRecognitionModuleInfoView secondModuleInfo) {
    this.firstModuleInfo = firstModuleInfo;
    this.secondModuleInfo = secondModuleInfo;
  }

  @Override
  public View getRoot() {
    // The second view cannot be reached through getRoot, so adding the root to a parent adds only
    // the first view.
    return firstModuleInfo;
  }
}

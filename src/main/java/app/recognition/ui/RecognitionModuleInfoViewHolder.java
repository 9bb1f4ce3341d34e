/*
 * Binds a RecognitionModuleInfo item into a row whose view is an OsirisRecognitionModuleInfoView
 * and leaves the display to that view's bindModule.
 */
package app.recognition.ui;

import android.view.View;

import adapter.BindingViewHolder;

import app.newsfeed.recognition.RecognitionModuleInfo;
import app.ui.binding.RecognitionModuleInfoBinding;

import com.valbemex.client.osiris.uicomponents.OsirisRecognitionModuleInfoView;

public final class RecognitionModuleInfoViewHolder extends BindingViewHolder {
  public final RecognitionModuleInfoBinding binding;

  public RecognitionModuleInfoViewHolder(View view) {
    super(view);
    OsirisRecognitionModuleInfoView osirisrecognitionmoduleinfoview = (OsirisRecognitionModuleInfoView)view;
    // The same view is passed for both binding arguments, so either view the binding holds is the
    // row's root view.
    this.binding = new RecognitionModuleInfoBinding(osirisrecognitionmoduleinfoview, osirisrecognitionmoduleinfoview);
  }

  @Override
  public final void bind(Object item) {
    this.binding.secondModuleInfo.bindModule(((RecognitionModuleInfo)item));
  }
}

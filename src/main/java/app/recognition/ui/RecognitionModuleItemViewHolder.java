/*
 * Binds a RecognitionModule item to a RecognitionModuleItemCell row and passes the holder's click
 * handler on to the cell.
 */
package app.recognition.ui;

import android.view.View;

import adapter.BindingViewHolder;

import com.valbemex.client.osiris.recognition.dto.RecognitionModule;
import com.valbemex.client.osiris.uicomponents.RecognitionModuleItemCell;

public final class RecognitionModuleItemViewHolder extends BindingViewHolder<Object> {
  public final RecognitionModuleItemCell cell;

  public RecognitionModuleItemViewHolder(View view) {
    super(view);
    this.cell = (RecognitionModuleItemCell)view;
  }

  @Override
  public final void bind(Object item) {
    RecognitionModule module = (RecognitionModule)item;
    RecognitionModuleItemCell cell = this.cell;
    cell.bind(module);
    // The handler is reattached on every bind, so a recycled cell carries this holder's current
    // clickHandler.
    cell.setOnItemClickEvent(this.clickHandler);
  }
}

package app.recognition.ui;

import android.view.View;

import adapter.BindingViewHolder;

import app.newsfeed.recognition.RecognitionInvalidModule;
import app.ui.binding.CardPillBinding;

import com.valbemex.client.osiris.uicomponents.RecognitionInvalidModuleItemCell;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * The item view must be a RecognitionInvalidModuleItemCell. Binding fills its title, type and
 * description texts.
 */
public final class RecognitionInvalidModuleViewHolder extends BindingViewHolder<Object> {
  public final RecognitionInvalidModuleItemCell cell;

  public RecognitionInvalidModuleViewHolder(View view) {
    super(view);
    this.cell = (RecognitionInvalidModuleItemCell)view;
  }

  @Override
  public final void bind(Object item) {
    RecognitionInvalidModule module = (RecognitionInvalidModule)item;
    RecognitionInvalidModuleItemCell cell = this.cell;
    // The type label is one of two fixed English strings, picked by comparing moduleType with
    // "POINT-BASED". The cell's binding (its second variant) holds the name as badge, the type as
    // icon and the description as title.
    CardPillBinding cellBinding = cell.binding;
    ((MaterialTextView)cellBinding.badge).setText(module.moduleName);
    ((MaterialTextView)cellBinding.icon).setText(Intrinsics.areEqual(module.moduleType, "POINT-BASED") ? "Awards points" : "Social only");
    ((MaterialTextView)cellBinding.title).setText(module.moduleDescription);
  }
}

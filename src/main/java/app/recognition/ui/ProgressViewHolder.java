/*
 * Binds a list row whose view is an OsirisProgressView by passing each item to updateProgress.
 */
package app.recognition.ui;

import android.view.View;

import adapter.BindingViewHolder;

import app.newsfeed.recognition.RecognitionUserSearchViewData;

import com.valbemex.client.osiris.uicomponents.OsirisProgressView;

public final class ProgressViewHolder extends BindingViewHolder<Object> {
  public final OsirisProgressView progressView;

  public ProgressViewHolder(View view) {
    super(view);
    this.progressView = (OsirisProgressView)view;
  }

  @Override
  public final void bind(Object item) {
    // The item must be a RecognitionUserSearchViewData; any other type fails the cast with
    // ClassCastException.
    this.progressView.updateProgress((RecognitionUserSearchViewData)item);
  }
}

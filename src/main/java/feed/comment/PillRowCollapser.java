package feed.comment;

import androidx.compose.ui.platform.w_2;

public final class PillRowCollapser extends MentionSuggestions {
  public PillRowCollapser(AutoFitTextView fitView, EntityPillRow pillRow) {
    super(fitView, pillRow);
  }

  /** Hides one more pill and checks again while the row does not fit. */
  @Override
  public final void onFitChanged(boolean fits) {
    // The listener is cleared before anything else so the refresh below cannot call back into this
    // method while it runs.
    AutoFitTextView fitView = autoFitView;
    fitView.fitListener = null;

    // Each failed fit hides one more pill by lowering nextIndex. Collapsing stops once the row
    // fits or nextIndex reaches limit.
    if (!fits && nextIndex > limit) {
      nextIndex--;
      // The listener is registered again only when another pill was hidden. When the row fits or
      // the limit is reached, it stays detached.
      fitView.fitListener = this;
      mentionHolder.maxVisible = nextIndex;
      mentionHolder.refreshPills();

      fitView.view.post(new w_2(7, fitView));
    }
  }
}

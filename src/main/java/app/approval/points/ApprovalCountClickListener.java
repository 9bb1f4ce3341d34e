/*
 * Click handler for an ApprovalCountAdapter row: it finds the row's current adapter position,
 * looks up that item in the adapter's current list and passes it to the adapter's listener.
 */
package app.approval.points;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import approvals.ApprovalCount;

public final class ApprovalCountClickListener implements View.OnClickListener {
  public final ApprovalCountAdapter owner;
  public final int position;

  public ApprovalCountClickListener(ApprovalCountAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    ApprovalCountAdapter owner = this.owner;
    int position = currentPosition(view);
    // A holder with no current adapter position produces no callback.
    if (position == RecyclerView.NO_POSITION) {
      return;
    }

    // The position is read from the holder when the click happens, and the item is looked up in
    // the adapter's current list.
    ApprovalCount item = (approvals.ApprovalCount) owner.getCurrentList().get(position);
    owner.listener.accept(item);
  }

  /**
   * Walks up from the clicked view to the nearest RecyclerView ancestor and asks it for the holder
   * containing the view. If no holder is found, the result is NO_POSITION. Only a view with no
   * RecyclerView ancestor falls back to the position fixed at bind time.
   */
  private int currentPosition(View view) {
    for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
      if (parent instanceof RecyclerView) {
        RecyclerView.ViewHolder holder = ((RecyclerView) parent).findContainingViewHolder(view);
        return holder == null ? RecyclerView.NO_POSITION : holder.getAdapterPosition();
      }
    }
    return this.position;
  }
}

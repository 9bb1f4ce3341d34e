/*
 * Click handler for one ApprovalConfigAdapter row: it takes the item at its fixed position from
 * the adapter's current list and passes it to the adapter's listener.
 */
package app.approval.points;

import android.view.View;

import approvals.ApprovalConfig;

public final class ApprovalConfigClickListener implements View.OnClickListener {
  public final ApprovalConfigAdapter owner;
  public final int position;

  public ApprovalConfigClickListener(ApprovalConfigAdapter owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    ApprovalConfigAdapter owner = this.owner;
    int position = this.position;

    // The position must be inside the current list, because get throws when it is out of range.
    ApprovalConfig item = (approvals.ApprovalConfig) owner.getCurrentList().get(position);
    owner.listener.accept(item);
  }
}

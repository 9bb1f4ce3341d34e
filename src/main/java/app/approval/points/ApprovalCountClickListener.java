package app.approval.points;

import android.view.View;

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
    int position = this.position;

    // The position was fixed at bind time, and the item is looked up in the adapter's current list
    // when the click happens.
    ApprovalCount item = (approvals.ApprovalCount) owner.getCurrentList().get(position);
    owner.listener.accept(item);
  }
}

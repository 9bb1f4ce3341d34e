/*
 * Sends the points chosen in one row's spinner to the edit handler, along with that row's
 * position. The row holder supplies the spinner, the handler and a warned flag. The flag makes the
 * first selection callback do nothing.
 */
package app.approval.points;

import android.view.View;
import android.widget.AdapterView;

import app.analytics.AppLogger;

import com.valbemex.client.activity.approvals.ui.ApprovalEditPointViewFragment;

public final class PointSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EditPointAdapter.NomineeViewHolder fragment;
    public final int position;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The first callback only arms the listener; later selections are reported
        if (!this.fragment.warned) {
            // The flag is stored on the holder, not on this listener, so it stays set for any
            // later listener built for the same holder.
            this.fragment.warned = true;
            return;
        }
        ((ApprovalEditPointViewFragment.PointEditHandler) this.fragment.listener).onPointsChanged(AppLogger.parseIntOrZero(this.fragment.regionSpinner.getSelectedItem().toString()), this.position);
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * The position is passed unchanged as the second argument to onPointsChanged.
     */
    public PointSelectionListener(EditPointAdapter.NomineeViewHolder editPointNomineeViewHolder, int i) {
        this.fragment = editPointNomineeViewHolder;
        this.position = i;
    }
}

/*
 * Copies the text of the reason field into the bound PointsAccumulator's label after each edit.
 * The other two TextWatcher callbacks do nothing.
 */
package app.approval.points;

import android.text.Editable;
import android.text.TextWatcher;

import approvals.PointsAccumulator;

public final class PointAmountWatcher implements TextWatcher {
    public final PointsAccumulator point;

    @Override
    public final void afterTextChanged(Editable editable) {
        String string = editable.toString();
        // The whole text replaces the label each time, so the label always matches the field,
        // including when it is empty.
        this.point.label = string;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public PointAmountWatcher(PointsAccumulator pointsAccumulator) {
        this.point = pointsAccumulator;
    }
}

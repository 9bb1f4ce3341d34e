/*
 * Forwards a chip's checked changes, first to the group that owns the chip and then to the
 * listener set on the chip itself.
 */
package ui.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import ul.CheckableGroup;
import ul.GroupCheckedListener;
import com.google.android.material.internal.MaterialCheckable;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip chip = this.chip;
        // A set listener is the owning group's.
        MaterialCheckable.OnCheckedChangeListener<Chip> checkedListener = GroupCheckedListener.internalListener(chip);
        if (checkedListener != null) {
            // Let the owning group update its selection before the user listener runs.
            CheckableGroup group = GroupCheckedListener.groupOf(checkedListener);
            // check and uncheck report whether the group's selection changed, and group listeners
            // are notified only in that case. Unchecking also passes along the group's
            // selectionRequired flag.
            if (isChecked ? group.check(chip) : group.uncheck(chip, group.selectionRequired)) {
                group.notifyCheckedStateChanged();
            }
        }
        // This listener runs even when the chip belongs to no group, and it always runs after any
        // group update.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = GroupCheckedListener.checkedListener(this.chip);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}

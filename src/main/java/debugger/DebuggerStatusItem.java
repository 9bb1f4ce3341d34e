/*
 * Describes one status row in the debugger: a title, an int-coded status type, two optional text
 * lines, a refresh-icon flag and an optional tap action. The single constructor takes a bit mask
 * whose bits reset the optional arguments to defaults before anything is stored. Equality compares
 * every field, hashing folds them in declaration order with multiplier 31, and toString prints the
 * status type by name through StatusTypeNames.
 */
package debugger;


import enums.UnboxedEnumChecks;

import kotlin.jvm.internal.Intrinsics;

import status.StatusTypeNames;

public final class DebuggerStatusItem {
    public final String line1;
    public final String line2;
    public final boolean showRefreshIcon;
    public final int statusType;
    public final TapAction tapActionType;
    public final String title;

    // Each set bit in defaults replaces the matching optional argument with its default value.
    public DebuggerStatusItem(String title, int statusType, String line1, String line2, boolean showRefreshIcon, TapAction tapActionType, int defaults) {
        // Bits 4, 8, 16 and 32 select line1, line2, showRefreshIcon and tapActionType; defaults =
        // 12 (4|8) clears both lines to null but keeps the flag and action as passed. No bit
        // touches title or statusType.
        line1 = (defaults & 4) != 0 ? null : line1;
        line2 = (defaults & 8) != 0 ? null : line2;
        showRefreshIcon = (defaults & 16) != 0 ? false : showRefreshIcon;
        tapActionType = (defaults & 32) != 0 ? null : tapActionType;
        UnboxedEnumChecks.checkNotNull(statusType, "statusType");
        this.title = title;
        this.statusType = statusType;
        this.line1 = line1;
        this.line2 = line2;
        this.showRefreshIcon = showRefreshIcon;
        this.tapActionType = tapActionType;
    }

    @Override
    public final int hashCode() {
        // statusType enters through EventTypes.hashCodeOf rather than as the raw int, and a null
        // line1 or line2 contributes 0.
        int hashCode = ((animation.EventTypes.hashCodeOf(this.statusType) + this.title.hashCode() * 31) * 31 + (this.line1 == null ? 0 : this.line1.hashCode())) * 31;
        String str = this.line2;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        // The flag contributes 1 when true and 0 when false.
        int i = this.showRefreshIcon ? 1 : 0;
        int i2 = (hashCode2 + i) * 31;
        TapAction tapAction = this.tapActionType;
        return i2 + (tapAction != null ? tapAction.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebuggerStatusItem)) {
            return false;
        }
        DebuggerStatusItem debuggerStatusItem = (DebuggerStatusItem) obj;
        // The tap action is compared by reference, which is enough because enum constants are
        // singletons.
        return Intrinsics.areEqual(this.title, debuggerStatusItem.title) && this.statusType == debuggerStatusItem.statusType && Intrinsics.areEqual(this.line1, debuggerStatusItem.line1) && Intrinsics.areEqual(this.line2, debuggerStatusItem.line2) && this.showRefreshIcon == debuggerStatusItem.showRefreshIcon && this.tapActionType == debuggerStatusItem.tapActionType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DebuggerStatusItem(title=");
        sb.append(this.title);
        sb.append(", statusType=");
        // The int is turned into its name so the output is readable rather than a bare number.
        sb.append(StatusTypeNames.nameOf(this.statusType));
        sb.append(", line1=");
        sb.append(this.line1);
        sb.append(", line2=");
        sb.append(this.line2);
        sb.append(", showRefreshIcon=");
        sb.append(this.showRefreshIcon);
        sb.append(", tapActionType=");
        sb.append(this.tapActionType);
        sb.append(')');
        return sb.toString();
    }
}

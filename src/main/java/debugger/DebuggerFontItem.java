/*
 * Describes one font sample for the debugger: a display name paired with a Compose FontFamily and
 * FontWeight, all three required to be non-null at construction. Two items are equal only when
 * name, family and weight all match.
 */
package debugger;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.internal.Intrinsics;

public final class DebuggerFontItem {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final String name;

    public DebuggerFontItem(String name, FontFamily fontFamily, FontWeight fontWeight) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(fontFamily, "fontFamily");
        Intrinsics.checkNotNullParameter(fontWeight, "fontWeight");
        this.name = name;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
    }

    @Override
    public final int hashCode() {
        // Folds name, then family, then the weight's numeric value with multiplier 31; for name
        // hash 1, family hash 2 and weight 400: (2 + 1*31)*31 + 400 = 33*31 + 400 = 1423.
        return this.fontWeight.getWeight() + ((this.fontFamily.hashCode() + (this.name.hashCode() * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebuggerFontItem)) {
            return false;
        }
        DebuggerFontItem debuggerFontItem = (DebuggerFontItem) obj;
        // Weights are compared with areEqual, so equal weights also share the numeric value used
        // in hashCode.
        return Intrinsics.areEqual(this.name, debuggerFontItem.name) && Intrinsics.areEqual(this.fontFamily, debuggerFontItem.fontFamily) && Intrinsics.areEqual(this.fontWeight, debuggerFontItem.fontWeight);
    }

    @Override
    public final String toString() {
        return "DebuggerFontItem(name=" + this.name + ", fontFamily=" + this.fontFamily + ", fontWeight=" + this.fontWeight + ')';
    }
}

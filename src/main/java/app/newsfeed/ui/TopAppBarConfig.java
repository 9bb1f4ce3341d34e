/*
 * Holds the settings of a top app bar in final fields set once by the mask-driven constructor, and
 * prints, compares and hashes them field by field, so two configs built from equal values are
 * equal.
 */
package app.newsfeed.ui;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.material3.z6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TopAppBarConfig {
    public final boolean showBottomLine;
    public final l1.c_2 supportActionIcon;
    public final String supportActionIconDescription;
    public final Function0<Unit> onClickSupportAction;
    public final OnBackPressedDispatcher onBackPressedDispatcher;
    public final z6_2 colorsAppBar;
    public final String textTitle;

    /**
     * Throwing null raises a NullPointerException, so every instance comes from the four-argument
     * constructor.
     */
    public TopAppBarConfig() {
        throw null;
    }

    // Bits of mask mark the parameters that were left at their defaults.
    public TopAppBarConfig(String str, OnBackPressedDispatcher onBackPressedDispatcher, z6_2 topAppBarColors, int mask) {
        // Bit 1 sets the title to "", bit 4 sets the icon description to "" (otherwise null), bit
        // 8 sets EmptyAction.INSTANCE as the click action, and bit 64 sets showBottomLine. With
        // mask 77 (1+4+8+64) the title and description are "", the action is EmptyAction.INSTANCE
        // and the bottom line shows.
        String description = "";
        if ((mask & 1) != 0) {
            str = "";
        }
        if ((mask & 4) == 0) {
            description = null;
        }
        EmptyAction onClick;
        if ((mask & 8) != 0) {
            onClick = EmptyAction.INSTANCE;
        } else {
            onClick = null;
        }
        // The check throws when bit 8 of mask is clear, because onClick is then null; mask 77 has
        // bit 8 set and passes.
        Intrinsics.checkNotNullParameter(onClick, "onClickSupportAction");
        this.textTitle = str;
        // The support icon is never set here, so it prints as null and adds 0 to the hash.
        this.supportActionIcon = null;
        this.supportActionIconDescription = description;
        this.onClickSupportAction = onClick;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        this.colorsAppBar = topAppBarColors;
        // Only bits 1, 4, 8 and 64 of mask are read; any other bits change nothing.
        this.showBottomLine = (mask & 64) != 0;
    }

    /**
     * The output starts with "TopAppbarConfig(" as written, with a lower-case b, and lists the
     * fields in the order the constructor assigns them.
     */
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TopAppbarConfig(textTitle=");
        sb2.append(this.textTitle);
        sb2.append(", supportActionIcon=");
        sb2.append(this.supportActionIcon);
        sb2.append(", supportActionIconDescription=");
        sb2.append(this.supportActionIconDescription);
        sb2.append(", onClickSupportAction=");
        sb2.append(this.onClickSupportAction);
        sb2.append(", onBackPressedDispatcher=");
        sb2.append(this.onBackPressedDispatcher);
        sb2.append(", colorsAppBar=");
        sb2.append(this.colorsAppBar);
        sb2.append(", showBottomLine=");
        return g.e_2.a(sb2, this.showBottomLine, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopAppBarConfig)) {
            return false;
        }
        TopAppBarConfig other = (TopAppBarConfig) obj;
        if (!Intrinsics.areEqual(this.textTitle, other.textTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportActionIcon, other.supportActionIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportActionIconDescription, other.supportActionIconDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onClickSupportAction, other.onClickSupportAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onBackPressedDispatcher, other.onBackPressedDispatcher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorsAppBar, other.colorsAppBar)) {
            return false;
        }
        return this.showBottomLine == other.showBottomLine;
    }

    @Override
    public final int hashCode() {
        // Combines fields with the multiplier 31 in the same order as equals; a null title, icon,
        // description or dispatcher adds 0, while onClickSupportAction and colorsAppBar are
        // dereferenced directly, so both must be non-null here.
        int result = (this.textTitle == null ? 0 : this.textTitle.hashCode()) * 31;
        result = (result + (this.supportActionIcon == null ? 0 : this.supportActionIcon.hashCode())) * 31;
        result = (result + (this.supportActionIconDescription == null ? 0 : this.supportActionIconDescription.hashCode())) * 31;
        result = (this.onClickSupportAction.hashCode() + result) * 31;
        result = (result + (this.onBackPressedDispatcher != null ? this.onBackPressedDispatcher.hashCode() : 0)) * 31;
        result = (this.colorsAppBar.hashCode() + result) * 31;
        // The bottom-line flag adds 1 when true and 0 when false, after the last multiply by 31.
        return result + (this.showBottomLine ? 1 : 0);
    }
}

/*
 * Turns a fixed list of long literals into the app's colour constants by passing each one through
 * SelectedUser.color during class initialization. Some results are kept in named fields and others
 * are discarded. colorBackground alone comes from Defaults.defaultColor, and colorSurface,
 * colorCard and colorSheet are chained copies of it. The fields after the static block give second
 * names to values the block has already assigned.
 */
package app.ui.theme;

import b6.SelectedUser;

import h1.Defaults;

public final class ColorPalette {
    /**
     * Set from Defaults.defaultColor rather than from a literal; colorSurface, colorCard and
     * colorSheet all end up holding this same value.
     */
    public static final long colorBackground;
    public static final long colorError;
    public static final long colorSurface;
    public static final long colorSuccess;
    public static final long colorOutline;
    public static final long colorOnSurface;
    public static final long colorPrimary;
    public static final long colorPrimaryVariant;
    public static final long colorSecondary;
    public static final long colorDivider;
    public static final long colorHighlight;
    public static final long colorWarning;
    public static final long colorAccent;
    public static final long colorTint;
    public static final long colorHint;
    public static final long colorMuted;
    public static final long colorChip;
    public static final long colorCard;
    public static final long colorSheet;
    public static final long colorRipple;
    public static final long colorShadow;
    public static final long colorScrim;
    public static final long colorOverlay;
    public static final long colorTextPrimary;
    public static final long colorTextSecondary;
    public static final long colorBorder;

    static {
        // Each field stores the long returned by SelectedUser.color, not the literal itself.
        // Inside this block, the local primary shadows the static field primary declared below, so
        // primary here means the local.
        long primary = SelectedUser.color(4281348144L);
        colorPrimary = primary;

        long primaryVariant = SelectedUser.color(4284506208L);
        colorPrimaryVariant = primaryVariant;

        long secondary = SelectedUser.color(4292467161L);
        colorSecondary = secondary;

        SelectedUser.color(4292598747L);

        int i = Defaults.defaultInt;
        colorBackground = Defaults.defaultColor;

        long error = SelectedUser.color(4278190318L);
        colorError = error;

        long success = SelectedUser.color(4294177779L);
        colorSuccess = success;

        // colorSurface, then colorCard, then colorSheet each copy the field before them. These
        // assignments must stay after colorBackground's and in this order, because reading a blank
        // final before it is assigned is a compile error.
        colorSurface = colorBackground;

        long outline = SelectedUser.color(4294637055L);
        colorOutline = outline;

        long onSurface = SelectedUser.color(4283302030L);
        colorOnSurface = onSurface;

        SelectedUser.color(4281565695L);
        SelectedUser.color(4291348680L);
        SelectedUser.color(4288716960L);

        long highlight = SelectedUser.color(4287664272L);
        colorHighlight = highlight;

        SelectedUser.color(4278215423L);
        SelectedUser.color(4294310399L);
        SelectedUser.color(4278224687L);
        SelectedUser.color(4294311928L);
        SelectedUser.color(4291593984L);
        SelectedUser.color(4294900725L);

        long divider = SelectedUser.color(4290711311L);
        colorDivider = divider;

        SelectedUser.color(4294899446L);

        long warning = SelectedUser.color(4293357568L);
        colorWarning = warning;

        SelectedUser.color(4294966005L);

        long accent = SelectedUser.color(4294914096L);
        colorAccent = accent;

        long tint = SelectedUser.color(4294964725L);
        colorTint = tint;

        long hint = SelectedUser.color(4284045657L);
        colorHint = hint;

        long muted = SelectedUser.color(4283256141L);
        colorMuted = muted;

        long chip = SelectedUser.color(4291547351L);
        colorChip = chip;

        colorCard = colorSurface;
        colorSheet = colorCard;

        long ripple = SelectedUser.color(4294916912L);
        colorRipple = ripple;

        long shadow = SelectedUser.color(4282006074L);
        colorShadow = shadow;

        long scrim = SelectedUser.color(4285558896L);
        colorScrim = scrim;

        long overlay = SelectedUser.color(3003121664L);
        colorOverlay = overlay;

        SelectedUser.color(4294441981L);

        long textPrimary = SelectedUser.color(4294309365L);
        colorTextPrimary = textPrimary;

        long textSecondary = SelectedUser.color(4294244346L);
        colorTextSecondary = textSecondary;

        long border = SelectedUser.color(4291809231L);
        colorBorder = border;
    }

    // Second name the screens read: the title colour is the primary text colour.
    public static final long colorTitle = colorTextPrimary;
    // Second names the wish-list stars read.
    public static final long primary = colorPrimary;
    /**
     * Like colorTitle and primary above it, this copies a field the static block assigns, so it
     * must stay below that block. Placed above it, the read of the still-unassigned blank final
     * would not compile.
     */
    public static final long warning = colorWarning;
}

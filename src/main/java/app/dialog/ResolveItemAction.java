/*
 * Zero-argument callback that chooses between a menu entry's primary and secondary ItemContent,
 * steered by the boolean captured at construction, and returns the chosen one.
 */
package app.dialog;

import model.ItemContent;
import kotlin.jvm.internal.Lambda;

public final class ResolveItemAction extends Lambda implements xq.a_2 {
    public final ItemContent.MenuContent.MenuEntry $state;
    public final boolean $useSecondary;

    public ResolveItemAction(ItemContent.MenuContent.MenuEntry menuEntry, boolean z) {
        super(0);
        this.$state = menuEntry;
        this.$useSecondary = z;
    }

    // Returns the secondary item when requested and present, else the primary one.
    @Override
    public final Object D() {
        ItemContent.MenuContent.MenuEntry menuEntry = this.$state;
        ItemContent itemContent = menuEntry.secondary;
        ItemContent itemContent2 = menuEntry.primary;
        // Tracing the branches: no secondary gives primary; secondary with useSecondary false
        // gives primary, even a null one; secondary with useSecondary true gives secondary.
        if (itemContent != null) {
            if (!this.$useSecondary) {
                itemContent = itemContent2;
            }
            if (itemContent != null) {
                itemContent2 = itemContent;
            }
        }
        return itemContent2;
    }
}

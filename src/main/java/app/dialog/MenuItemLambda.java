package app.dialog;

import model.ItemContent;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument callback that re-runs MenuItems.MenuItem with the index, enabled flag, menu
 * content, text style and click handler captured at construction; only the composer comes from the
 * call, and the int is unboxed and ignored.
 */
public final class MenuItemLambda extends Lambda implements xq.p_2 {
    public final int $$changed;
    public final boolean $enabled;
    public final int $index;
    public final xq.a_2<kotlin.Unit> $onClick;
    public final ItemContent.MenuContent $style;
    public final h1.b0_2 $textStyle;

    public MenuItemLambda(int i, boolean z, ItemContent.MenuContent menuContent, h1.b0_2 textStyle, xq.a_2 function0, int i2) {
        super(2);
        this.$index = i;
        this.$enabled = z;
        this.$style = menuContent;
        this.$textStyle = textStyle;
        this.$onClick = function0;
        this.$$changed = i2;
    }

    @Override
    public final Object r0(Object obj, Object obj2) {
        q0.i_2 composer = (q0.i_2) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the stored flags, e.g. 6 becomes 7, while the other
        // arguments pass unchanged.
        MenuItems.MenuItem(this.$index, this.$enabled, this.$style, this.$textStyle, this.$onClick, composer, this.$$changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}

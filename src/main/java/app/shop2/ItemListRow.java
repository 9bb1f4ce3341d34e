/*
 * Item lambda for a list of MenuBar entries. Given a scope, an index, a composer and flags, it
 * looks up the entry at that index and passes its title, AppTypography.headlineMedium and a click
 * action to y6_2.b. The click action is a MenuItemClickAction over the captured itemContent
 * callback and that entry. It is built anew only when composer.I reports either of them as changed
 * or composer.f() returns the sentinel.
 */
package app.shop2;

import androidx.compose.material3.w5_2;
import androidx.compose.material3.y6_2;

import app.shop.MenuBar;
import app.ui.theme.AppTypography;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemListRow extends Lambda<Object> implements Function4<Object, Object, Object, Object, Object> {
    public final List<MenuBar> items;
    public final Function1<MenuBar, Unit> itemContent;

    public ItemListRow(List<MenuBar> list, Function1<MenuBar, Unit> function1, int flags) {
        super(4);
        this.items = list;
        this.itemContent = function1;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        a0.h_2 scope = (a0.h_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        q0.i_2 composer = (q0.i_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        int dirty;
        // The scope is tested through composer.I only when the incoming 0xe bits are clear, and
        // the index through composer.i only when the 0x70 bits are clear. The combined value is
        // then compared with 146 under mask 0x2db.
        if ((changed & 0xe) == 0) {
            dirty = (composer.I(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((((changed & 0x70) == 0 ? dirty | (composer.i(index) ? 32 : 16) : dirty) & 0x2db) == 146 && composer.u()) {
            composer.y();
        } else {
            // items.get(index) throws IndexOutOfBoundsException for an index outside the list, so
            // the caller's item count must not exceed items.size().
            MenuBar item = items.get(index);
            String title = item.title;
            c2.z_2 textStyle = AppTypography.headlineMedium;
            c1.f_2.a_2 modifier = c1.f_2.a_2.y;
            float zero = 0;
            c1.f_2 paddedModifier = w5_2.E(modifier, zero, zero, 12, 4);
            composer.e(511388516);
            Function1<MenuBar, Unit> onClick = itemContent;
            // The two tests are joined with a non-short-circuit OR, so composer.I runs for both
            // the callback and the entry on every pass.
            boolean invalid = composer.I(onClick) | composer.I(item);
            Object clickAction = composer.f();
            if (invalid || clickAction == q0.i_2.a_2.a) {
                clickAction = new MenuItemClickAction(onClick, item);
                composer.C(clickAction);
            }
            composer.G();
            // The entry's title is the first argument, and the click action goes to v.v_2.d
            // together with the padded modifier, false and 7.
            y6_2.b(title, v.v_2.d(paddedModifier, false, (Function0) clickAction, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, textStyle, composer, 0, 1572864, 65532);
        }
        return Unit.INSTANCE;
    }
}

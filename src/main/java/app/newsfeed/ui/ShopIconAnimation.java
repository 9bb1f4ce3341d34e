/*
 * Four-argument animated-content body for the shop button icon. When the target state is true, it
 * draws p2_2.a in colorSurface with a 16 size modifier. When it is false, it draws the iconRes
 * icon, tinted colorSurface and described as "Shop icon", but only if isSelectable is false or
 * selectedText equals the localized select-option string. ShopCartButtons builds it with the
 * resolved preselect flag as isSelectable.
 */
package app.newsfeed.ui;

import app.ui.theme.ColorPalette;

import com.valbemex.client.R;

import j0.p2_2;

import z.b2_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopIconAnimation extends Lambda implements xq.r_2 {
    public final boolean isSelectable;
    public final String selectedText;
    public final int iconRes;

    @Override
    public final Object W(Object scope, Object targetState, Object composer, Object changed) {
        t.f0_2 $this$AnimatedContent = (t.f0_2) scope;
        boolean isSelected = (Boolean) targetState;
        q0.i_2 $composer = (q0.i_2) composer;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter($this$AnimatedContent, "$this$AnimatedContent");
        c1.f_2.a_2 companion = c1.f_2.a_2.y;

        if (isSelected) {
            $composer.e(-1678315643);
            c1.f_2 sizeModifier = b2_2.m(companion, 16);
            p2_2.a(2, 0, 438, 24, ColorPalette.colorSurface, 0L, $composer, sizeModifier);
            $composer.G();
        } else {
            $composer.e(-1678315400);

            int isSelect;

            // Examples: isSelectable false always gives 1; isSelectable true gives 1 when
            // selectedText equals the select-option text and 0 for any other label, which leaves
            // this branch empty.
            if (this.isSelectable) {
                String selectOption = androidx.activity.g0_2.D(R.string.product_details_select_option, $composer);
                boolean matches = Intrinsics.areEqual(this.selectedText, selectOption);
                isSelect = matches ? 1 : 0;
            } else {
                isSelect = 1;
            }

            if (isSelect != 0) {
                int icon = this.iconRes;
                String shopIcon = "Shop icon";
                androidx.compose.material3.n1_2.a(
                        z1.d_2.a(icon, $composer),
                        shopIcon,
                        b2_2.m(companion, 16),
                        ColorPalette.colorSurface,
                        $composer,
                        3512,
                        0
                );
            }

            $composer.G();
        }

        return kotlin.Unit.INSTANCE;
    }

    /**
     * The argument order is iconRes, selectedText, isSelectable, which callers must match since
     * all three are passed by position.
     */
    public ShopIconAnimation(int iconRes, String selectedText, boolean isSelectable) {
        super(4);
        this.isSelectable = isSelectable;
        this.selectedText = selectedText;
        this.iconRes = iconRes;
    }

}

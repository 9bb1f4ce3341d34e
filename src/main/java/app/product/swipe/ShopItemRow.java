/*
 * Draws one section header through ToolbarForMode, using the section title, the precomputed
 * subtitle and the catalog mode. Its two toolbar callbacks are wrapped per section:
 * ItemSelectHandler forwards the section to $onItemClick, and ItemMenuHandler turns a boolean into
 * either $onItemSelected or $onMenuClick with the section.
 */
package app.product.swipe;

import androidx.compose.material3.w5_2;

import app.shop.CatalogMode;
import app.shop.ShopBodyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopItemRow extends Lambda<Unit> implements Function3<b0.z_2, q0.i_2, Integer, Unit> {
    public final ShopBodyData $item;
    public final String $subtitle;
    public final CatalogMode $mode;
    public final int $flags;
    public final Function1<ShopBodyData, Unit> $onItemClick;
    public final Function0<Unit> $onItemSelected;
    public final Function1<ShopBodyData, Unit> $onMenuClick;

    public ShopItemRow(ShopBodyData $item, String $subtitle, CatalogMode $mode, int $flags, Function1<? super ShopBodyData, Unit> $onItemClick, Function0<Unit> $onItemSelected, Function1<? super ShopBodyData, Unit> $onMenuClick) {
        super(3);
        this.$item = $item;
        this.$subtitle = $subtitle;
        this.$mode = $mode;
        this.$flags = $flags;
        this.$onItemClick = (Function1<ShopBodyData, Unit>) $onItemClick;
        this.$onItemSelected = $onItemSelected;
        this.$onMenuClick = (Function1<ShopBodyData, Unit>) $onMenuClick;
    }

    @Override
    public final Unit invoke(b0.z_2 $this$fullWidthItemGrid, q0.i_2 $composer, Integer $changed) {
        Intrinsics.checkNotNullParameter($this$fullWidthItemGrid, "$this$fullWidthItemGrid");
        // When the masked $changed bits equal 16 and u() returns true, y() is called and the
        // toolbar is not drawn this time.
        if (($changed & 81) == 16 && $composer.u()) {
            $composer.y();
            return Unit.INSTANCE;
        }
        ShopBodyData item = this.$item;

        // New handlers are built on every draw. Bits 1 to 3 of $flags move to bits 10 to 12 of the
        // packed argument; for example, $flags = 2 gives 6 | 1024 = 1030.
        ToolbarKt.ToolbarForMode(
                w5_2.D(c1.f_2.a_2.y, 0.0F, 8, 1),
                item.title,
                this.$subtitle,
                this.$mode,
                new ItemSelectHandler(this.$onItemClick, item),
                new ItemMenuHandler(this.$onItemSelected, this.$onMenuClick, item),
                $composer,
                6 | ((this.$flags << 9) & 7168),
                0
        );
        return Unit.INSTANCE;
    }
}

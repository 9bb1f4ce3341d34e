/*
 * A four-argument function that renders one list entry from a lazy item scope, an index, a
 * composer and a flags value. It first records in the flag bits whether the scope and the index
 * changed, then either calls composerL.y() or draws a SwipeableProductRow for the product at that
 * index. The captured swipe callback and threshold, and the locale from
 * LocaleManager.getSavedLocale, are passed to each row.
 */
package app.shop2;

import app.locale.LocaleManager;
import app.product.swipe.ProductSwipeRowKt;
import app.shop.model.ProductDetails;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Lambda;

public final class ListItemContent extends Lambda implements xq.r_2 {

    public final List products;
    public final xq.l_2 onSwipe;
    public final float threshold;
    public final int $flags;

    public ListItemContent(androidx.paging.ItemSnapshotList items, xq.l_2 onSwipe, float threshold, int flags) {
        super(4);
        this.products = items;
        this.onSwipe = onSwipe;
        this.threshold = threshold;
        this.$flags = flags;
    }

    @Override
    public final Object W(Object lazyScope, Object index, Object composer, Object flagsObj) {
        a0.h_2 lazyScopeL = (a0.h_2) lazyScope;
        int indexL = ((Number) index).intValue();
        q0.i_2 composerL = (q0.i_2) composer;
        final int flags = ((Number) flagsObj).intValue();

        // Changed flags for the item scope and the index
        int changed;
        // Bits 1-3 (mask 14) hold the scope's slot: if the caller left them at 0, the slot becomes
        // 4 when composerL.I(lazyScopeL) is true and 2 otherwise.
        if ((flags & 14) == 0) {
            changed = (composerL.I(lazyScopeL) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        // Bits 4-6 (mask 112) hold the index slot, which becomes 32 or 16 from composerL.i(indexL)
        // in the same way.
        if ((flags & 112) == 0) {
            changed |= composerL.i(indexL) ? 32 : 16;
        }

        if ((changed & 731) == 146 && composerL.u()) {
            composerL.y();
        } else {
            // Render the row for the item at this index, if present
            ProductDetails productDetails = (ProductDetails) this.products.get(indexL);
            // A null entry at this index draws nothing.
            if (productDetails != null) {
                final xq.l_2 onSwipeLocal = this.onSwipe;
                final float thresholdLocal = this.threshold;
                Locale locale = LocaleManager.getSavedLocale();
                // The last flags come from the constructor's $flags, not from the per-call flags:
                // bits 4-6 are kept and 0x1008 is added, so a $flags of 0x30 gives 0x1038.
                ProductSwipeRowKt.SwipeableProductRow(
                    productDetails,
                    onSwipeLocal,
                    thresholdLocal,
                    locale,
                    a0.g_2.c(lazyScopeL, c1.f_2.a_2.y),
                    composerL,
                    this.$flags & 0x70 | 0x1008,
                    0
                );
            }
        }
        
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Destination content for the product-image route. It reads product_image_url from the back-stack
 * entry and passes it to ProductTopBar, together with the host's selection listener, which is held
 * here as onBack.
 */
package app.navigation;

import android.os.BaseBundle;

import androidx.compose.material3.w5_2;

import app.shop.ui2.ProductDetailEvent;

import kotlin.Unit;

import q0.f0_2;
import q0.p1_2;

import app.shop2.ProductTopBarKt;

import xq.q;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductImageContent extends Lambda implements q {
    public final xq.l_2<ProductDetailEvent, Unit> onBack;
    public final c1.f_2 modifier;
    public final int changed;

    public ProductImageContent(int changed, c1.f_2 modifier, xq.l_2 onBack) {
        super(3);
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object N(Object p0, Object p1, Object p2) {
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) p0;
        q0.i_2 composer = (q0.i_2) p1;
        ((Number) p2).intValue();
        Intrinsics.checkNotNullParameter(navBackStackEntry, "navBackStackEntry");
        p1_2 compositionLocal = f0_2.a;
        BaseBundle arguments = navBackStackEntry.getArguments();
        // A missing argument bundle passes null as the url. Only positions 16 to 18 of changed are
        // forwarded, moved to 4 to 6; changed = 0x30000 gives 48.
        ProductTopBarKt.ProductTopBar(arguments != null ? arguments.getString("product_image_url") : null, (kotlin.jvm.functions.Function1) this.onBack, w5_2.B(this.modifier, 4), composer, (this.changed >> 12) & 112);
        return Unit.INSTANCE;
    }
}

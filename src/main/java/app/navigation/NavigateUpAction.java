/*
 * Zero-argument callback that calls navigateUp on the NavHostController it holds;
 * CatalogWishlistContent hands one to the wishlist screen. The boolean that navigateUp returns is
 * discarded, and Unit is returned.
 */
package app.navigation;

import kotlin.Unit;

import androidx.navigation.NavHostController;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateUpAction extends Lambda implements xq.a_2 {
    public final NavHostController navController;

    public NavigateUpAction(NavHostController navHostController) {
        super(0);
        this.navController = navHostController;
    }

    @Override
    public final Object D() {
        NavController $this$navigateUp$iv = this.navController;
        Intrinsics.checkNotNullParameter($this$navigateUp$iv, "<this>");
        $this$navigateUp$iv.navigateUp();
        return Unit.INSTANCE;
    }
}

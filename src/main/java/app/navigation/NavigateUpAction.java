package app.navigation;

import lq.p_2;

import p4.a0_2;
import p4.o_2;

/**
 * Zero-argument callback for the wishlist screen. Each call runs q() on the captured controller,
 * the same call RedeemRetry makes in the host.
 */
public final class NavigateUpAction extends yq.l_2 implements xq.a_2 {
    public final a0_2 navController;

    public NavigateUpAction(a0_2 navHostController) {
        super(0);
        this.navController = navHostController;
    }

    @Override
    public final Object D() {
        o_2 $this$navigateUp$iv = this.navController;
        yq.j_2.f($this$navigateUp$iv, "<this>");
        $this$navigateUp$iv.q();
        return p_2.a;
    }
}

package p4;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

/**
 * Navigation's {@link NavController} under its minified name; only its static
 * {@code navigate$default(route, navOptions, navigatorExtras)} is named here, as {@code p}. The
 * code names the controller itself by its real name.
 */
public final class o_2 {
    private o_2() {
    }

    public static void p(NavController controller, String route, NavOptions navOptions, int defaults) {
        controller.navigate(route, (defaults & 2) != 0 ? null : navOptions, null);
    }
}

package androidx.activity;

import androidx.compose.runtime.Composer;

/**
 * Adapter: an R8 class that merged static methods of several libraries, under its minified
 * name; here its Compose member. {@link #g} is outlined layout code: it closes what an inlined
 * Box opened (the content group, the node, the Layout group and the Box group).
 */
public final class b_2 {
    private b_2() {
    }

    public static void g(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}

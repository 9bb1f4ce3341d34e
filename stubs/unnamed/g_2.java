package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Outlined layout code under its minified name: {@link #d} closes four groups in turn, each a
 * node when its flag is true (ComposerImpl's end(isNode)), as an inlined layout's content ends.
 */
public final class g_2 {
    private g_2() {
    }

    public static void d(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }
}

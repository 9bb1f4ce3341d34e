package f;

import androidx.compose.runtime.Composer;

/**
 * Outlined layout code under its minified name (as {@code unnamed.d_2.j}): the materializer is run
 * and two groups are started; {@code d} is an outlined string concatenation (text, then a number).
 */
public final class a_2 {
    private a_2() {
    }

    public static void e(int changed, internal.ComposableLambda materializer, Object skippableUpdater,
            Composer composer, int key, int innerKey) {
        j0.c_2.d(changed, materializer, skippableUpdater, composer, key);
        composer.startReplaceableGroup(innerKey);
    }

    public static String d(String text, int value) {
        return text + value;
    }
}

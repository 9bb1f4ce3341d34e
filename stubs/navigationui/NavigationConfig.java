package navigationui;

import androidx.navigation.ui.AppBarConfiguration;

/**
 * Navigation UI's {@link AppBarConfiguration} under the name the code uses; only its
 * {@code OnNavigateUpListener} is named, as {@code Marker}, with {@code handle} for
 * {@code onNavigateUp}.
 */
public final class NavigationConfig {
    private NavigationConfig() {
    }

    public interface Marker extends AppBarConfiguration.OnNavigateUpListener {
        boolean handle();

        @Override
        default boolean onNavigateUp() {
            return handle();
        }
    }
}

// Adapter: Navigation's NavDirections under the name the generated directions implement;
// toBundle is getArguments.
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface NavigationAction extends NavDirections {
    Bundle toBundle();

    @Override
    default Bundle getArguments() {
        return toBundle();
    }
}

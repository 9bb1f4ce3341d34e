// Adapter: Compose's LazyListLayoutInfo under an invented name (viewport size as its packed long).
package lazy;

import androidx.compose.foundation.gestures.Orientation;

public interface LazyLayoutInfo {
    Orientation getOrientation();

    long getViewportSize();

    int getBeforeContentPadding();

    int getAfterContentPadding();
}

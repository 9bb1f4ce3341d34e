// Adapter: Android's AccessibilityManager.TouchExplorationStateChangeListener under the name R8's merged callbacks implement.
package accessibility;

import android.view.accessibility.AccessibilityManager;

public interface TouchExplorationListener extends AccessibilityManager.TouchExplorationStateChangeListener {
}

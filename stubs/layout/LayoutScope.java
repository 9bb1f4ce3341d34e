// Adapter: Compose's MeasureScope (androidx.compose.ui.layout.MeasureScope) under the name the merged layout helper uses.
package layout;

public interface LayoutScope extends androidx.compose.ui.layout.MeasureScope {
}

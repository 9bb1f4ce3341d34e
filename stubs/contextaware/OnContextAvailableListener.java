// Adapter: Activity's OnContextAvailableListener (androidx.activity.contextaware) under the name
// the code uses.
package contextaware;

public interface OnContextAvailableListener extends androidx.activity.contextaware.OnContextAvailableListener {
}

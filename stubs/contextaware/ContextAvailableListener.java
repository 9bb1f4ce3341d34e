// Adapter: Activity's OnContextAvailableListener (androidx.activity.contextaware) under the name
// the code uses.
package contextaware;

public interface ContextAvailableListener extends androidx.activity.contextaware.OnContextAvailableListener {
}

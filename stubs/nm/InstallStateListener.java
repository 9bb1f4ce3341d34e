// Stands in for Play app-update's InstallStateUpdatedListener under the minified name the copied update manager uses.
package nm;

public interface InstallStateListener extends com.google.android.play.core.install.InstallStateUpdatedListener {
}

/*
 * Watches Play in-app update state for one activity and reports it through snackbars. On each
 * resume it registers itself for install-state callbacks and queries update info. A finished
 * download prompts an install. An available update starts a Remote Config fetch, whose completion
 * goes to InAppUpdateListener along with this object and the info. handleInstallResult reacts to
 * the update flow's activity result, and onDestroy unregisters from the shared manager.
 */
package com.valbemex.client.osiris.common

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.di2.MainApplication
import app.core.InAppUpdateListener
import app.core.UpdateClickListener
import com.valbemex.client.R
import com.valbemex.client.activity.newsfeed.NewsfeedActivity
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class InAppUpdate(val parentActivity: Activity) : InstallStateUpdatedListener, DefaultLifecycleObserver {

    companion object {
        /**
         * Created lazily once from the application context and shared by every instance, so all
         * instances register with the same manager.
         */
        val appUpdateManager: AppUpdateManager by lazy { AppUpdateManagerFactory.create(MainApplication.appContext) }
    }
    /**
     * Holds 0 for both fields until replaced; handleInstallResult persists its versionCode when
     * the user cancels.
     */
    var versionData: VersionData = VersionData()

    override fun onStateUpdate(state: InstallState) {
        // Every other install status is ignored here.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showDownloadSnackbar()
        }
    }

    fun showDownloadSnackbar() {
        val activity = parentActivity
        // The anchor view id depends on the activity type, so each activity must contain the
        // matching bottom bar for findViewById to succeed.
        val bottomBar = if (activity is NewsfeedActivity) R.id.bottom_navigation_bar else R.id.bottomNavigationView
        val snackbar = Snackbar
            .make(
                activity.findViewById(bottomBar),
                activity.getString(R.string.in_app_update_download_message),
                Snackbar.LENGTH_INDEFINITE
            )
        // LENGTH_INDEFINITE keeps the prompt visible until the action is tapped or the bar is
        // dismissed.
        snackbar.setAction(activity.getString(R.string.in_app_update_install_label), UpdateClickListener())
        // Reaches the action button through the snackbar's first child so that only its text
        // colour changes.
        val snackBarView = (snackbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout
        snackBarView.actionView.setTextColor(Color.WHITE)
        snackbar.show()
    }

    fun handleInstallResult(requestCode: Int, resultCode: Int) {
        // Results with any other request code are ignored.
        if (requestCode == 500) {
            val activity = parentActivity
            when (resultCode) {
                Activity.RESULT_CANCELED -> {
                    // Stores the declined version code under "versionCode"; with the default
                    // VersionData the stored value is 0.
                    MainApplication.setIntPref(versionData.versionCode, "versionCode")
                    val container = if (activity is NewsfeedActivity) R.id.bottom_navigation_bar else R.id.bottomNavigationView
                    Snackbar.make(activity.findViewById(container), activity.getString(R.string.in_app_update_cancelled_label), Snackbar.LENGTH_LONG).show()
                }
                // Any other result code, including success, shows nothing.
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    val container = if (activity is NewsfeedActivity) R.id.bottom_navigation_bar else R.id.bottomNavigationView
                    Snackbar.make(activity.findViewById(container), activity.getString(R.string.in_app_update_failed_label), Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        appUpdateManager
            .unregisterListener(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        appUpdateManager.registerListener(this)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info: AppUpdateInfo ->
            when {
                // The downloaded check runs first, so a finished download prompts an install
                // instead of starting a new config fetch.
                info.installStatus() == InstallStatus.DOWNLOADED -> showDownloadSnackbar()
                info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE -> {
                    val versionRemoteConfig = FirebaseRemoteConfig.getInstance()
                    // Fetched values are reused for 100 seconds before another fetch reaches the
                    // server.
                    versionRemoteConfig.setConfigSettingsAsync(remoteConfigSettings { minimumFetchIntervalInSeconds = 100 })
                    versionRemoteConfig.fetchAndActivate()
                        .addOnCompleteListener(InAppUpdateListener(versionRemoteConfig, this, info))
                }
            }
        }
    }
}

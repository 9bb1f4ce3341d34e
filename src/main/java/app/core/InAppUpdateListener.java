/*
 * Reacts to a completed remote-config task by choosing which in-app update to offer. It parses the
 * "inAppUpdatePriority" config value as a list of VersionData, keeps entries above a fixed version
 * code, and picks the one with the highest priority. The choice is stored in inAppUpdate, and the
 * Play update flow is started when the choice is newer than the stored version code and Play
 * allows the update type.
 */
package app.core;

import app.di2.MainApplication;
import com.valbemex.client.osiris.common.InAppUpdate;
import com.valbemex.client.osiris.common.VersionData;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;
import com.squareup.moshi._MoshiKotlinExtensionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A AppUpdateListener that listens to the remoteConfig and if the [VersionData] contians a versionCode
 * that is greater than the current app's versionCode, it calls the method that shows the "pop up screen/ in-app update"
 *
 */

public final class InAppUpdateListener implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfig;
    public final InAppUpdate inAppUpdate;
    public final AppUpdateInfo appUpdateInfo;

    public InAppUpdateListener(FirebaseRemoteConfig remoteConfig, InAppUpdate inAppUpdate, AppUpdateInfo appUpdateInfo) {
        super();
        this.remoteConfig = remoteConfig;
        this.inAppUpdate = inAppUpdate;
        this.appUpdateInfo = appUpdateInfo;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        FirebaseRemoteConfig config = this.remoteConfig;
        InAppUpdate update = this.inAppUpdate;
        AppUpdateInfo updateInfo = this.appUpdateInfo;
        // Only a successful task reads the config; after a failed task inAppUpdate is left
        // untouched.
        if (task.isSuccessful()) {
            final String versionConfigJson = config.getString("inAppUpdatePriority");
            final Moshi moshiInstance = JsonUtils.getMoshi();
            final KTypeProjection versionDataProjection = KTypeProjection.Companion.invariant(Reflection.typeOf(VersionData.class));
            // logErrors is true, so a parse failure is reported to CrashReporter and yields null,
            // which becomes an empty list below.
            final List parsedVersions = (List) JsonUtils.fromJsonAdapter(versionConfigJson,
                    _MoshiKotlinExtensionsKt.adapter(moshiInstance, Reflection.typeOf(List.class, versionDataProjection)), true);
            final Iterable versionData = parsedVersions == null ? CollectionsKt.emptyList() : parsedVersions;
            final ArrayList newerVersions = new ArrayList();
            for (Object version : versionData) {
                if (((VersionData) version).getVersionCode() > 242) {
                    newerVersions.add(version);
                }
            }

            // pick the newer version with the highest priority
            Object next;
            // Keeps the first entry with the top priority, since a later one replaces it only when
            // strictly higher. Example: entries (code 250, priority 2), (260, 5), (240, 9) drop
            // 240 in the filter, and 260 is chosen.
            Iterator iterator = newerVersions.iterator();
            if (iterator.hasNext()) {
                Object maxNextObj = iterator.next();
                if (iterator.hasNext()) {
                    int maxPriority = ((VersionData) maxNextObj).getPriority();
                    do {
                        Object candidate = iterator.next();
                        final int candidatePriority = ((VersionData) candidate).getPriority();
                        if (maxPriority < candidatePriority) {
                            maxNextObj = candidate;
                            maxPriority = candidatePriority;
                        }
                    } while (iterator.hasNext());
                }
                next = maxNextObj;
            } else {
                next = null;
            }
            VersionData selected = (VersionData) next;
            // When nothing qualifies, VersionData(0, 0) is stored, so a successful task always
            // sets the version data.
            if (selected == null) {
                selected = new VersionData(0, 0);
            }
            update.setVersionData(selected);
            // The flow needs updateInfo, a chosen code above the "versionCode" preference (0 when
            // unset), and Play's consent for the update type: a priority above 3 maps to 1
            // (immediate), otherwise 0 (flexible).
            if (updateInfo != null && selected.getVersionCode() > MainApplication.prefs.getSharedPreferences().getInt("versionCode", 0)
                    && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions((update.getVersionData().getPriority() > 3) ? 1 : 0))) {
                try {
                    // The same priority rule chooses the type passed here, and the result goes to
                    // inAppUpdate's parent activity under request code 500.
                    InAppUpdate.Companion.getAppUpdateManager()
                            .startUpdateFlowForResult(updateInfo, update.getVersionData().getPriority() <= 3 ? 0 : 1, update.getParentActivity(), 500);
                } catch (Exception e) {
                }
            }
        }
    }
}

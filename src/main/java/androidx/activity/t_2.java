/*
 * Runs one of several actions on z, chosen by y, with a private helper used by case 8. The actions
 * hide a tooltip, open the keyboard for a message field, uncheck a fingerprint preference, record
 * an analytics screen, switch a web view fragment to a list of rendered PDF pages, set up Firebase
 * proxy notifications once, and write a Firebase messaging queue to shared preferences. Any y
 * without its own case pushes SentryOptions values to each registered options observer. Private
 * fields of library objects are reached through PrivateMembers, so z must be the exact library
 * type that each case expects.
 */
package androidx.activity;

import analytics4.AnalyticsTracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SwitchableLayoutBinding;

import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.celebrations.SayThanksActionFragment;
import com.valbemex.client.activity.settings.SecurityFragment;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.common.WebViewFragment;
import com.valbemex.client.view.ValbemexWebView;
import com.google.firebase.messaging.FirebaseMessaging;

import app.di2.MainApplication;

import io.sentry.SentryOptions;

import java.io.File;
import java.util.ArrayList;

import app.media.PdfUtils;

import app.api.ServiceLocator;

import app.analytics.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

public final class t_2 implements Runnable {
    /**
     * Values 1 through 8 have their own cases; any other value, including 0, runs the
     * SentryOptions default.
     */
    public final int y;
    public final Object z;

    public t_2(int taskId, Object target) {
        this.y = taskId;
        this.z = target;
    }

    // Writes the queued strings back to shared preferences as one separator-joined value.
    private final void a() {
        Object queue = this.z; // Firebase messaging's SharedPreferencesQueue, which it keeps package-private
        java.util.ArrayDeque<String> entries = PrivateMembers.field(queue, "internalQueue");
        // Holds the list's own lock while iterating, so other code synchronized on the queue's list cannot
        // change it mid-write.
        synchronized (entries) {
            SharedPreferences.Editor editor = PrivateMembers.<SharedPreferences>field(queue, "sharedPreferences").edit();
            String key = PrivateMembers.field(queue, "queueName");
            // The separator follows every entry, including the last. For example, entries a and b
            // with separator "," are stored as "a,b,".
            StringBuilder builder = new StringBuilder();
            for (String entry : entries) {
                builder.append(entry);
                builder.append(PrivateMembers.<String>field(queue, "itemSeparator"));
            }
            // commit() writes synchronously before returning, unlike apply(), so the write
            // finishes while the lock is still held.
            editor.putString(key, builder.toString()).commit();
        }
    }

    @Override
    public final void run() {
        switch (this.y) {
            case 1: {
                PrivateMembers.call(this.z, "hide"); // appcompat's TooltipCompatHandler hides its tooltip
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.z, "this$0");
                throw null;
            }
            case 3: {
                SayThanksActionFragment sayThanksActionFragment = (SayThanksActionFragment) this.z;
                ViewUtils.showKeyboard(sayThanksActionFragment.getActivity(), sayThanksActionFragment.messageInput);
                return;
            }
            case 4: {
                ((SecurityFragment) this.z).fingerprintPreference.setChecked(false);
                return;
            }
            case 5: {
                BaseActivity baseActivity = (BaseActivity) this.z;
                // Fetches the tracker from ServiceLocator on each run and records the screen name
                // Activation for this activity.
                ServiceLocator.getService(AnalyticsTracker.class).trackScreen(baseActivity, "Activation");
                return;
            }
            case 6: {
                // Switches the fragment from web to PDF display: it hides the bodyView progress
                // bar and the actionView web view, then shows the headerView list.
                WebViewFragment.MyWebViewClient myWebViewClient = (WebViewFragment.MyWebViewClient) this.z;
                Intrinsics.checkNotNullParameter(myWebViewClient, "this$0");
                WebViewFragment webViewFragment = myWebViewClient.getWebViewFragment();
                SwitchableLayoutBinding progressBinding = webViewFragment.getBinding();
                ViewUtils.setVisible(progressBinding != null ? (TestableProgressBar) progressBinding.bodyView : null, false);
                SwitchableLayoutBinding webViewBinding = webViewFragment.getBinding();
                ViewUtils.setVisible(webViewBinding != null ? (ValbemexWebView) webViewBinding.actionView : null, false);
                SwitchableLayoutBinding listBinding = webViewFragment.getBinding();
                ViewUtils.setVisible(listBinding != null ? (RecyclerView) listBinding.headerView : null, true);
                // Pages are read from filesDir/download_pdf/download_pdf_local.pdf. The directory
                // is created when missing, but the file's existence is not checked here.
                File filesDir = MainApplication.instance.getFilesDir();
                File downloadDir = new File(filesDir, "download_pdf");
                if (!downloadDir.exists()) {
                    downloadDir.mkdir();
                }
                ArrayList pages = PdfUtils.renderPdfPages(new File(downloadDir, "download_pdf_local.pdf"));
                androidx.recyclerview.widget.ListAdapter pdfAdapter = webViewFragment.pdfAdapter;
                // With no adapter set, the rendered pages are discarded.
                if (pdfAdapter != null) {
                    pdfAdapter.submitList(pages);
                }
                return;
            }
            case 7: {
                Context context = PrivateMembers.field(this.z, "context");
                Context applicationContext = context.getApplicationContext();
                // The whole setup is skipped when proxy_notification_initialized is already true;
                // this case reads that flag but never writes it.
                if (!(applicationContext == null ? context : applicationContext)
                        .getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)) {
                    // Stays true unless the manifest meta-data holds the delegation key. For
                    // example, a key set to false gives false, while a missing key, null metaData,
                    // a null package manager or NameNotFoundException gives true.
                    boolean delegationEnabled;
                    try {
                        Context appContext = context.getApplicationContext();
                        PackageManager packageManager = appContext.getPackageManager();
                        if (packageManager != null) {
                            // 128 is PackageManager.GET_META_DATA, which is needed for
                            // applicationInfo.metaData to be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                if (metaData != null
                                        && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                } else {
                                    delegationEnabled = true;
                                }
                            } else {
                                delegationEnabled = true;
                            }
                        } else {
                            delegationEnabled = true;
                        }
                    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                        delegationEnabled = true;
                    }
                    // Below API 29 no proxy setting is applied; only API 29 and up reach the
                    // initializer.
                    if (Build.VERSION.SDK_INT < 29) {
                        com.google.android.gms.tasks.Tasks.forResult(null);
                    } else {
                        com.google.android.gms.tasks.TaskCompletionSource completionSource = new com.google.android.gms.tasks.TaskCompletionSource();
                        // Runs the proxy notification initializer's task synchronously on the current thread.
                        PrivateMembers.callStatic("com.google.firebase.messaging.ProxyNotificationInitializer", "lambda$setEnableProxyNotification$0", context, delegationEnabled, completionSource);
                    }
                }
                return;
            }
            case 8: {
                a();
                return;
            }
            default: {
                SentryOptions options = (SentryOptions) this.z;
                // On every run, the current release, ProGuard UUID, SDK version, dist, environment
                // and tags are copied to each observer in list order.
                for (io.sentry.IOptionsObserver observer : options.getOptionsObservers()) {
                    observer.setRelease(options.getRelease());
                    observer.setProguardUuid(options.getProguardUuid());
                    observer.setSdkVersion(options.getSdkVersion());
                    observer.setDist(options.getDist());
                    observer.setEnvironment(options.getEnvironment());
                    observer.setTags(options.getTags());
                }
                return;
            }
        }
    }
}

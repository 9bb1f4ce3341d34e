package androidx.activity;

import analytics4.AnalyticsTracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.appcompat.widget.a2_2;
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

import io.sentry.a3_2;

import java.io.File;
import java.util.ArrayList;

import app.media.PdfUtils;

import app.api.ServiceLocator;

import app.analytics.ViewUtils;

import yq.j_2;

/**
 * y selects the action. There is no case 0, so y = 0 runs the default branch.
 */
public final class t_2 implements Runnable {
    public final int y;
    public final Object z;

    public t_2(int taskId, Object target) {
        this.y = taskId;
        this.z = target;
    }

    // Writes the queued strings back to shared preferences as one separator-joined value.
    private final void a() {
        uo.b0_2 queue = (uo.b0_2) this.z;
        // Holds the list's own lock while iterating, so other code synchronized on queue.d cannot
        // change it mid-write.
        synchronized (queue.d) {
            SharedPreferences.Editor editor = queue.a.edit();
            String key = queue.b;
            StringBuilder builder = new StringBuilder();
            for (String entry : queue.d) {
                builder.append(entry);
                // The separator follows every entry, including the last. Entries "a" and "b" with
                // "," give "a,b,", and an empty queue writes "".
                builder.append(queue.c);
            }
            // commit() writes synchronously on this thread, and its boolean result is ignored.
            editor.putString(key, builder.toString()).commit();
        }
    }

    @Override
    public final void run() {
        switch (this.y) {
            case 1: {
                ((a2_2) this.z).a();
                return;
            }
            case 2: {
                j_2.f((z4.u_2) this.z, "this$0");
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
                ServiceLocator.getService(AnalyticsTracker.class).trackScreen(baseActivity, "Activation");
                return;
            }
            case 6: {
                WebViewFragment.MyWebViewClient myWebViewClient = (WebViewFragment.MyWebViewClient) this.z;
                j_2.f(myWebViewClient, "this$0");
                WebViewFragment webViewFragment = myWebViewClient.webViewFragment;
                SwitchableLayoutBinding progressBinding = webViewFragment.binding;
                ViewUtils.setVisible(progressBinding != null ? (TestableProgressBar) progressBinding.progressBar : null, false);
                SwitchableLayoutBinding webViewBinding = webViewFragment.binding;
                ViewUtils.setVisible(webViewBinding != null ? (ValbemexWebView) webViewBinding.webView : null, false);
                SwitchableLayoutBinding listBinding = webViewFragment.binding;
                // Switches from the web view to the list that shows the rendered PDF pages.
                ViewUtils.setVisible(listBinding != null ? (RecyclerView) listBinding.recyclerView : null, true);
                File filesDir = MainApplication.instance.getFilesDir();
                File downloadDir = new File(filesDir, "download_pdf");
                if (!downloadDir.exists()) {
                    // The mkdir result is ignored. A failure shows up only when the PDF is read.
                    downloadDir.mkdir();
                }
                ArrayList pages = PdfUtils.renderPdfPages(new File(downloadDir, "download_pdf_local.pdf"));
                androidx.recyclerview.widget.ListAdapter pdfAdapter = webViewFragment.pdfAdapter;
                if (pdfAdapter != null) {
                    // With no adapter, the rendered pages are dropped.
                    pdfAdapter.submitList(pages);
                }
                return;
            }
            case 7: {
                Context context = ((FirebaseMessaging) this.z).d;
                Context applicationContext = context.getApplicationContext();
                // Uses the application context when there is one and falls back to the stored
                // context. Nothing happens once proxy_notification_initialized is true.
                if (!(applicationContext == null ? context : applicationContext)
                        .getSharedPreferences("com.google.firebase.messaging", 0)
                        .getBoolean("proxy_notification_initialized", false)) {
                    boolean delegationEnabled;
                    try {
                        Context appContext = context.getApplicationContext();
                        PackageManager packageManager = appContext.getPackageManager();
                        if (packageManager != null) {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 128);
                            if (applicationInfo != null) {
                                BaseBundle metaData = applicationInfo.metaData;
                                // Delegation defaults to true when the package manager,
                                // application info, metadata or key is missing, or when the
                                // package is not found.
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
                    if (Build.VERSION.SDK_INT < 29) {
                        al.l_2.e(null);
                    } else {
                        al.j_2 completionSource = new al.j_2();
                        // Runs the uo.v_2 task synchronously on the current thread.
                        new uo.v_2(context, delegationEnabled, completionSource).run();
                    }
                }
                return;
            }
            case 8: {
                a();
                return;
            }
            default: {
                a3_2 options = (a3_2) this.z;
                // Pushes the current release, proguard UUID, SDK version, dist, environment and
                // tags to every observer, in that order.
                for (io.sentry.d0_2 observer : options.getOptionsObservers()) {
                    observer.f(options.getRelease());
                    observer.e(options.getProguardUuid());
                    observer.b(options.getSdkVersion());
                    observer.c(options.getDist());
                    observer.d(options.getEnvironment());
                    observer.a(options.getTags());
                }
                return;
            }
        }
    }
}

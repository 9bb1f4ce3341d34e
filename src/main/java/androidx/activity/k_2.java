package androidx.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.WebViewActivity;
import com.valbemex.client.activity.celebrations.PostCommentFragment;
import com.valbemex.client.components.dialog.ProgressDialog;
import com.valbemex.client.osiris.contentflagging.ui.PFAEventReportFragment;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.nio.MappedByteBuffer;

import app.callbacks.CallbackAdapter;
import databinding.EventReportBinding;
import dragging.DragHelper;
import fonts.FontInfo;
import typeface.compat.FontFileUtils;
import graphics.TypefaceHelper;
import internal.Intrinsics;
import scheduling.TaskScheduler;
import services.MessageService;
import app.api.ServiceLocator;
import tasks.PendingTask;
import textfield.ClickableTarget;
import tracing.TraceHelper;
import app.analytics.ViewUtils;

public final class k_2 implements Runnable {
    public final int y;
    public final Object z;

    public k_2(int i, Object obj) {
        this.y = i;
        this.z = obj;
    }

    @Override
    public final void run() {
        int i = this.y;
        Object obj = this.z;
        AppCompatEditText appCompatEditText = null;
        // y picks the action and fixes the runtime type of z. A mismatched pair throws
        // ClassCastException.
        switch (i) {
            case 0: {
                ComponentActivity.e_2 reportExecutor = (ComponentActivity.e_2) obj;
                Intrinsics.f(reportExecutor, "this$0");
                // The pending runnable runs at most once. It is cleared right after running, so
                // running this again does nothing.
                Runnable runnable = reportExecutor.z;
                if (runnable != null) {
                    runnable.run();
                    reportExecutor.z = null;
                }
                return;
            }
            case 1: {
                androidx.emoji2.text.m_2.b_2 loader = (androidx.emoji2.text.m_2.b_2) obj;
                // If the callback h is already cleared, loading is abandoned before any font work.
                synchronized (loader.d_4) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.d();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d_4) {
                        }
                    }
                    // Every nonzero code fails, and the message carries that code.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    androidx.emoji2.text.p_2 repo;
                    try {
                        int level = TraceHelper.LEVEL;
                        // Trace sections nest and must end in reverse order on this thread.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        androidx.emoji2.text.m_2.a_2 helper = loader.c;
                        Context context = loader.a;
                        helper.getClass();
                        Typeface typeface = TypefaceHelper.IMPL.createFromFontInfo(context, new FontInfo[]{fontInfo}, 0);
                        MappedByteBuffer buffer = FontFileUtils.mapUriToBuffer(loader.a, fontInfo.uri);
                        // Both the mapped file and the typeface are required. Either one missing
                        // fails the load.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new androidx.emoji2.text.p_2(typeface, androidx.emoji2.text.o_2.a(buffer));
                        } catch (Throwable th) {
                            int innerLevel = TraceHelper.LEVEL;
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th2) {
                        int outerLevel = TraceHelper.LEVEL;
                        Trace.endSection();
                        throw th2;
                    }
                    Trace.endSection();
                    // h is read under the same lock as the early check, so a callback cleared
                    // meanwhile is not called.
                    synchronized (loader.d_4) {
                        androidx.emoji2.text.f_2.i_2 callback = loader.h;
                        if (callback != null) {
                            callback.b(repo);
                        }
                    }
                    // b() runs on both the success and the failure path.
                    loader.b();
                } catch (Throwable th3) {
                    synchronized (loader.d_4) {
                        androidx.emoji2.text.f_2.i_2 callback = loader.h;
                        if (callback != null) {
                            callback.a(th3);
                        }
                    }
                    loader.b();
                }
                return;
            }
            case 2:
                Intrinsics.f((PendingTask) obj, "this$0");
                throw null;
            case 3:
                androidx.work.impl.background.systemalarm.c_2.b((androidx.work.impl.background.systemalarm.SystemAlarmDispatcher) obj);
                return;
            case 4: {
                // Hides the progress bar and shows the download-failed message.
                WebViewActivity.DownloadCallback downloadCallback = (WebViewActivity.DownloadCallback) obj;
                ViewUtils.setVisible(downloadCallback.binding.progressBar, false);
                ServiceLocator.get(MessageService.class).show(1, downloadCallback.this$0.context.getString(R.string.download_failed));
                return;
            }
            case 5: {
                PostCommentFragment fragment = (PostCommentFragment) obj;
                int requestCode = PostCommentFragment.REQUEST_CODE;
                ViewUtils.showKeyboard(fragment.getActivity(), fragment.commentInput);
                return;
            }
            case 6: {
                PFAEventReportFragment fragment = (PFAEventReportFragment) obj;
                int requestCode = PFAEventReportFragment.REQUEST_CODE;
                Intrinsics.f(fragment, "this$0");
                EventReportBinding binding = fragment.binding;
                // binding is null once the view is gone. Focus is then skipped and the keyboard
                // call receives null.
                if (binding != null) {
                    View input = binding.reportInput;
                    if (input != null) {
                        input.requestFocus();
                    }
                }
                FragmentActivity activity = fragment.getActivity();
                EventReportBinding currentBinding = fragment.binding;
                ViewUtils.showKeyboard(activity, currentBinding != null ? currentBinding.reportInput : appCompatEditText);
                return;
            }
            case 7: {
                BaseActivity activity = (BaseActivity) obj;
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                int theme = ProgressDialog.THEME;
                DialogFragment dialog = (ProgressDialog) supportFragmentManager.findFragmentByTag("com.valbemex.client.components.dialog.ProgressDialog");
                // Dismisses only when the dialog is found under its class-name tag and the
                // activity is still active.
                if (dialog != null && activity.isActive) {
                    dialog.dismiss();
                }
                return;
            }
            case 8: {
                TaskScheduler scheduler = (TaskScheduler) obj;
                scheduler.getClass();
                // The work is handed to the scheduler's own executor instead of running on this
                // thread.
                CallbackAdapter callback = new CallbackAdapter(7, scheduler);
                scheduler.executor.execute(callback);
                return;
            }
            case 9: {
                SideSheetBehavior.c_2 settleRunnable = (SideSheetBehavior.c_2) obj;
                settleRunnable.b = false;
                SideSheetBehavior sideSheetBehavior = settleRunnable.this$0;
                DragHelper dragHelper = sideSheetBehavior.i;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    // While the drag helper is still settling, a() is called again with the same
                    // target. Otherwise u() is called only when h is 2.
                    settleRunnable.a(settleRunnable.a);
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.u(settleRunnable.a);
                }
                return;
            }
            default: {
                ClickableTarget target = (ClickableTarget) obj;
                // popupShowing is written after updateEndIcon runs, so during that call it still
                // holds the previous state.
                boolean isPopupShowing = target.autoCompleteTextView.isPopupShowing();
                target.updateEndIcon(isPopupShowing);
                target.popupShowing = isPopupShowing;
                return;
            }
        }
    }
}

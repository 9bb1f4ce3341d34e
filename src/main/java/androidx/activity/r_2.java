package androidx.activity;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.a2_2;

import app.ui.binding.SwitchableLayoutBinding;

import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.celebrations.CardFragment;
import com.valbemex.client.activity.login.PasscodeFragment;
import com.valbemex.client.activity.recognition.RecognitionActivity;
import com.valbemex.client.components.search.SearchFragment;
import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.common.WebViewFragment;
import com.google.android.material.search.SearchView;

import java.io.File;

import r3.g2_2;
import r3.w0_2;

import app.api.ServiceLocator;
import app.api.ToastHelper;

import app.analytics.ViewUtils;

import yq.j_2;

/**
 * Same pattern as p_2: y selects the action and z is cast to the type that action needs.
 */
public final class r_2 implements Runnable {
    public final int y;
    public final Object z;

    public r_2(int taskId, Object target) {
        this.y = taskId;
        this.z = target;
    }

    @Override
    public final void run() {
        Object target = this.z;
        switch (this.y) {
            case 0: {
                s_2.a((s_2) target);
                return;
            }
            case 1: {
                ((a2_2) target).c(false);
                return;
            }
            case 2: {
                ((BaseActivity) target).fragmentManager.popBackStack();
                return;
            }
            case 3: {
                ((CardFragment.AnimatorStep) target).buildAnimatorSet().start();
                return;
            }
            case 4: {
                ((PasscodeFragment) target).authenticatePasscode();
                return;
            }
            case 5: {
                ((RecognitionActivity) target).textScroller.fullScroll(130);
                return;
            }
            case 6: {
                SearchFragment searchFragment = (SearchFragment) target;
                // Replaces the stored call reference with a new call built from the current query.
                searchFragment.searchCall = searchFragment.createSearchCall(searchFragment.query);
                return;
            }
            case 7: {
                WebViewFragment.MyWebViewClient myWebViewClient = (WebViewFragment.MyWebViewClient) target;
                j_2.f(myWebViewClient, "this$0");
                WebViewFragment webViewFragment = myWebViewClient.webViewFragment;
                SwitchableLayoutBinding switchableLayoutBinding = webViewFragment.binding;
                ViewUtils.setVisible(switchableLayoutBinding != null ? (TestableProgressBar) switchableLayoutBinding.progressBar : null, false);
                // The download-failed message is shown only after the progress bar is hidden.
                ServiceLocator.getService(ToastHelper.class).showText(1, webViewFragment.getResources().getString(R.string.download_failed));
                return;
            }
            case 8: {
                SearchView searchView = (SearchView) target;
                EditText editText = searchView.H;
                // The accessibility event is sent only when focus was actually taken.
                if (editText.requestFocus()) {
                    editText.sendAccessibilityEvent(8);
                }
                // When U is set and an insets controller exists, the keyboard is shown through it
                // and the InputMethodManager path is skipped. Without a controller, it falls
                // through to showSoftInput.
                if (searchView.U) {
                    g2_2 insetsController = w0_2.h(editText);
                    if (insetsController != null) {
                        insetsController.a.f();
                        return;
                    }
                }
                Context context = editText.getContext();
                f3.a_2.b_2.b(context, InputMethodManager.class).showSoftInput(editText, 1);
                return;
            }
            default: {
                File[] files = (File[]) target;
                // A null array is tolerated. Otherwise every file is passed to b_2.a in array
                // order.
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        io.sentry.util.b_2.a(files[i]);
                    }
                }
                return;
            }
        }
    }
}

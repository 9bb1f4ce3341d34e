/*
 * A non-cancelable dialog that hosts one fingerprint prompt, with fields the caller sets before
 * show. onCreateView builds the title, the cancel button, an optional second button and a
 * FingerprintViewController around the icon and status views. onResume starts listening on the
 * sensor with the stored crypto object, and onPause cancels it. onCreate and onCreateView are
 * wrapped in TraceMachine enter and exit calls.
 */
package com.valbemex.client.components.fingerprintAuth;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valbemex.client.R;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

import k3.a_2;
import k3.b_2;

import m3.e_2;

@Instrumented
public class FingerprintDialogFragment extends DialogFragment implements TraceFieldInterface {
    public static final int DEFAULT_STYLE = 0;

    public Button cancelButton;
    public Button secondButton;
    /**
     * onResume hands this to the fingerprint manager, so a match unlocks its cipher.
     */
    public b_2.c_2 cryptoObject;
    public String title;
    public String secondButtonText;
    public View.OnClickListener secondButtonListener;
    public FingerprintViewController viewController;
    /**
     * Passed into the view controller, which casts it to FingerprintDialogController when a finger
     * matches.
     */
    public FingerprintViewController.FingerprintActionListener actionListener;

    @Override
    public void _nr_setTrace(Trace trace) {
        // tracing is always entered with a null trace
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        TraceMachine.startTracing("FingerprintDialogFragment");
        // The enter call is made once: if it throws NoSuchFieldError, the loop ends and the method
        // goes on untraced.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "FingerprintDialogFragment#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }
        super.onCreate(savedInstanceState);
        if (FragmentManager.isLoggingEnabled(2)) {
            toString();
        }
        // Style 0 is DialogFragment.STYLE_NORMAL, which keeps a framed dialog with a title.
        setStyle(0, android.R.style.Theme_Material_Light_Dialog);
        TraceMachine.exitMethod();
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        while (true) {
            try {
                TraceMachine.enterMethod(null, "FingerprintDialogFragment#onCreateView", null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }
        View view = inflater.inflate(R.layout.fingerprint_dialog_container, container, false);

        // An empty or null title falls back to the default fingerprint title.
        if (TextUtils.isEmpty(title)) {
            getDialog().setTitle(R.string.fingerprint_valbemex_title);
        } else {
            getDialog().setTitle(title);
        }

        cancelButton = view.findViewById(R.id.cancel_button);
        cancelButton.setText(R.string.cancel_button_text);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses and calls no callback; the sensor is stopped in onPause as
                // the fragment goes away.
                dismiss();
            }
        });

        secondButton = view.findViewById(R.id.second_dialog_button);
        // The second button shows only when both a text and a listener are set; if either is
        // missing it is GONE and takes no space.
        if (!TextUtils.isEmpty(secondButtonText) && secondButtonListener != null) {
            secondButton.setVisibility(View.VISIBLE);
            secondButton.setText(secondButtonText);
            secondButton.setOnClickListener(secondButtonListener);
        } else {
            secondButton.setVisibility(View.GONE);
        }

        FragmentActivity activity = getActivity();
        b_2 helper = new b_2(activity);
        ImageView icon = (ImageView) view.findViewById(R.id.fingerprint_icon);
        TextView status = (TextView) view.findViewById(R.id.fingerprint_status);
        // A fresh controller is built on each view creation, with the same action listener, and
        // replaces any earlier one.
        viewController = new FingerprintViewController(helper, icon, status, actionListener);
        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
        FingerprintViewController controller = this.viewController;
        e_2 signal = controller.cancellationController;
        if (signal != null) {
            // The flag is set before cancelling, so the error callback the cancellation triggers
            // is neither shown nor turned into a dismissal.
            controller.cancelled = true;
            signal.a();
            // Clearing the signal makes a second onPause do nothing.
            controller.cancellationController = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FingerprintViewController controller = this.viewController;
        b_2.c_2 crypto = cryptoObject;
        b_2 helper = controller.helper;
        FingerprintManager manager = b_2.a_2.c(helper.a);
        // Listening starts only when the same b_2.a_2.e and b_2.a_2.d checks used by the
        // authenticator pass; otherwise the dialog stays up without listening.
        boolean available = manager != null && b_2.a_2.e(manager);
        if (available) {
            FingerprintManager enrolledManager = b_2.a_2.c(helper.a);
            available = enrolledManager != null && b_2.a_2.d(enrolledManager);
        }
        if (available) {
            // A new signal is made on each resume, so a prompt cancelled in onPause starts again
            // when the dialog comes back.
            e_2 signal = new e_2();
            controller.cancellationController = signal;
            controller.cancelled = false;
            b_2 authHelper = controller.helper;
            CancellationSignal frameworkSignal;
            // the framework signal is created lazily and cancelled at once if cancel came first
            synchronized (signal) {
                if (signal.c == null) {
                    CancellationSignal created = signal.c = new CancellationSignal();
                    if (signal.a) {
                        created.cancel();
                    }
                }
                frameworkSignal = signal.c;
            }
            FingerprintManager authManager = b_2.a_2.c(authHelper.a);
            if (authManager != null) {
                b_2.a_2.a(authManager, b_2.a_2.g(crypto), frameworkSignal, 0, new a_2(controller), null);
            }
            // Shows the same icon that ResetHintTask restores after an error.
            controller.icon.setImageResource(2131231066);
        }
    }
}

package fragment.dispatch;

import android.widget.EditText;

import app.analytics.ViewUtils;
import app.api.QuickLoginManager;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.task.TransactionHandler;

import checks.NullChecks;

import com.valbemex.client.activity.login.PasscodeFragment;
import com.valbemex.client.activity.login.QuickLoginActivity;
import com.valbemex.client.activity.login.QuickLoginBaseFragment;
import com.valbemex.client.osiris.recognition.ui.RecognitionDescriptionTextFragment;
import com.google.firebase.messaging.FirebaseMessaging;

import io.sentry.cache.h_2;

import java.util.Map;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * One Runnable serves several unrelated callbacks chosen by kind. Target and argument are cast per
 * case, so a wrong pairing fails with ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final Object argument;
    public final int kind;
    public final Object target;

    /**
     * The first parameter becomes target and the third becomes argument.
     */
    public DispatchRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                TransactionHandler transactionHandler = (TransactionHandler) obj2;
                String str = (String) obj;
                NullChecks.checkNotNull(transactionHandler, "this$0");
                NullChecks.checkNotNull(str, "$sql");
                throw null;
            case 2:
                PasscodeFragment passcodeFragment = (PasscodeFragment) obj2;
                QuickLoginManager quickLoginManager = (QuickLoginManager) obj;
                PasscodeFragment.PasscodeKey[] keys = PasscodeFragment.keys;
                // getClass() calls act as null checks and throw NullPointerException on null.
                passcodeFragment.getClass();
                quickLoginManager.getClass();
                String preferenceKeys = PreferenceKeys.QUICK_LOGIN_ENABLED;
                // Quick login is saved as enabled before login finishes.
                MainApplication.setBooleanPref(preferenceKeys, true);
                passcodeFragment.exitAndNotify();
                QuickLoginBaseFragment.Listener listener = passcodeFragment.quickLoginCallback;
                // The activity is closed only when a listener is attached. The listener must be a
                // QuickLoginActivity.
                if (listener != null) {
                    ((QuickLoginActivity) listener).finish();
                    return;
                }
                return;
            case 3:
                EditText editText = (EditText) obj2;
                RecognitionDescriptionTextFragment recognitionDescriptionTextFragment = (RecognitionDescriptionTextFragment) obj;
                int i2 = RecognitionDescriptionTextFragment.initialIndex;
                NullChecks.checkNotNull(editText, "$descriptionEditText");
                NullChecks.checkNotNull(recognitionDescriptionTextFragment, "this$0");
                // Focus moves first so the keyboard opens for this field.
                editText.requestFocus();
                ViewUtils.showKeyboard(recognitionDescriptionTextFragment.getActivity(), editText);
                return;
            case 4:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) obj2;
                TaskCompletionSource resultSink = (TaskCompletionSource) obj;
                com.google.firebase.messaging.a_2 messagingRegistry = FirebaseMessaging.m;
                firebaseMessaging.getClass();
                // Any exception fails the task instead of escaping the runnable.
                try {
                    resultSink.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e) {
                    resultSink.setException(e);
                    return;
                }
            // Every kind other than 1 to 4 ends up here.
            default:
                ((h_2) obj2).l((Map) obj, "extras.json");
                return;
        }
    }
}

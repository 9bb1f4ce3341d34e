package fragment.dispatch;

import android.widget.EditText;

import app.analytics.ViewUtils;
import app.api.QuickLoginManager;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.task.TransactionHandler;

import kotlin.jvm.internal.Intrinsics;

import com.valbemex.client.activity.login.PasscodeFragment;
import com.valbemex.client.activity.login.QuickLoginActivity;
import com.valbemex.client.activity.login.QuickLoginBaseFragment;
import com.valbemex.client.osiris.recognition.ui.RecognitionDescriptionTextFragment;



/**
 * One Runnable serves several unrelated callbacks chosen by kind. Target and argument are cast per
 * case, so a wrong pairing fails with ClassCastException. R8 had merged two library steps into it
 * as well (Firebase messaging's token fetch, Sentry's scope cache write); nothing in the app builds
 * it for them, and they reach the libraries under minified names, so they are not kept.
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
                Intrinsics.checkNotNull(transactionHandler, "this$0");
                Intrinsics.checkNotNull(str, "$sql");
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
                Intrinsics.checkNotNull(editText, "$descriptionEditText");
                Intrinsics.checkNotNull(recognitionDescriptionTextFragment, "this$0");
                // Focus moves first so the keyboard opens for this field.
                editText.requestFocus();
                ViewUtils.showKeyboard(recognitionDescriptionTextFragment.getActivity(), editText);
                return;
        }
    }
}

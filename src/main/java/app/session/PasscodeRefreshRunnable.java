/*
 * Runnable that settles a passcode confirmation by comparing the fragment's two PIN fields.
 */
package app.session;

import com.valbemex.client.activity.login.PasscodeFragment;

public final class PasscodeRefreshRunnable implements Runnable {

    public final PasscodeFragment fragment;

    public PasscodeRefreshRunnable(PasscodeFragment passcodeFragment) {
        super();
        this.fragment = passcodeFragment;
    }

    @Override
    public final void run() {
        PasscodeFragment passcodeFragment = this.fragment;
        // Both PINs are read when run executes, not when the runnable is built, so it sees the
        // fragment's latest input.
        String pinConfirmed = passcodeFragment.pinConfirm;
        String mainPin = passcodeFragment.pin;
        // pinConfirm must be non-null. A match registers the passcode; anything else shakes and
        // resets.
        if (pinConfirmed.equals(mainPin)) {
            passcodeFragment.registerPasscode();
        } else {
            passcodeFragment.shakeAndReset();
        }
    }
}

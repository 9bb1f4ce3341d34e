/*
 * Handles taps on the passcode keypad of a PasscodeFragment, telling digit, delete and fingerprint
 * keys apart by the PasscodeKey enum stored as each view's tag. Digits and deletes edit the
 * fragment's pin string, or pinConfirm when mode is 3, and then redraw the dots through
 * updatePasscodeDots. Once the entry length equals the number of children in progressContainer, a
 * follow-up runnable chosen by mode is posted 100 ms later and stored in the fragment's
 * resetRunnable. The fingerprint key starts a FingerprintAuthenticator whose callbacks are the
 * hosting login activity. The listener keeps no state of its own, and all shared state lives on
 * the fragment.
 */
package com.valbemex.client.activity.login;

import android.view.View;

import androidx.activity.r_2;

import app.session.PasscodeRefreshRunnable;
import com.valbemex.client.components.fingerprintAuth.FingerprintAuthenticator;
import app.task.SingleArgTask;
import app.analytics.Logger;

public final class PasscodeButtonListener implements View.OnClickListener {
    /**
     * The fragment whose pin, pinConfirm, mode, progressContainer and resetRunnable fields this
     * listener reads and rewrites directly.
     */
    public final PasscodeFragment fragment;

    public PasscodeButtonListener(final PasscodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final Object tag = view.getTag();
        final PasscodeFragment.PasscodeKey leftButton = PasscodeFragment.PasscodeKey.LEFT_BTN;
        final PasscodeFragment.PasscodeKey rightButton = PasscodeFragment.PasscodeKey.RIGHT_BTN;
        final PasscodeFragment f = fragment;
        // Tags are compared by identity, which holds for enum constants. Every other keypad view
        // must carry a PasscodeKey tag, because the else branch casts the tag and reads its digit.
        if ((tag == leftButton) || (tag == rightButton)) {
            if ((tag) == rightButton) { // delete button pressed
                // Mode 3 edits pinConfirm and every other mode edits pin. The length check keeps
                // substring from getting an end of -1 on an empty entry, so "123" becomes "12" and
                // "" stays "".
                if (f.mode == 3) {
                    if (f.pinConfirm.length() > 0) {
                        f.pinConfirm = f.pinConfirm                                .substring(0, f.pinConfirm.length() - 1);
                    }
                } else {
                    if (f.pin.length() > 0) {
                        f.pin = f.pin.substring(0, f.pin.length() - 1);
                    }
                }
                // The dots are redrawn even when there was nothing to delete.
                f.updatePasscodeDots();
            }
            else { // fingerprint button pressed
                // If the host activity is neither of the two login activities, the fingerprint tap
                // does nothing.
                if(f.getActivity() instanceof PlatformLoginWebActivity)
                {
                    final PlatformLoginWebActivity loginWebActivity = (PlatformLoginWebActivity) f.getActivity();
                    final FingerprintAuthenticator authenticator = new FingerprintAuthenticator(f.getFragmentManager());
                    authenticator.setCallbacks(loginWebActivity);
                    authenticator.authenticate(2);
                }
                else if(f.getActivity() instanceof SSOLoginWebActivity)
                {
                    final SSOLoginWebActivity ssoLoginWebActivity = (SSOLoginWebActivity) f.getActivity();
                    final FingerprintAuthenticator authenticator = new FingerprintAuthenticator(f.getFragmentManager());
                    authenticator.setCallbacks(ssoLoginWebActivity);
                    authenticator.authenticate(2);
                }
            }
        } else {
            final String digit = ((PasscodeFragment.PasscodeKey) tag).digit;
            if (f.mode == 3) {
                // A digit is appended only while the entry is shorter than the dot count. With 4
                // dots, a fifth tap is dropped.
                if (f.pinConfirm.length() < f.progressContainer.getChildCount()) {
                    f.pinConfirm = f.pinConfirm + digit;
                    f.updatePasscodeDots();
                }
                // This is checked apart from the append, so the follow-up is posted as soon as the
                // last dot fills. It runs 100 ms later and is kept in resetRunnable; a tap on the full
                // entry posts it again in place of the one still waiting.
                if (f.pinConfirm.length() == f.progressContainer.getChildCount()) {
                    Logger.logInfo("SIGN UP new digits entered");
                    f.progressContainer.removeCallbacks(f.resetRunnable);
                    f.resetRunnable = new PasscodeRefreshRunnable(f);
                    f.progressContainer.postDelayed(f.resetRunnable, 100);
                }
            } else if ((f.mode == 1) || (f.mode == 2)) {
                if (f.pin.length() < f.progressContainer.getChildCount()) {
                    f.pin = f.pin + digit;
                    f.updatePasscodeDots();
                }
                if (f.pin.length() == f.progressContainer.getChildCount()) {
                    f.progressContainer.removeCallbacks(f.resetRunnable);
                    f.resetRunnable = new SingleArgTask(1, f);
                    f.progressContainer.postDelayed(f.resetRunnable, 100);
                }
            } else {
                if (f.pin.length() < f.progressContainer.getChildCount()) {
                    f.pin = f.pin + digit;
                    f.updatePasscodeDots();
                }
                if (f.pin.length() == f.progressContainer.getChildCount()) {
                    Logger.logInfo("LOGIN new digits entered");
                    f.progressContainer.removeCallbacks(f.resetRunnable);
                    f.resetRunnable = new r_2(4, f);
                    f.progressContainer.postDelayed(f.resetRunnable, 100);
                }
            }
        }
    }
}

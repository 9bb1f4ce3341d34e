package com.valbemex.client.components.fingerprintAuth;

import androidx.fragment.app.FragmentManager;

import com.valbemex.client.activity.BaseActivity;

import keystore.AuthKeyCreator;
import keystore.KeyCreationException;

/**
 * Listener handed to the dialog that forwards outcomes to callbacks. callbacks may be null and is
 * checked before every use.
 */
public final class FingerprintDialogController implements FingerprintViewController.FingerprintActionListener {
  public static final int DEFAULT_MODE = 0;

  public final FragmentManager fragmentManager;
  public final AuthKeyCreator keyCreator;

  // 1 fetches a token and encrypts it, 2 decrypts the stored token to log in
  public int mode = 1;
  public FingerprintDialogController.FingerprintCallbacks callbacks;

  /**
   * Closes the dialog before reporting, so the callback never runs with the prompt still visible.
   */
  public final void onFailure() {
    dismissDialog();
    if (callbacks != null) {
      callbacks.onFailure();
    }
  }

  public FingerprintDialogController(FragmentManager fragmentManager, AuthKeyCreator keyCreator) throws KeyCreationException {
    super();
    this.fragmentManager = fragmentManager;
    this.keyCreator = keyCreator;
  }

  /**
   * Does nothing without a FragmentManager, without a fragment under the class-name tag, or when
   * that fragment is not visible.
   */
  public final void dismissDialog() {
    FragmentManager fm = fragmentManager;
    if (fm == null) {
      return;
    }
    FingerprintDialogFragment frg =
      (FingerprintDialogFragment) fm.findFragmentByTag(FingerprintDialogFragment.class.getName());
    boolean hasFragment = frg != null;
    boolean visible = hasFragment && frg.isVisible();
    if (visible) {
      frg.dismissAllowingStateLoss();
    }
  }

  public final void dismiss() {
    dismissDialog();
  }

  /** Closes the prompt once the token is stored; the callbacks were told already. */
  public final void finishAuthentication() {
    dismissDialog();
  }

  public final void showFailure() {
    onFailure();
  }

  /** After the stored token was dropped: closes the prompt and reports the credentials gone. */
  public final void resetFingerprint() {
    dismissDialog();
    if (callbacks != null) {
      callbacks.onCredentialsCleared();
    }
  }

  public static interface FingerprintCallbacks {
    BaseActivity getBaseActivity();
    void onAuthenticated();
    void onCredentialsCleared();
    void onCancel();
    void onFailure();
  }
}

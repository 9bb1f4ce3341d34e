/*
 * Reacts to fingerprint sensor events for one dialog and, on a match, completes the login step
 * that the controller's mode selects. Errors turn the status red with a shake and post
 * ResetHintTask 1.6 s later to bring back the grey hint; sensor errors also post DismissTask,
 * which closes the dialog and reports failure. VerifyTask either asks QuickLoginManager for a new
 * token, or decrypts the saved token with the cipher FingerprintAuthenticator initialised and
 * posts it to the quick-login verify endpoint. There is one instance of each task so that pending
 * posts can be removed.
 */
package com.valbemex.client.components.fingerprintAuth;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import app.api.QuickLoginManager;
import app.api.NetworkHelper;
import app.api.ServiceLocator;
import app.di2.MainApplication;
import app.di2.PreferenceKeys;
import app.callback.ResultHandler;
import app.fingerprint.FingerprintDisableCallback;
import app.fingerprint.FingerprintErrorHandler;
import com.android.volley.VolleyError;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;

import com.valbemex.client.R;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import k3.b_2;

import m3.e_2;

import util.EventTypes;

public final class FingerprintViewController extends b_2.b_3 {

  public final TextView status;
  public final ImageView icon;
  public final FingerprintActionListener listener;
  public final b_2 helper;
  /**
   * Set by the fragment's onPause before it cancels the signal, so the error that follows is
   * ignored.
   */
  public boolean cancelled;
  /**
   * Non-null only while listening: the fragment sets it in onResume and clears it in onPause.
   */
  public e_2 cancellationController;

  public final ResetHintTask resetHintTask = new ResetHintTask();
  public final VerifyTask verifyTask = new VerifyTask();
  public final DismissTask dismissTask = new DismissTask();

  public FingerprintViewController(b_2 helper, ImageView icon, TextView status, FingerprintActionListener listener) {
    super();
    this.helper = helper;
    this.icon = icon;
    this.status = status;
    this.listener = listener;
  }

  /** A match: the hint's reset is dropped and the mode's step runs. */
  @Override
  public final void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
    // Removes a pending hint reset so it cannot overwrite the screen while the login step runs.
    status.removeCallbacks(resetHintTask);
    // Posted to the icon view so the step runs on the UI thread, not inside the sensor callback.
    icon.post(verifyTask);
  }

  /** A finger the sensor rejected: shown as an error, then the hint again; the sensor listens on. */
  @Override
  public final void onAuthenticationFailed() {
    showError(status.getResources().getString(R.string.generic_fingerprint_error));
  }

  /** The sensor gave up (too many tries, or cancelled by another app): shown, then closed. */
  @Override
  public final void onAuthenticationError(int errorCode, CharSequence error) {
    // Errors after a deliberate cancel are dropped. Otherwise the dialog closes 1600 ms later, the
    // same delay as the hint reset that showError posts.
    if (!cancelled) {
      showError(error);
      icon.postDelayed(dismissTask, 1600L);
    }
  }

  public final void showError(CharSequence error) {
    icon.setImageResource(R.drawable.ic_fingerprint_error);
    TextView status = this.status;
    status.setText(error);
    status.setTextColor(status.getResources().getColor(R.color.valbemexLightRed));
    status.startAnimation(AnimationUtils.loadAnimation(status.getContext(), R.anim.horizontal_shake));
    // Removing the earlier post means two quick errors bring the hint back 1600 ms after the last
    // one, not the first.
    status.removeCallbacks(resetHintTask);
    status.postDelayed(resetHintTask, 1600L);
  }

  final class ResetHintTask implements Runnable {
    public final void run() {
      TextView status = FingerprintViewController.this.status;
      status.setTextColor(status.getResources().getColor(R.color.grey60));
      status.setText(status.getResources().getString(R.string.fingerprint_hint));
      FingerprintViewController.this.icon.setImageResource(2131231066);
    }
  }

  final class VerifyTask implements Runnable {
    public final void run() {
      // A match resets to 0 the failure count that DismissTask sets to 5.
      ServiceLocator.getService(QuickLoginManager.class).fingerprintFailures = 0;
      FingerprintViewController viewController = FingerprintViewController.this;
      FingerprintActionListener listener = viewController.listener;

      if (listener != null) {
        FingerprintDialogController controller = (FingerprintDialogController) listener;

        // The branch comes from EventTypes.ordinal of the mode set by authenticate: case 0 fetches
        // a new token and case 1 decrypts the stored one.
        switch (EventTypes.ordinal(controller.mode)) {
          case 0:
            QuickLoginManager quickLoginManager = ServiceLocator
              .getService(QuickLoginManager.class);
            RequestDispatcher requestDispatcher = MainApplication.dataStore;
            ResultHandler resultHandler = new ResultHandler(1, controller);
            FingerprintDisableCallback disableCallback = new FingerprintDisableCallback(controller);
            quickLoginManager.fetchFingerprintToken(disableCallback, requestDispatcher, resultHandler);
            break;

          case 1:
            String plainToken = MainApplication.getStringPref(PreferenceKeys.Key.fingerprintToken);

            if (TextUtils.isEmpty(plainToken)) {
              controller.onFailure();
            } else {
              Cipher cipher = controller.keyCreator.cipher;
              if (cipher != null) {
                // An empty decode skips doFinal and is handled like a failed decryption.
                byte[] toVerifyData = Base64.decode(plainToken, Base64.DEFAULT);

                byte[] stringBytes = null;

                if (toVerifyData != null && toVerifyData.length != 0) {
                  try {
                    // Wrong padding or block size, as with a token encrypted under another key or
                    // IV, leaves stringBytes null.
                    stringBytes = cipher.doFinal(toVerifyData);
                  } catch (IllegalBlockSizeException | BadPaddingException e) {
                    e.printStackTrace();
                  }
                }

                // An unreadable token is dropped and reported as cleared credentials rather than
                // as a plain failure.
                if (stringBytes == null) {
                  ServiceLocator.getService(QuickLoginManager.class).storeFingerprintToken(null);
                  if (controller.callbacks != null) {
                    controller.callbacks.onCredentialsCleared();
                  }
                } else {
                  // Decoded with the platform default charset.
                  String decryptedToken = new String(stringBytes);
                  if (TextUtils.isEmpty(decryptedToken)) {
                    controller.onFailure();
                  } else {
                    ServiceLocator.getService(QuickLoginManager.class);
                    RequestDispatcher dispatcher = MainApplication.dataStore;
                    AuthResultHandler loginResultHandler = new AuthResultHandler(controller);
                    ErrorHandler loginErrorHandler = new FingerprintErrorHandler(controller, decryptedToken);
                    // The request is sent only when validateRequest accepts the dispatcher and the
                    // handlers.
                    if (NetworkHelper.validateRequest(dispatcher, loginResultHandler, loginErrorHandler)) {
                      if (TextUtils.isEmpty(decryptedToken)) {
                        loginErrorHandler.onError(new VolleyError("token provided is empty or null"));
                      } else {
                        // The token is URL-encoded into a query string, e.g. a+b becomes
                        // token=a%2Bb, and goes with the verify URL and both handlers into an
                        // ApiRequest with method code 1.
                        String encodedQuery = new Uri.Builder()
                          .appendQueryParameter("token", decryptedToken).build().getEncodedQuery();
                        String url = NetworkHelper.buildUrl("/api/v4/quickLogin/verify");
                        dispatcher.dispatch(new ApiRequest(1, url, encodedQuery, loginResultHandler, loginErrorHandler));
                      }
                    }
                  }
                }

              }
            }
        }
      }
    }
  }

  final class DismissTask implements Runnable {
    public final void run() {
      ServiceLocator.getService(QuickLoginManager.class).fingerprintFailures = 5;
      FingerprintViewController viewController = FingerprintViewController.this;
      FingerprintViewController.FingerprintActionListener listener = viewController.listener;

      if (listener != null) {
        FingerprintDialogController controller = (FingerprintDialogController) listener;
        // Closes the dialog before reporting failure, in the same order as the controller's own
        // onFailure.
        controller.dismissDialog();
        if (controller.callbacks != null) {
          controller.callbacks.onFailure();
        }
      }
    }
  }

  public interface FingerprintActionListener {
  }
}

/*
 * Logs errors from the comment delete request sent by CelebrationFragment.deleteComment with a
 * fixed tag, and does nothing else.
 */
package com.valbemex.client.activity.celebrations;

import app.analytics.Logger;
import app.network.ErrorHandler;
import com.android.volley.VolleyError;

public final class CommentDeleteErrorHandler extends ErrorHandler {
  @Override public void onError(VolleyError requestError) {
    Logger.logVolleyError(requestError, "k9.d");
  }
}

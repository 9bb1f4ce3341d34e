/*
 * Handles a failed request from the recognition review screen. It first resets the recognition's
 * sending state to 0 and refreshes the action button. It then tries to read the error body as an
 * API response and show the server's error message. When there is no body, or the body cannot be
 * parsed, it shows the generic network error instead, and only while the fragment is still added.
 */
package app.callback;

import com.valbemex.client.R;
import com.valbemex.client.activity.recognition.RecognitionReviewFragment;

import app.analytics.Logger;
import jsonmodel.ErrorResponse;
import app.network.ErrorHandler;
import net.sydalor.ApiResponse;
import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import org.json.JSONException;

/**
 * Used by {@link RecognitionReviewFragment} to handle network errors, and for Server Messages.
 */
public final class NetworkErrorHandler extends ErrorHandler
{
	public final RecognitionReviewFragment fragment;

	public NetworkErrorHandler(RecognitionReviewFragment parent)
	{
		fragment = parent;
	}

	@Override
	public final void onError(VolleyError error)
	{
		// Handle network errors (either server or connection issues) here //
		final NetworkResponse data;

		// The reset runs before any parsing, so the button is refreshed even when the body is
		// missing or malformed.
		fragment.recognition.sendingState = 0;
		fragment.updateActionButton();

		// The assignment inside the condition keeps the response, so the body is read only when
		// the error, its response and its body are all non-null.
		if (error != null && (data = error.networkResponse) != null && data.data != null)
		{
			try
			{
				final ApiResponse response = new ApiResponse(new String(data.data));
				final ErrorResponse errorResponse = new ErrorResponse(response.getData());
				fragment.showServerError(errorResponse);
			}
			catch (JSONException e)
			{
				e.printStackTrace();
				Logger.logDebugWithTag("unable to parse network error: %s", e.getMessage());
				if (fragment.isAdded())
					fragment.showMessageResource(R.string.SYSTEM_NETWORK_ERROR, -1);
			}
		}
		else
		{
			if (fragment.isAdded())
				fragment.showMessageResource(R.string.SYSTEM_NETWORK_ERROR, -1);
		}
	}
}

/*
 * Converts a failed single-card request into a GenericFailure that holds the UTF-8 decoded
 * response body, then resumes the card coroutine with it.
 */
package celebrations;

import app.core.GenericFailure;
import app.core.Outcome;

import com.valbemex.client.dto.newsfeed.Celebration;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import kotlin.text.Charsets;

import app.network.ErrorHandler;

public final class CelebrationErrorListener extends ErrorHandler {

	public CelebrationErrorListener(CancellableContinuationImpl continuation) {
		this.$cancellableContinuation = continuation;
	}

	private final CancellableContinuation<Outcome<? extends Celebration>> $cancellableContinuation;

	@Override
	public void onError(VolleyError requestError) {
		byte[] bArr;
		Outcome<? extends Celebration> result;
		// Falls back to an empty message when the error, its network response or the response data
		// is absent.
		String str = "";
		if (requestError != null) {
			NetworkResponse response = requestError.networkResponse;
			if (response != null && (bArr = response.data) != null) {
				str = new String(bArr, Charsets.UTF_8);
			}
		}

		result = new GenericFailure<>(str);
		$cancellableContinuation.resumeWith(result);
	}
}

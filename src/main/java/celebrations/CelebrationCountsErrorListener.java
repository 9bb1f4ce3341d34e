/*
 * Turns a failed counts request into a GenericFailure that carries the response body as UTF-8
 * text, then resumes the waiting coroutine with it.
 */
package celebrations;

import app.core.GenericFailure;

import collection.CompactMap;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import kotlin.text.Charsets;

import app.network.ErrorHandler;

import app.core.Outcome;

public final class CelebrationCountsErrorListener extends ErrorHandler {

	public CelebrationCountsErrorListener(CancellableContinuationImpl continuation) {
		this.$cancellableContinuation = continuation;
	}

	private final CancellableContinuation<Outcome<? extends CompactMap<String, Integer>>> $cancellableContinuation;

	@Override
	public void onError(VolleyError requestError) {
		byte[] bArr;
		Outcome<? extends CompactMap<String, Integer>> result;
		// Stays empty when there is no error object, no network response or no body, so the
		// failure always carries a non-null message.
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

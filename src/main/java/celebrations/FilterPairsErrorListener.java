/*
 * Reports a failed filter request to the waiting coroutine as a GenericFailure whose message is
 * the UTF-8 text of the response body.
 */
package celebrations;

import app.core.GenericFailure;
import app.core.Outcome;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.List;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import kotlin.text.Charsets;

import app.network.ErrorHandler;

import pool.NameEntry;

public final class FilterPairsErrorListener extends ErrorHandler {

	public FilterPairsErrorListener(CancellableContinuationImpl continuation) {
		this.$cancellableContinuation = continuation;
	}

	private final CancellableContinuation<Outcome<? extends List<? extends NameEntry<String, String>>>> $cancellableContinuation;

	@Override
	public void onError(VolleyError requestError) {
		byte[] bArr;
		Outcome<? extends List<? extends NameEntry<String, String>>> result;
		// Stays empty unless the error carries a network response with data, so a request that
		// failed with no response at all yields an empty message.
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

/*
 * Resumes the upcoming-celebrations coroutine with a GenericFailure built from the failed
 * request's response body, decoded as UTF-8.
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

import app.model3.Celebration2;

import app.network.ErrorHandler;

public final class ModulesErrorListener extends ErrorHandler {

	public ModulesErrorListener(CancellableContinuationImpl continuation) {
		this.$cancellableContinuation = continuation;
	}

	private final CancellableContinuation<Outcome<? extends List<? extends Celebration2>>> $cancellableContinuation;

	@Override
	public void onError(VolleyError requestError) {
		byte[] bArr;
		Outcome<? extends List<? extends Celebration2>> result;
		// An absent error, response or body leaves the message as the empty string rather than
		// null.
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

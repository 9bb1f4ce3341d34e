/*
 * When the response has no error message, resumes the filter coroutine with localized name pairs
 * built by the celebration service. Responses that do carry a message go to the shared error
 * helper.
 */
package celebrations;

import app.core.Outcome;
import app.core.Success;

import app.api.CelebrationService;
import app.api.ServiceLocator;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import errors.ErrorResponses;

import java.util.ArrayList;
import java.util.List;

import net.sydalor.ApiResponse;

import com.android.volley.Response;

import pool.NameEntry;

public final class FilterPairsListener<T> implements Response.Listener {

	public FilterPairsListener(CancellableContinuationImpl continuation) {
		this.$cancellableContinuation = continuation;
	}

	private final CancellableContinuation<Outcome<? extends List<? extends NameEntry<String, String>>>> $cancellableContinuation;

	@Override
	public void onResponse(Object response) {
		ApiResponse it = (ApiResponse) response;
		int i = 1;
		if (it.getErrorMessage().length() != 0) {
			i = 0;
		}

		final CancellableContinuation cont = $cancellableContinuation;
		if (i == 1) {
			final CelebrationService service = ServiceLocator.getService(CelebrationService.class);

			// The list comes straight from the service and is wrapped without further checks, so
			// whatever it returns, including an empty list, becomes the Success value.
			final ArrayList filters = service.buildLocalizedNames(it);
			cont.resumeWith(new Success<>(filters));
			return;
		}

		if (i == 0) {
			ErrorResponses.resumeWithError(it, cont);
			return;
		}
	}
}

/*
 * Delivers upcoming celebrations to the waiting coroutine. With an empty error message, it parses
 * the items array into Celebration2 models. Otherwise the shared error helper resumes the
 * coroutine with a failure.
 */
package celebrations;

import app.core.Outcome;
import app.core.Success;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import errors.ErrorResponses;

import java.util.List;

import com.android.volley.Response;

import app.api.ServiceLocator;
import app.api.CelebrationService;

import app.model3.Celebration2;

import net.sydalor.ApiResponse;

public final class ModulesListener<T> implements Response.Listener {

	public ModulesListener(CancellableContinuationImpl continuation) {
		this.$cancellableContinuation = continuation;
	}

	private final CancellableContinuation<Outcome<? extends List<? extends Celebration2>>> $cancellableContinuation;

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

			// The items array is mapped to models and passed on as is, with no further filtering
			// or paging.
			final List items = it.getAJSONObjectArray(Celebration2.class, "items");
			cont.resumeWith(new Success<>(items));
			return;
		}

		if (i == 0) {
			ErrorResponses.resumeWithError(it, cont);
			return;
		}
	}
}

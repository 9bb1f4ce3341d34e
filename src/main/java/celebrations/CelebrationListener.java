/*
 * Completes a single-card coroutine. An empty error message means success, and the celebration
 * service parses the response into a card. A non-empty message goes to the shared error path
 * instead.
 */
package celebrations;

import app.core.Outcome;
import app.core.Success;

import androidx.fragment.app.d0_2;

import app.api.CelebrationService;
import app.api.ServiceLocator;

import com.valbemex.client.dto.newsfeed.Celebration;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import errors.ErrorResponses;

import net.sydalor.ApiResponse;

import com.android.volley.Response;

public final class CelebrationListener<T> implements Response.Listener {

	public CelebrationListener(CancellableContinuationImpl continuation) {
		this.$cancellableContinuation = continuation;
	}

	private final CancellableContinuation<Outcome<? extends Celebration>> $cancellableContinuation;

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

			Celebration parsed = service.parseCelebration(it);
			// A null parse result is replaced with a blank card, so the Success value is never
			// null.
			if (parsed == null) {
				parsed = new Celebration();
			}

			cont.resumeWith(new Success<>(parsed));
			return;
		}

		if (i == 0) {
			ErrorResponses.resumeWithError(it, cont);
			return;
		}
	}
}

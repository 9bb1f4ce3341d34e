/*
 * Handles a counts response. When the body reports no error message, it tallies the listed items
 * by celebration type and resumes the coroutine with the tallies. Otherwise it hands the response
 * to the shared error path.
 */
package celebrations;

import app.core.Outcome;
import app.core.Success;

import collection.CompactMap;
import collection.CompactMapBase;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import errors.ErrorResponses;

import java.util.Iterator;
import java.util.List;

import com.android.volley.Response;

import app.api.CelebrationService;
import app.api.ServiceLocator;

import app.model3.Attachment;

import jsonmodel.JsonModel;

import net.sydalor.ApiResponse;

public final class CelebrationCountsListener<T> implements Response.Listener {

	public CelebrationCountsListener(CancellableContinuationImpl continuation, CelebrationRepositoryImpl celebrationRepositoryImpl) {
		this.$cancellableContinuation = continuation;
		this.this$0 = celebrationRepositoryImpl;
	}

	private final CancellableContinuation<Outcome<? extends CompactMap<String, Integer>>> $cancellableContinuation;
	private final CelebrationRepositoryImpl this$0;

	@Override
	public void onResponse(Object response) {
		ApiResponse it = (ApiResponse) response;
		// 1 means the error message is empty and the payload is usable; any non-empty message
		// switches to the error branch.
		int i = 1;
		if (it.getErrorMessage().length() != 0) {
			i = 0;
		}

		final CancellableContinuation cont = $cancellableContinuation;
		if (i == 1) {
			final CelebrationService service = ServiceLocator.getService(CelebrationService.class);

			final List list = it.getAJSONObjectArray(Attachment.class, "items");

			// Counts per celebration type; only the two preset types are counted
			final CompactMapBase<String, Integer> counts = new CompactMap<>();
			Integer zero = 0;
			// Both keys are seeded with 0, so they appear in the result even when no item has that
			// type.
			counts.put("Service Awards", zero);
			counts.put("Birthday", zero);
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				JsonModel module = (Attachment) iterator.next();
				// A null lookup means the type is not one of the two seeded keys, so that item is
				// skipped. For example, types Birthday, Birthday and Anniversary yield Birthday 2
				// and Service Awards 0.
				Integer count = counts.getOrDefault(module.getStringOrEmpty("celebrationType"), null);
				if (count != null) {
					counts.put(module.getStringOrEmpty("celebrationType"), count.intValue() + 1);
				}
			}

			cont.resumeWith(new Success<>(counts));
			return;
		}

		if (i == 0) {
			ErrorResponses.resumeWithError(it, cont);
		}
	}
}

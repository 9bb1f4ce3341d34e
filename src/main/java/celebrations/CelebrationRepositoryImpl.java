/*
 * Implements each celebration query as a suspending call by bridging callback-based network
 * requests to coroutines. Each method wraps the caller's continuation in a cancellable
 * continuation and creates a success listener and an error listener that share it. It hands both
 * to the celebration service or the request dispatcher and returns the continuation's result.
 * Whichever listener fires resumes that continuation, which delivers either a Success or a failure
 * Outcome to the caller.
 */
package celebrations;

import app.core.Outcome;

import android.net.Uri;

import app.api.CelebrationService;
import app.api.NetworkHelper;
import app.api.ServiceLocator;

import app.di2.MainApplication;

import app.model3.Celebration2;

import app.network.ErrorHandler;
import app.network.RequestDispatcher;

import app.network2.ApiRequest;

import app.newsfeed2.CardDetailsSpecification;

import app.packages.TimeUtils;

import collection.CompactMap;

import com.valbemex.client.dto.newsfeed.Celebration;

import kotlinx.coroutines.CancellableContinuationImpl;

import com.android.volley.Response;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import pool.NameEntry;

public final class CelebrationRepositoryImpl implements CelebrationDataSource {

	@Override
	public Object getCelebrationCounts(Continuation<? super Outcome<? extends CompactMap<String, Integer>>> completion) {
		// Resume mode 1 is the cancellable mode. initCancellability runs before the continuation
		// reaches any listener, so cancellation of the calling coroutine is tracked from the
		// start.
		final CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
		continuation.initCancellability();

		final CelebrationService service = ServiceLocator.getService(CelebrationService.class);
		final RequestDispatcher requestDispatcher = MainApplication.dataStore;
		final Response.Listener listener = new CelebrationCountsListener<>(continuation, this);
		final ErrorHandler errorListener = new CelebrationCountsErrorListener(continuation);
		service.fetchUpcomingCelebrations(requestDispatcher, listener, errorListener);

		// Returns the coroutine-suspended marker while the request is still running, or the
		// outcome directly if a listener has already resumed the continuation.
		return continuation.getResult();
	}

	@Override
	public Object getCelebration(CardDetailsSpecification spec, Continuation<? super Outcome<? extends Celebration>> completion) {
		final CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
		continuation.initCancellability();

		// /api/v4/celebration/card?cardPK={pk}&accessKey={key}
		final String url = Uri.parse(NetworkHelper.buildUrl("/api/v4/celebration/card"))
				.buildUpon()
				.appendQueryParameter("cardPK", spec.cardId)
				.appendQueryParameter("accessKey", spec.cardAccessKey)
				.build()
				.toString();
		final ApiRequest request = new ApiRequest(0, url, null, new CelebrationListener<>(continuation), new CelebrationErrorListener(continuation));

		// Caching is off, so every call fetches the card afresh rather than reusing an earlier
		// response.
		request.setShouldCache(false);
		// Registered before enqueueing, so cancelling the calling coroutine at any point after
		// this also cancels the request.
		continuation.invokeOnCancellation(new CancelRequestOnError(request));
		MainApplication.dataStore.enqueue(request);

		return continuation.getResult();
	}

	@Override
	public Object getCelebrationModules(CelebrationsSpecification spec, Continuation<? super Outcome<? extends List<? extends Celebration2>>> completion) {
		final CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
		continuation.initCancellability();

		// Start of the query window as supplied by TimeUtils; the end below is computed from the
		// zone TimeUtils gives.
		String startDate = TimeUtils.getNowZonedDateTime();

		// Window ends one day short of a year from now
		final ZonedDateTime nowZonedDateTime = ZonedDateTime.now(TimeUtils.getZoneId())
				.plusDays(364L)
				.truncatedTo(ChronoUnit.SECONDS);
		// Truncation drops fractions of a second, so a time of 10:15:30.5 becomes 10:15:30 on the
		// day 364 days later, formatted with its zone offset.
		final String endDate = nowZonedDateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);

		final CelebrationService service = ServiceLocator.getService(CelebrationService.class);
		final RequestDispatcher requestDispatcher = MainApplication.dataStore;
		final Response.Listener listener = new ModulesListener<>(continuation);
		final ErrorHandler errorListener = new ModulesErrorListener(continuation);
		// Only the type and visibility are taken from the specification; the service receives them
		// together with the date window.
		final String celebrationType = spec.celebrationType;
		final String celebrationVisibility = spec.celebrationVisibility;
		service.fetchUpcomingCelebrationsHierarchy(
				requestDispatcher,
				listener,
				errorListener,
				startDate,
				endDate,
				celebrationType,
				celebrationVisibility
		);

		return continuation.getResult();
	}

	@Override
	public Object getCelebrationFilters(Continuation<? super Outcome<? extends List<? extends NameEntry<String, String>>>> completion) {
		final CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(completion), 1);
		continuation.initCancellability();

		final CelebrationService service = ServiceLocator.getService(CelebrationService.class);
		final RequestDispatcher requestDispatcher = MainApplication.dataStore;
		final Response.Listener filterListener = new FilterPairsListener<>(continuation);
		final ErrorHandler errorListener = new FilterPairsErrorListener(continuation);
		// Filter pairs arrive through FilterPairsListener, which has the service build localized
		// name entries from the response.
		service.fetchCelebrationHierarchies(requestDispatcher, filterListener, errorListener);

		return continuation.getResult();
	}
}

/*
 * A Kotlin one-argument function that ignores its argument and cancels the captured request, for
 * use as a coroutine cancellation handler.
 */
package celebrations;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.network2.ApiRequest;

public final class CancelRequestOnError extends Lambda implements Function1 {

	public CancelRequestOnError(ApiRequest request) {
		super(1);
		this.$request = request;
	}

	private final ApiRequest $request;

	@Override
	public Object invoke(Object obj) {
		this.$request.cancel();
		return Unit.INSTANCE;
	}
}

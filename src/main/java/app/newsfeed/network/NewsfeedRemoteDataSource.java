/*
 * Performs the three newsfeed calls over Volley and bridges each one into a coroutine. Every
 * method follows the same order. It wraps the caller's continuation in a cancellable one and
 * builds an ApiRequest whose listeners resume that wrapper. It then turns off caching and
 * registers a hook that cancels the request if the coroutine is cancelled. Last, it adds the
 * request to MainApplication.dataStore and returns getResult() so the caller suspends until a
 * listener fires. Transport errors arrive as failure values built from the response body.
 */
package app.newsfeed.network;

import android.net.Uri;
import androidx.fragment.app.d0_2;
import app.api.NetworkHelper;
import app.core.GenericFailure;
import app.core.JsonUtils;
import app.core.Outcome;
import app.core.Success;
import app.di2.MainApplication;
import errors.ErrorResponses;
import app.member2.CurrentMember;
import app.network.ErrorHandler;
import app.network2.ApiRequest;
import app.newsfeed.recognition.PointsRecord;
import app.newsfeed2.BoostEventSpecification;
import app.newsfeed2.EventCommentSpecification;
import com.valbemex.client.osiris.boost.repository.MentionData;
import java.util.Arrays;
import kotlin.Unit;
import net.sydalor.ApiResponse;
import kotlin.coroutines.Continuation;
import kotlin.text.Charsets;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import support.MiscUtils;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NewsfeedRemoteDataSource implements NewsfeedDataSource {

    @Override
    public Object fetchBoosts(final BoostEventSpecification specification, final Continuation<? super Outcome<PointsRecord>> continuation) {
        // Resume mode 1 is the cancellable mode used by suspendCancellableCoroutine; intercepted
        // makes the resume dispatch on the caller's dispatcher.
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // Required before the wrapper is used, so that cancelling the caller's job also cancels
        // this wrapper.
        cancellable.initCancellability();
        // The HTTP method comes from the specification here, unlike fetchComments.
        final int method = specification.requestMethod;

        // The event id fills the single %s, e.g. id 42 gives /api/v5/newsfeed-events/42/boosts
        // before NetworkHelper.buildUrl is applied.
        String path = String.format("/api/v5/newsfeed-events/%s/boosts", Arrays.copyOf(new Object[]{specification.newsfeedEventId}, 1));
        Intrinsics.checkNotNullExpressionValue(path, "format(this, *args)");
        String url = Uri.parse(NetworkHelper.buildUrl(path)).toString();
        Intrinsics.checkNotNullExpressionValue(url, "parse(NetworkService.bui\u2026feedEventId))).toString()");

        // No request body; the two listeners below are the only code that resumes the wrapper.
        final ApiRequest request = new ApiRequest(
          method
          , url
          , null
          , new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                ApiResponse it = (ApiResponse) response;
                final int isSuccess = it.getErrorMessage().length() == 0 ? 1 : 0;
                CancellableContinuation cancellable1 = cancellable;
                Object failure;
                if (isSuccess == 1) {
                    failure = new Success(new PointsRecord(it));
                    cancellable1.resumeWith(failure);
                } else if (isSuccess == 0) {
                    // A non-empty error message hands the response and the wrapper to
                    // ErrorResponses.resumeWithError instead of resuming here.
                    ErrorResponses.resumeWithError(it, cancellable1);
                }

            }
        }, new ErrorHandler() {
            @Override
            public void onError(VolleyError error) {
                // Empty unless the error carries response data, which is decoded as UTF-8.
                String errorBody = "";
                if (error != null) {
                    NetworkResponse networkResponse = error.networkResponse;
                    if (networkResponse != null) {
                        byte[] buffer = networkResponse.data;
                        if (buffer != null) {
                            errorBody = new String(buffer, Charsets.UTF_8);
                        }
                    }
                }

                Object failure = new GenericFailure(errorBody);
                cancellable.resumeWith(failure);
            }
        });
        // Volley does not cache the response, so each call goes to the network.
        request.setShouldCache(false);

        // Cancelling a Volley request stops its listeners from being called, so a cancelled
        // coroutine is not resumed later by this request.
        cancellable.invokeOnCancellation((Function1) (new Function1() {
            @Override
            public Object invoke(Object e) {
                e = (Throwable) e;
                request.cancel();
                return Unit.INSTANCE;
            }
        }));

        // Added only after the listeners and the cancellation hook are in place.
        MainApplication.dataStore.add(request);
        // Returns the suspension marker while the request is pending; the caller resumes when a
        // listener calls resumeWith.
        return cancellable.getResult();
    }

    @Override
    public Object fetchComments(final EventCommentSpecification specification, final Continuation continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();

        String path = String.format("/api/v5/newsfeed-events/%s/comments", Arrays.copyOf(new Object[]{specification.newsfeedEventId}, 1));
        Intrinsics.checkNotNullExpressionValue(path, "format(this, *args)");
        String value;

        value = Uri.parse(NetworkHelper.buildUrl(path)).toString();
        Intrinsics.checkNotNullExpressionValue(value, "if (requestMethod == Req\u2026.toString()\n            }");
        String url = value;

        lq.k_2 moshiHolder = JsonUtils.moshi;
        // Serialises the mentioned users as MentionData JSON with the shared Moshi adapter. This
        // happens even when the comment is empty and the JSON goes unused.
        String mentionJson = JsonUtils.toJsonAdapter(new MentionData(specification.mentionedUsers), MiscUtils.adapterFor(JsonUtils.getMoshi(), Reflection.typeOf(MentionData.class)));

        // An empty comment is sent without a body.
        if (specification.comment.length() == 0) {
			value = null;
        } else {
            // Form-encoded body such as comment=hi%20there&mentionData=..., with both values
            // percent-encoded by Uri.Builder.
            value = (new android.net.Uri.Builder()).appendQueryParameter("comment", specification.comment).appendQueryParameter("mentionData", mentionJson).build().getEncodedQuery();
        }

        final String body = value;
        // Method 1 is used regardless of the specification. Both listeners resume the same wrapper
        // with a CommentFailure on failure rather than going through ErrorResponses.
        final ApiRequest request = new ApiRequest(
          1
          , url
          , body
          , new CommentsResponseListener<>(cancellable)
          , new CommentsErrorListener(cancellable)
        );
        request.setShouldCache(false);

        // Performs the same request cancel as the inline hooks in the other two methods.
        cancellable.invokeOnCancellation((Function1) (new CommentsCancelHandler(request)));

        MainApplication.dataStore.add(request);
        return cancellable.getResult();
    }

    @Override
    public Object fetchMyInfo(Continuation<? super Outcome<? extends CurrentMember>> cont) {
        final CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(
            IntrinsicsKt.intercepted(cont)
            , 1
        );
        cancellable.initCancellability();

        // Method 0 on a fixed v2 path with no body; no specification is involved.
        final ApiRequest request = new ApiRequest(
            0
            , NetworkHelper.buildUrl("/api/v2/user/my_info")
            , null
            , new Response.Listener<ApiResponse>() {
                @Override
                public void onResponse(ApiResponse it) {
                    int isSuccess = it.getErrorMessage().length() == 0 ? 1 : 0;
                    CancellableContinuation cancellable1 = cancellable;
                    Object failure;
                    if (isSuccess == 1) {
                    // The member is built from the response's data payload only.
                    failure = new Success<>(new CurrentMember(it.getData()));
                    cancellable1.resumeWith(failure);
                    } else if (isSuccess == 0) {
                        ErrorResponses.resumeWithError(it, cancellable1);
                    }

                }
            }
            , new ErrorHandler() {
                @Override
                public void onError(VolleyError error) {
                    String errorBody = "";
                    if (error != null) {
                        NetworkResponse networkResponse = error.networkResponse;
                        if (networkResponse != null) {
                            byte[] buffer = networkResponse.data;
                            if (buffer != null) {
                                errorBody = new String(buffer, Charsets.UTF_8);
                            }
                        }
                    }

                    // Same body-to-GenericFailure conversion as in fetchBoosts.
                    Object failure = new GenericFailure<>(errorBody);
                    cancellable.resumeWith(failure);
                }
            });
        request.setShouldCache(false);

        cancellable.invokeOnCancellation(
	        new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable throwable) {
                    request.cancel();
		            return Unit.INSTANCE;
                }
            }
        );

        MainApplication.dataStore.add(request);
        return cancellable.getResult();
    }
}

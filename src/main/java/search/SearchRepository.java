/*
 * Runs a user search as a suspending Volley request. search builds the query URL from a
 * SearchSpecification and wires listeners that resume one cancellable continuation with a Success
 * or failure Outcome. It then links coroutine cancellation to cancelling the request, queues the
 * request and suspends. The continuation is the only state the listeners share.
 */
package search;

import android.net.Uri;

import androidx.fragment.app.d0_2;

import app.api.NetworkHelper;
import app.di2.MainApplication;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import errors.ResponseErrors;
import app.member.MemberListDto;
import app.core.GenericFailure;
import app.core.Outcome;
import app.core.Success;
import app.network2.ApiRequest;

import net.sydalor.ApiResponse;

import collections.CollectionDefaults;

import kotlin.coroutines.Continuation;

import kotlin.text.Charsets;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SearchRepository implements SearchApi {

    @Override
    public final Object search(SearchSpecification searchSpecification, Continuation<? super Outcome<MemberListDto>> continuation) {
        // initCancellability must run before the continuation is handed to the listeners and the
        // cancellation handler.
        CancellableContinuationImpl outcomeContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        outcomeContinuation.initCancellability();
        
        String url = Uri.parse(NetworkHelper.buildUrl("/api/v5/search"))
                .buildUpon()
                .appendQueryParameter("q", searchSpecification.query)
                .appendQueryParameter("permissionFilters", searchSpecification.permissionFilters)
                .appendQueryParameter("searchTypes", searchSpecification.searchTypes)
                .appendQueryParameter("limit", String.valueOf(searchSpecification.limit))
                .appendQueryParameter("excludedUserIds", CollectionDefaults.joinToString(searchSpecification.excludedUserIds, null, null, null, null, 63))
                .build()
                .toString();
        
        ApiRequest request = new ApiRequest(0, url, null,
                new SuccessListener<>(outcomeContinuation),
                new BodyListener(outcomeContinuation)
        );
        // With caching off, every search reaches the server instead of reusing a stored response.
        request.setShouldCache(false);
        
        // Registered before the request is queued, so a cancellation arriving at any point after
        // queueing also cancels the network call.
        outcomeContinuation.invokeOnCancellation(new CancelOnError(request));
        
        MainApplication.dataStore.add(request);
        
        // Returns the suspension marker, or the Outcome directly if a listener has already resumed
        // the continuation.
        return outcomeContinuation.getResult();
    }
    
    public static final class BodyListener implements Response.ErrorListener {
        public final CancellableContinuation<Outcome<MemberListDto>> continuation;

        public BodyListener(CancellableContinuationImpl outcomeContinuation) {
            continuation = outcomeContinuation;
        }

        @Override
        public final void onErrorResponse(VolleyError requestError) {
            // The body stays empty when there is no error object, no network response or no body
            // bytes.
            String body = "";
            if (requestError != null) {
                NetworkResponse networkResponse = requestError.networkResponse;
                if (networkResponse != null) {
                    byte[] data = networkResponse.data;
                    if (data != null) {
                        body = new String(data, Charsets.UTF_8);
                    }
                }
            }
            // Volley errors always resume the coroutine as a GenericFailure carrying the UTF-8
            // decoded body; no exception is thrown into the caller.
            continuation.resumeWith(new GenericFailure(body));
        }
    }
    
    public static final class SuccessListener<T> implements Response.Listener {
        public final CancellableContinuation<Outcome<MemberListDto>> outcomeContinuation;

        @Override
        public final void onResponse(Object obj) {
            CancellableContinuation<Outcome<MemberListDto>> continuation;
            Outcome outcome;
            ApiResponse response = (ApiResponse) obj;
            boolean success;
            
            // An empty error message marks success, and any text sends the response to
            // ResponseErrors.resumeWithError together with the continuation.
            if (response.getErrorMessage().length() == 0) {
                success = true;
            } else {
                success = false;
            }
            
            continuation = this.outcomeContinuation;
            if (success) {
                continuation.resumeWith(new Success(new MemberListDto(response)));
            } else if (!success) {
                ResponseErrors.resumeWithError(response, continuation);
            }
        }

        public SuccessListener(CancellableContinuationImpl outcomeContinuation) {
            this.outcomeContinuation = outcomeContinuation;
        }
    }
    
    /**
     * Cancellation handler that ignores the cause passed as its single argument, cancels the
     * Volley request and returns Unit, as the Kotlin function type requires.
     */
    public static final class CancelOnError extends Lambda implements Function1 {
        public final ApiRequest request;

        @Override
        public final Object invoke(Object obj) {
            request.cancel();

            return Unit.INSTANCE;
        }

        public CancelOnError(ApiRequest volleyNetworkRequest) {
            super(1);
            request = volleyNetworkRequest;
        }
    }
}

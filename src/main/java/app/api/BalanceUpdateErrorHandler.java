/*
 * Handles a failed request in the one-at-a-time queue kept in the static
 * EventRequests.pendingBoostRequests, which it shares with BalanceUpdateResponseHandler. The head
 * of that list is the request in flight; on failure the next request is sent before the error
 * reaches the caller's listener.
 */
package app.api;

import java.util.ArrayList;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import com.android.volley.Response;

public final class BalanceUpdateErrorHandler extends ErrorHandler
{

    @Override
    public final void onError(VolleyError requesterror)
    {
        // Drop the failed request and send the next queued one, if any.
        ArrayList arraylist = EventRequests.pendingBoostRequests;
        // Assumes the failed request is still at index 0; an empty list makes remove(0) throw
        // IndexOutOfBoundsException.
        arraylist.remove(0);
        if (!arraylist.isEmpty())
        {
            Request cancellable = (Request)arraylist.get(0);
            dispatcher.enqueue(cancellable);
        }
        failureCallback.onErrorResponse(requesterror);
    }

    public final EventRequests owner;
    public final RequestDispatcher dispatcher;
    public final Response.ErrorListener failureCallback;

    public BalanceUpdateErrorHandler(EventRequests eventrequests, RequestDispatcher requestdispatcher, Response.ErrorListener errorlistener)
    {
        owner = eventrequests;
        dispatcher = requestdispatcher;
        failureCallback = errorlistener;
    }
}

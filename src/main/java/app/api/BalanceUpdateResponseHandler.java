/*
 * Handles a successful balance update. It copies point balances from the response data into the
 * member's budget accounts. It then advances the static EventRequests.pendingBoostRequests queue,
 * which BalanceUpdateErrorHandler advances on failure, and finally passes the response to the
 * caller's listener. Balances come from an optional purchasePoints object and an optional budgets
 * map keyed by account pk; accounts the budget cannot find are left unchanged.
 */
package app.api;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.budget.model.Account;
import app.di2.MainApplication;
import com.android.volley.Request;
import app.network.RequestDispatcher;
import net.sydalor.ApiResponse;
import text.MessageBuilder;
import unnamed.MiscHelpers;
import com.android.volley.Response;

public final class BalanceUpdateResponseHandler implements Response.Listener
{

    @Override
    public final void onResponse(Object obj)
    {
        ApiResponse apiresponse = (ApiResponse)obj;
        // The data must be a JSONObject or the casts below throw. Null data skips every balance
        // update, but the queue still advances.
        Object obj1 = apiresponse.getData();
        if (obj1 != null)
        {
            Object obj2 = ((JSONObject) (obj1)).opt("purchasePoints");
            if (obj2 != null && (obj2 instanceof JSONObject))
            {
                JSONObject purchasepoints = (JSONObject)obj2;
                String s = purchasepoints.optString("account_pk", null);
                // optInt gives 0 when balance is missing or not numeric, so such a response sets
                // the account to 0.
                int i = purchasepoints.optInt("balance");
                Account account = MainApplication.settings.getBudget().findAccount(s);
                if (account != null)
                {
                    account.setBalance(i);
                }
            }
            // Each budgets key is an account pk: {"A1": {"budget_remaining": {"points": 250}}}
            // sets account A1 to 250.
            obj2 = ((JSONObject) (obj1)).opt("budgets");
            if (obj2 != null && (obj2 instanceof JSONObject))
            {
                obj2 = (JSONObject)obj2;
                Iterator iterator = ((JSONObject) (obj2)).keys();
                while (iterator.hasNext()) 
                {
                    String s = (String)iterator.next();
                    try
                    {
                        int j = ((JSONObject) (obj2)).getJSONObject(s).getJSONObject("budget_remaining").optInt("points");
                        Account account = MainApplication.settings.getBudget().findAccount(s);
                        if (account != null)
                        {
                            account.setBalance(j);
                        }
                    }
                    catch (JSONException jsonexception)
                    {
                        // An entry without budget_remaining is logged and skipped, and the
                        // remaining keys are still applied.
                        MiscHelpers.logJsonError(jsonexception, MessageBuilder.build("unable to update balance for account ", s, ": "), "wd.c0");
                    }
                }
            }
        }
        // Drop the finished request and send the next queued one, if any.
        obj1 = EventRequests.pendingBoostRequests;
        ((ArrayList) (obj1)).remove(0);
        // The queue moves on before successCallback runs, so the next request is already enqueued
        // when the caller hears of this one.
        if (!((ArrayList) (obj1)).isEmpty())
        {
            Request cancellable = (Request)((ArrayList) (obj1)).get(0);
            dispatcher.enqueue(cancellable);
        }
        successCallback.onResponse(apiresponse);
    }

    public final EventRequests owner;
    public final RequestDispatcher dispatcher;
    public final Response.Listener successCallback;

    public BalanceUpdateResponseHandler(EventRequests eventrequests, RequestDispatcher requestdispatcher, Response.Listener successlistener)
    {
        owner = eventrequests;
        dispatcher = requestdispatcher;
        successCallback = successlistener;
    }
}

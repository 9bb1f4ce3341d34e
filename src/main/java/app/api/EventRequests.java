/*
 * Builds newsfeed event requests for the dispatcher: fetching one event with or without a session,
 * liking or unliking, and boosting. It also has two helpers, one that picks an event tint colour
 * and one that builds title summaries. Two static fields are shared across calls: the cached tint
 * palette and the list of pending boost requests. A boost validates the dispatcher, form-encodes
 * its parameters and joins the pending list, and it is only enqueued when it is the sole entry.
 * Its success listener merges the returned budgets into the stored budget summary, marks the event
 * as boosted and reports status through EventBus.
 */
package app.api;

import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import com.valbemex.client.R;

import analytics4.AnalyticsTracker;
import app.analytics.AnalyticsEvents;
import app.analytics.Logger;
import app.approvals.ResponseHandler;
import app.budget.model.Account;
import app.budget.model.BudgetAccount;
import app.budget.model.BudgetModule;
import app.budget.model.SharedBudgetAccount;
import app.di2.MainApplication;
import app.member2.BudgetSummary;
import app.member2.UserProfile;
import app.model2.ContentItem;
import app.model3.NewsfeedEvent;
import app.network.ErrorHandler;
import app.network.RequestDispatcher;
import app.network2.ApiRequest;
import app.newsfeed3.FeedItemRef;
import common.IdGenerator;
import feed.comment.SocialActionPresenter.NoOpCallback;
import jsonmodel.JsonModel;
import net.sydalor.ApiResponse;
import com.android.volley.VolleyError;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.greenrobot.eventbus.EventBus;
import com.android.volley.Response;

public final class EventRequests extends ApiHelper {

    /**
     * Shared by every boostEvent call. boostEvent appends each boost here and enqueues only when
     * the list holds exactly one entry, so a boost added behind an earlier one is only listed and
     * is not enqueued by that call.
     */
    public static final ArrayList<ApiRequest> pendingBoostRequests = new ArrayList<>();
    /**
     * Palette cache, null until first needed. It is filled from the first Resources passed to
     * getTintColour or getTintColours and then kept in this static field.
     */
    public static int[] eventTintColours;

    /**
     * Fetch the event data for a single event
     *
     * @return ApiRequest or null
     */
    public static ApiRequest fetchEvent(RequestDispatcher requestQueue, Response.Listener listener, ErrorHandler errorListener, String eventPk) {

        if (!NetworkHelper.validateRequest(requestQueue, listener, errorListener)) {
            return null;
        }

        // An empty or null pk is reported through errorListener as a VolleyError and nothing is
        // queued, so the caller gets both the null return and an error callback.
        if (TextUtils.isEmpty(eventPk)) {
            errorListener.onErrorResponse(new VolleyError("invalid pk value"));
            return null;
        }

        String url = NetworkHelper.buildUrl("/api/v2/apps/news_feed/get_event");
        Uri.Builder builder = Uri.parse(url).buildUpon();
        builder.appendQueryParameter("event_pk", eventPk);

        // Method code 0 (Volley's GET value). The request is returned so the caller keeps a handle
        // on it after queuing.
        ApiRequest apiRequest = new ApiRequest(0, builder.build().toString(), null, listener, errorListener);
        requestQueue.enqueue(apiRequest);
        return apiRequest;
    }

    /**
     * Fetch a single event without a session, as an event link opens it: the link's access key
     * stands in for the login. Otherwise as fetchEvent.
     */
    public static ApiRequest fetchPublicEvent(RequestDispatcher requestQueue, Response.Listener listener, ErrorHandler errorListener, String eventPk, String accessKey) {
        if (!NetworkHelper.validateRequest(requestQueue, listener, errorListener)) {
            return null;
        }
        if (TextUtils.isEmpty(eventPk)) {
            errorListener.onErrorResponse(new VolleyError("invalid pk value"));
            return null;
        }
        // Strings.nullToEmpty means a null access key is still sent, as an empty access_key
        // parameter, rather than being left out.
        Uri.Builder builder = Uri.parse(NetworkHelper.buildUrl("/api/v2/apps/news_feed/get_public_event")).buildUpon()
                .appendQueryParameter("event_pk", eventPk)
                .appendQueryParameter("access_key", Strings.nullToEmpty(accessKey));
        ApiRequest apiRequest = new ApiRequest(0, builder.build().toString(), null, listener, errorListener);
        requestQueue.enqueue(apiRequest);
        return apiRequest;
    }

    /**
     * Picks the tint colour for an event from the pks of the given users.
     */
    public static int getTintColour(Resources resources, ArrayList<UserProfile> users) {
        // index holds a running sum of numeric user pks reduced modulo the palette length. For
        // example, pks "7" and "12" with a five-colour palette give 7 % 5 = 2, then (2 + 12) % 5 =
        // 4, so colour 4 is returned.
        int index = 0;

        // With no users the palette is never loaded and the fixed valbemexPrime colour is
        // returned.
        if (users.size() > 0) {

            if (eventTintColours == null) {
                eventTintColours = resources.getIntArray(R.array.eventTintColours);
            }

            for (UserProfile user : users) {
                try {
                    // A pk that is not an integer is logged and skipped, leaving index unchanged,
                    // so a list made up only of such users yields colour 0.
                    index += Integer.parseInt(user.getUserPk());
                    index %= eventTintColours.length;
                } catch (NumberFormatException e) {
                    Logger.logError("wd.c0", "Unable to convert number to integer: " + e.getMessage());
                    e.printStackTrace();
                }
            }

            return eventTintColours[index];
        } else {
            return resources.getColor(R.color.valbemexPrime);
        }
    }

    /**
     * The event tint palette, loaded once from R.array.eventTintColours and shared with
     * getTintColour.
     */
    public int[] getTintColours(Resources resources) {
        if (eventTintColours == null) {
            eventTintColours = resources.getIntArray(R.array.eventTintColours);
        }
        return eventTintColours;
    }

    public static void sendLikeToggle(RequestDispatcher requestQueue, ResponseHandler listener, NoOpCallback errorListener,
                                      NewsfeedEvent item, boolean shouldLike) {
        if (!NetworkHelper.validateRequest(requestQueue, listener, errorListener)) {
            return;
        }

        String url;
        // Like and unlike are separate endpoints. For both, the event and module pks go in a
        // form-encoded body.
        if (shouldLike) {
            url = NetworkHelper.buildUrl("/api/v2/newsfeed/like");
        } else {
            url = NetworkHelper.buildUrl("/api/v2/newsfeed/unlike");
        }

        // This builder has no scheme or host and is used only to produce an encoded query string.
        // That string becomes the request body, while the URL stays bare.
        Uri.Builder builder = new Uri.Builder();
        builder.appendQueryParameter("event_pk", item.getPk());
        // module_pk is sent only when the event has a newsfeed and that newsfeed has a module pk;
        // otherwise the server gets the event pk alone.
        if (item.getNewsfeed() != null && item.getNewsfeed().getModulePk() != null) {
            builder.appendQueryParameter("module_pk", item.getNewsfeed().getModulePk());
        }

        String queryString = builder.build().getEncodedQuery();

        // Method code 1 (Volley's POST value). Nothing is returned to the caller.
        ApiRequest apiRequest = new ApiRequest(1, url, queryString, listener, errorListener);

        requestQueue.enqueue(apiRequest);
    }

    public enum FavoriteState {
        FAVORITED, UNFAVORITED
    }

    /**
     * Sends a boost for one event with the given cost centre and reports progress as FeedItemRef
     * events on the default EventBus. Status 2 is posted at the end of this method, 1 when the
     * server reports success, and 3 on an unsuccessful response or an error callback. It uses the
     * app-wide dataStore dispatcher rather than one passed in.
     */
    public final void boostEvent(final NewsfeedEvent newsfeedEvent, final String costCenterValue) {
        final RequestDispatcher requestQueue = MainApplication.dataStore;
        final Response.Listener postBoostListener = new Response.Listener() {
            @Override
            public final void onResponse(Object o) {
                // The response is cast to ApiResponse without a check. On success the returned
                // budgets are merged into the stored budget summary before the event itself is
                // updated.
                ApiResponse result = (ApiResponse) o;
                if (result.isSuccess()) {
                    JsonModel data = result.getData();
                    // merge the returned budgets and purchase points into one budget summary
                    BudgetSummary updateBudgets = new BudgetSummary();
                    JsonModel budgets = data.getAJSONObject(JsonModel.class, "budgets", true);
                    try {
                        // The returned budgets object is placed under recognition_budgets. A
                        // failure here is only logged, and the purchase point keys are still
                        // copied below.
                        updateBudgets.put("recognition_budgets", budgets);
                    } catch (JSONException e) {
                        Logger.logWarning("wd.c0", "unable to move budgets to recognition accounts key");
                        e.printStackTrace();
                    }
                    // Each top-level key of purchasePoints is copied beside recognition_budgets,
                    // so both kinds of account are read back together through getAllAccounts. A
                    // key that fails to copy is logged and skipped.
                    JSONObject purchasePoints = data.getAJSONObject(JsonModel.class, "purchasePoints", true);
                    Iterator<String> keys = purchasePoints.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        try {
                            updateBudgets.put(key, purchasePoints.get(key));
                        } catch (JSONException e) {
                            Logger.logWarning("wd.c0", "unable to move " + key + " to new budget object");
                            e.printStackTrace();
                        }
                    }
                    BudgetSummary userBudgetSummary = MainApplication.settings.getBudget();
                    // Accounts with a known id only get their balance updated. New accounts are
                    // appended to the list for their type. Any other type replaces the points purchase account,
                    // so only the last such account is kept.
                    for (Account account : (ArrayList<Account>) updateBudgets.getAllAccounts()) {
                        Account existing = userBudgetSummary.findAccount(account.getAccountPk());
                        if (existing != null) {
                            existing.setBalance(account.getBalance());
                            continue;
                        }
                        if (account instanceof BudgetAccount) {
                            userBudgetSummary.getGroupBudgets().add((BudgetAccount) account);
                            continue;
                        }
                        if (account instanceof SharedBudgetAccount) {
                            userBudgetSummary.getSharedPurchasePointAccounts().add((SharedBudgetAccount) account);
                            continue;
                        }
                        if (account instanceof BudgetModule) {
                            userBudgetSummary.getRecognitionBudgets().add((BudgetModule) account);
                            continue;
                        }
                        userBudgetSummary.pointsPurchaseAccount = account;
                    }
                    // After the merge, total_to_give is recomputed as the sum of every account
                    // balance in the stored summary, not just the accounts this boost returned.
                    int totalToGive = 0;
                    for (Account account : (ArrayList<Account>) userBudgetSummary.getAllAccounts()) {
                        totalToGive += account.getBalance();
                    }
                    try {
                        userBudgetSummary.put("total_to_give", totalToGive);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The current user is added to the event's boosters and you_boosted is set on
                    // the event's own data.
                    newsfeedEvent.getBoostUsers().add(MainApplication.settings.toSlimMember());
                    EventBus.getDefault().postSticky(new IdGenerator());
                    try {
                        newsfeedEvent.put("you_boosted", true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    AnalyticsEvents.trackNewsfeedOpened("PFA (Android)");
                    ServiceLocator.getService(AnalyticsTracker.class).logSimpleEvent("Boost");
                    EventBus.getDefault().post(new FeedItemRef(newsfeedEvent, costCenterValue, 1));
                } else {
                    EventBus.getDefault().post(new FeedItemRef(newsfeedEvent, costCenterValue, 3));
                }
                // flagged is cleared on success and on an unsuccessful response; the error handler
                // clears it too.
                newsfeedEvent.flagged = false;
            }
        };

        final ErrorHandler postBoostErrorHandler = new ErrorHandler() {
            @Override
            public final void onError(com.android.volley.VolleyError error) {
                newsfeedEvent.flagged = false;
                EventBus.getDefault().post(new FeedItemRef(newsfeedEvent, costCenterValue, 3));
            }
        };

        // If validation fails or the event is null, nothing is queued, yet status 2 is still
        // posted at the end.
        if (NetworkHelper.validateRequest(requestQueue, postBoostListener, postBoostErrorHandler)) {
            if (newsfeedEvent != null) {
                // Parameters go in a form-encoded body, with source fixed to native_android and
                // costCenterValue sent as given.
                Uri.Builder builder = new Uri.Builder()
                        .appendQueryParameter("event_pk", newsfeedEvent.getPk())
                        .appendQueryParameter("cost_center_entity_value", costCenterValue)
                        .appendQueryParameter("source", "native_android");
                String query = builder.build().getEncodedQuery();
                String url = NetworkHelper.buildUrl("/api/v2/boost/event");
                // The listener and error handler built above are wrapped in balance-update
                // handlers, which also receive this instance and the dispatcher; the request holds
                // only the wrappers.
                ApiRequest boostRequest = new ApiRequest(1, url, query, new BalanceUpdateResponseHandler(this, requestQueue, postBoostListener), new BalanceUpdateErrorHandler(this, requestQueue, postBoostErrorHandler));

                // boosts are sent one at a time; only start the queue when nothing is pending
                pendingBoostRequests.add(boostRequest);
                if (pendingBoostRequests.size() == 1) {
                    requestQueue.enqueue(pendingBoostRequests.get(0));
                }

            }
        }
        // Posted on every call, including when nothing was queued and when newsfeedEvent is null.
        EventBus.getDefault().post(new FeedItemRef(newsfeedEvent, costCenterValue, 2));
    }

    /*
     * Builds progressively longer comma-separated title summaries, inserted at the front of the list,
     * each one noting how many items are left over.
     */
    public static List summarizeTitles(List items, ArrayList summary, int numItems) {
        // Example: titles A, B and C with numItems 2 give max 2. Step 0 inserts "A, +2" and step 1
        // inserts "A, B, +1" at the front, so the result is ["A, B, +1", "A, +2"], longest first.
        int listSize = items.size();
        int max = Math.min(listSize, numItems);
        // A passed list is cleared, refilled in place and returned; a null list is replaced with a
        // new one.
        if (summary == null) {
            summary = new ArrayList<>();
        } else {
            summary.clear();
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < max; ) {
            // Each item must be a ContentItem; anything else throws ClassCastException.
            ContentItem name = (ContentItem) items.get(i);
            builder.append(name.getTitle(ContentItem.TitleFormat.FULL_FORMAT));
            // The +n suffix is left off only when the title just appended is the last in the whole
            // list. With items A and B and numItems 5, the front entry is "A, B" with no count.
            if (i < (listSize - 1)) {
                summary.add(0, builder.toString() + ", +" + (listSize - i - 1));
            } else {
                summary.add(0, builder.toString());
            }
            // The separator is added only when another title follows within max, so no entry ends
            // in a trailing comma. With no items, or numItems of zero or less, the loop never runs
            // and the list comes back empty.
            if (++i < max) {
                builder.append(", ");
            }
        }
        return summary;
    }
}

package app.inapp;

import android.content.Context;
import android.net.Uri;

import com.iterable.iterableapi.i_2;
import com.iterable.iterableapi.j_2;

import org.json.JSONException;
import org.json.JSONObject;

import actions.ActionRunner;
import support.MiscUtils;

public final class ActionUrlHandler implements UriHandler {
    public final i_2 api;
    public final UriHandler next;
    public final j_2 message;

    public ActionUrlHandler(final i_2 api, final j_2 message) {
        this.api = api;
        this.next = null;
        this.message = message;
    }

    @Override
    public void handleUri(final Uri uri) {
        if (next != null) {
            ((ActionUrlHandler) next).handleUri(uri);
        }

        MiscUtils.logMethodCall();
        // Null and empty URIs skip all dispatch but still reach the timestamp and call at the end.
        if (uri != null && !uri.toString().isEmpty()) {
            final String url = uri.toString();
            InAppAction action = null;
            final Context context = api.b;
            if (url.startsWith("action://")) {
                final String actionName = url.replace("action://", "");
                try {
                    final JSONObject object = new JSONObject();
                    object.put("type", actionName);
                    action = new InAppAction(object);
                } catch (JSONException e) {
                    // action stays null
                }
                // If building the JSON fails, action is still null when it is passed here.
                ActionRunner.execute(context, action);
            } else if (url.startsWith("itbl://")) {
                final String actionName = url.replace("itbl://", "");
                try {
                    final JSONObject object = new JSONObject();
                    object.put("type", actionName);
                    action = new InAppAction(object);
                } catch (JSONException e) {
                    // action stays null
                }
                ActionRunner.execute(context, action);
            } else if (url.startsWith("iterable://")) {
                if ("delete".equals(url.replace("iterable://", ""))) {
                    api.g(message, DeleteActionType.DELETE_BUTTON, InAppLocation.IN_APP);
                }
            } else {
                // The full URL, scheme included, goes into "data" with the fixed type "openUrl".
                try {
                    final JSONObject object = new JSONObject();
                    object.put("type", "openUrl");
                    object.put("data", url);
                    action = new InAppAction(object);
                } catch (JSONException e) {
                    // action stays null
                }
                ActionRunner.execute(context, action);
            }
        }
        // Runs after every URI, whichever branch was taken.
        api.j = System.currentTimeMillis();
        api.h();
    }
}

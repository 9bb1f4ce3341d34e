// Stand-in for Iterable's API client under its minified name: a() adds the user to a request
// body, h() puts an array into one, e() would post it to Iterable, which is not rebuilt here: it
// keeps the last path and body sent, where a test sees them.
package com.iterable.iterableapi;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class d_2 {
    private final c_2 api;

    d_2(c_2 api) {
        this.api = api;
    }

    public void a(JSONObject body) {
        try {
            body.put("userId", api.userId);
        } catch (JSONException ignored) {
            // The body keeps what it had.
        }
    }

    public static void h(JSONObject body, String key, Object[] values) {
        if (values == null) {
            return;
        }
        try {
            JSONArray array = new JSONArray();
            for (Object value : values) {
                array.put(value);
            }
            body.put(key, array);
        } catch (JSONException ignored) {
            // The body keeps what it had.
        }
    }

    public String sentPath;
    public JSONObject sent;

    public void e(String path, JSONObject body) {
        sentPath = path;
        sent = body;
    }
}

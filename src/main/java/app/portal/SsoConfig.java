/*
 * Reads single sign-on settings from portal JSON: a hasSSO flag, and a provider list built once
 * from parallel label and url arrays.
 */
package app.portal;

import java.util.ArrayList;

import jsonmodel.JsonModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.Logger;

public final class SsoConfig extends JsonModel {
    public ArrayList<SsoProvider> providers;

    public SsoConfig() {
        super();
    }

    public SsoConfig(JSONObject json) {
        super(json);
    }

    public SsoConfig(String json) throws JSONException {
        super(json);
    }

    public final boolean hasSso() {
        // Checks has first, so a missing hasSSO key counts as disabled.
        return has("hasSSO") && getBoolean("hasSSO");
    }

    public final ArrayList<SsoProvider> getProviders() {
        if (providers == null) {
            providers = new ArrayList<SsoProvider>();
            // The ssoIdPs object is removed as it is read, so later calls reuse the cached list.
            // If parsing fails partway, the providers built so far are kept.
            Object obj = remove("ssoIdPs");
            if (obj != null && obj instanceof JSONObject) {
                JSONObject idpJson = (JSONObject) obj;
                try {
                    JSONArray labelsJsonArray = idpJson.getJSONArray("labels");
                    JSONArray urlsJsonArray = idpJson.getJSONArray("urls");
                    // Pairs are taken only up to the length of the shorter array, so 3 labels and
                    // 2 urls give 2 providers. The url is passed to SsoProvider first.
                    for (int i = 0, max = i + Math.min(labelsJsonArray.length(), urlsJsonArray.length()); i < max; i++) {
                        providers.add(new SsoProvider(urlsJsonArray.getString(i), labelsJsonArray.getString(i)));
                    }
                } catch (JSONException e) {
                    Logger.logDebugWithTag("z8.h", "failed to parse SSO Providers");
                    e.printStackTrace();
                }
            }
        }
        return providers;
    }


    public final boolean isSsoEnabled() {
        return hasSso();
    }

    public final ArrayList<SsoProvider> getSsoProviders() {
        return getProviders();
    }
}

/*
 * Models the program the app is set up for: its pk, name, language code, domain and brand colours,
 * all read from JSON. Many alias getters lead back to getProgramPk, getProgramName,
 * getLanguageCode or getColours. The first getColours call moves the colours object out of the
 * JSON into a cached Colours field, and constructCompleteObject inserts that field back. A program
 * counts as having data only when its pk is non-empty.
 */
package app.portal;

import android.text.TextUtils;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.Logger;

/**
 * configuration model for portal
 *
 */
public final class ProgramInfo extends JsonModel {
    public Colours colours;

    public ProgramInfo() {
        super();
        // The no-argument form stores an empty domain, so the domain key is present before any
        // program is loaded.
        setDomain("");
    }

    public ProgramInfo(String json, String url) throws JSONException {
        super(json);
        setDomain(url);
    }

    public ProgramInfo(String json) throws JSONException {
        super(json);
    }

    public ProgramInfo(JSONObject json) {
        super(json);
    }

    public ProgramInfo(JSONObject json, String url) {
        super(json);
        setDomain(url);
    }

    @Override
    public boolean hasData() {
        return !TextUtils.isEmpty(getProgramPk());
    }

    public String getProgramPk() {
        return getStringOrEmpty("program_pk");
    }

    public String getProgramName() {
        return getStringOrEmpty("program_name");
    }

    public String getLanguageCode() {
        return getString("language_code", false, true);
    }

    public synchronized Colours getColours() {
        if (colours == null) {
            // Removing the key means the colours are parsed only once. If the key is missing or is
            // not an object, a default Colours is kept, whose background is black.
            Object obj = remove("colours");
            if (obj instanceof JSONObject) {
                colours = new Colours((JSONObject) obj);
            } else {
                colours = new Colours();
            }
        }
        return colours;
    }

    @Override
    public JsonModel constructCompleteObject() {
        // Calls getColours first, so the colours key is restored even when the colours were never
        // read.
        insert("colours", getColours());
        return this;
    }

    public void setDomain(String url) {
        try {
            put("domain", url);
        } catch (JSONException e) {
            Logger.logDebugWithTag("z8.k", "unable to save domain " + url);
        }
    }

    /** The program's brand colours, under the names the screens read them by. */
    public Colours getTheme() {
        return getColours();
    }

    public Colours getBranding() {
        return getColours();
    }

    public Colours getColors() {
        return getColours();
    }

    public String getTitle() {
        return getProgramName();
    }

    public String getLanguage() {
        return getLanguageCode();
    }

    public String getDefaultLanguage() {
        return getLanguageCode();
    }

    public String getTenantId() {
        return getProgramPk();
    }

    public String getPk() {
        return getProgramPk();
    }

    public String getId() {
        return getProgramPk();
    }

    /** The program's id, as the feature-flag fetch takes it. */
    public String getTenant() {
        return getProgramPk();
    }

    public String getName() {
        return getProgramName();
    }

    public Colours getUser() {
        return getColours();
    }

    public Colours getStyle() {
        return getColours();
    }

    /** The program pk as text; empty while no program is set. */
    public String asString() {
        return getProgramPk();
    }
}

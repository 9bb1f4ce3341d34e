/*
 * JSON-backed wrapper around one nested ProgramConfig stored under the programConfig key. The
 * config is parsed on first access and cached in a field, and both getters return that same cached
 * object.
 */
package app.programconfig;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProgramConfigHolder extends JsonModel {
    public ProgramConfig programConfig;

    public ProgramConfigHolder() {
        super();
    }

    public ProgramConfigHolder(JSONObject json) {
        super(json);
    }

    public ProgramConfigHolder(String jsonString) throws JSONException {
        super(jsonString);
    }

    @Override
    public final JsonModel constructCompleteObject() {
        // Writes the cached or freshly parsed config back under the same key before returning
        // this, so the holder's JSON includes it.
        insert("programConfig", getProgramConfig());
        return this;
    }


    public final ProgramConfig getProgramConfig() {
        // Parsed only while the field is null; later changes to the underlying JSON are not
        // re-read.
        if (programConfig == null) {
            programConfig = getAJSONObject(ProgramConfig.class, "programConfig", true);
        }
        return programConfig;
    }

    public final ProgramConfig getJson() {
        return getProgramConfig();
    }
}

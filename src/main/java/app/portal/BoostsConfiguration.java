package app.portal;

import jsonmodel.JsonModel;

import org.json.JSONObject;

/**
 * The program's boost settings: whether boosting is on for the program, and (read by the newsfeed
 * as "boostableModules") the modules whose events may be boosted.
 */
public final class BoostsConfiguration extends JsonModel {

    public BoostsConfiguration() {
        super();
    }

    public BoostsConfiguration(JSONObject json) {
        super(json);
    }

    /** A missing key reads as false. */
    public boolean isBoostEnabledForProgram() {
        return getBoolean("isBoostEnabledForProgram");
    }
}

/*
 * A JSON model of one criterion. Its nested point value is taken out of the JSON on first access
 * and cached. constructCompleteObject writes it back.
 */
package app.criteria;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class Criterion extends JsonModel {
    public CriterionPointValue criterionPointValue;

    @Override
    public final JsonModel constructCompleteObject() {
        // getCriterionPointValue runs first, so a value that was never read is still parsed and
        // restored, or an empty one is inserted.
        insert("criterion_point_value", getCriterionPointValue());
        return this;
    }

    public final CriterionPointValue getCriterionPointValue() {
        if (this.criterionPointValue == null) {
            // remove takes the raw entry out of the JSON, so after the first call the cached field
            // holds the only copy. A missing or non-object entry gives an empty value.
            Object remove = remove("criterion_point_value");
            if (remove == null || !(remove instanceof JSONObject)) {
                this.criterionPointValue = new CriterionPointValue();
            } else {
                this.criterionPointValue = new CriterionPointValue((JSONObject) remove);
            }
        }
        return this.criterionPointValue;
    }

    public final String getCriterionPk() {
        return getStringOrEmpty("criterion_pk");
    }

    public Criterion() {
    }

    public Criterion(JSONObject jSONObject) {
        super(jSONObject);
    }

    public Criterion(String str) throws JSONException {
        super(str);
    }
}

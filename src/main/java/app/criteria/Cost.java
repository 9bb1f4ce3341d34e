/*
 * A JSON-backed cost whose nested detail is kept in costDetail. Recognition fills that field on
 * first use from the "cost" key and reads its "points" integer.
 */
package app.criteria;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

public final class Cost extends JsonModel {
    public CostDetail costDetail;

    public static final class CostDetail extends JsonModel {

        public CostDetail() {
        }

        public CostDetail(JSONObject jSONObject) {
            super(jSONObject);
        }

        public CostDetail(String str) throws JSONException {
            super(str);
        }
    }

    public Cost() {
    }

    public Cost(JSONObject jSONObject) {
        super(jSONObject);
    }

    public Cost(String str) throws JSONException {
        super(str);
    }
}

/*
 * JSON-backed points details for a nominee. It has integer readers for the "points" and
 * "budgetAmount" keys.
 */
package approvals;

import org.json.JSONException;
import org.json.JSONObject;

import jsonmodel.JsonModel;

public final class ApprovalPoints extends JsonModel {
    public ApprovalPoints() {
        super();
    }

    /**
     * ApprovalPointsCalculator adds up this value across all nominees of a request.
     */
    public final int getPoints() {
        return this.getInt("points");
    }
    public final int getBudgetAmount() {
        // The amount a budget request asks for, from the "budgetAmount" key.
        return this.getInt("budgetAmount");
    }

    public ApprovalPoints(final JSONObject json) {
        super(json);
    }

    public ApprovalPoints(final String json) throws JSONException {
        super(json);
    }
}

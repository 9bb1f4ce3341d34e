/*
 * JSON-backed results tracker field. Identity comes from its integer "resultsTrackerFieldPK" key,
 * so equals and hashCode ignore the label, the response and any other stored values.
 */
package approvals;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Nullable;

import jsonmodel.JsonModel;

public final class ResultsTrackerField extends JsonModel {
    public ResultsTrackerField() {
        super();
    }

    @Override
    public final boolean equals(@Nullable final Object other) {
        if (this == other) return true;
        if (!(other instanceof ResultsTrackerField)) return false;
        // The instanceof check above guarantees that this cast succeeds. Only the base getInt is
        // needed, which is why the cast goes to JsonModel.
        final JsonModel relay = (JsonModel) other;
        if (this.getInt("resultsTrackerFieldPK") != relay.getInt("resultsTrackerFieldPK")) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.getInt("resultsTrackerFieldPK"));
    }
    /**
     * Builds a field with just a label and a response. No primary-key entry is inserted, so
     * equality for such fields rests on whatever getInt returns for the missing key.
     */
    public ResultsTrackerField(final String localizedLabel, final String response) {
        super();
        this.insert("localizedLabel", localizedLabel);
        this.insert("response", response);
    }

    public ResultsTrackerField(final JSONObject json) {
        super(json);
    }

    public ResultsTrackerField(final String json) throws JSONException {
        super(json);
    }
}

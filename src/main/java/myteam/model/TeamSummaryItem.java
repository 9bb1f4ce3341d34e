/*
 * JSON-backed team summary whose getters read budget use, team size, last update date and the sent
 * and received counts and indexes by key on each call. Counts and size stay as strings, while the
 * two indexes come back as doubles. isEmptyTeam and getId both rest on string fields, and
 * isContentSame compares all seven values.
 */
package myteam.model;

import adapter.Diffable;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class TeamSummaryItem extends JsonModel implements Diffable {

    public final String getBudgetUtilization() {
        String stringOrEmpty = getStringOrEmpty("budgetUtilization");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(BUDGET_UTILIZATION)");
        return stringOrEmpty;
    }

    public final String getLastUpdatedDate() {
        String stringOrEmpty = getStringOrEmpty("lastUpdatedDate");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(LAST_UPDATE_DATE)");
        return stringOrEmpty;
    }

    public final String getReceivedRecognitionCount() {
        String stringOrEmpty = getStringOrEmpty("receivedRecognitionCount");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(RECEIVED_RECOGNITION_COUNT)");
        return stringOrEmpty;
    }

    public final double getReceivedRecognitionIndex() {
        // getDoubleOrEmpty yields a Number that is unboxed to a double; a null result fails the
        // check and throws.
        Number doubleOrEmpty = getDoubleOrEmpty("receivedRecognitionIndex");
        Intrinsics.checkNotNullExpressionValue(doubleOrEmpty, "getDoubleOrEmpty(RECEIVED_RECOGNITION_INDEX)");
        return doubleOrEmpty.doubleValue();
    }

    public final double getSentRecognitionIndex() {
        Number doubleOrEmpty = getDoubleOrEmpty("sentRecognitionIndex");
        Intrinsics.checkNotNullExpressionValue(doubleOrEmpty, "getDoubleOrEmpty(SENT_RECOGNITION_INDEX)");
        return doubleOrEmpty.doubleValue();
    }

    public final String getSentRecognitionCount() {
        String stringOrEmpty = getStringOrEmpty("sentRecognitionCount");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(SENT_RECOGNITION_COUNT)");
        return stringOrEmpty;
    }

    public final String getTeamSize() {
        String stringOrEmpty = getStringOrEmpty("teamSize");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(TEAM_SIZE)");
        return stringOrEmpty;
    }

    public final boolean isEmptyTeam() {
        // Only the four string fields decide emptiness, and all four must be empty; budget
        // utilization and the two indexes are ignored.
        return (getTeamSize().length() == 0) && (getLastUpdatedDate().length() == 0) && (getSentRecognitionCount().length() == 0) && (getReceivedRecognitionCount().length() == 0);
    }

    @Override
    public final boolean isContentSame(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        if (!(obj instanceof TeamSummaryItem)) {
            return false;
        }
        // Indexes are compared with ==, so 0.0 and -0.0 count as equal, and a NaN index never
        // equals itself, so an item holding one always differs.
        if (Intrinsics.areEqual(getBudgetUtilization(), ((TeamSummaryItem) obj).getBudgetUtilization()) && Intrinsics.areEqual(getLastUpdatedDate(), ((TeamSummaryItem) obj).getLastUpdatedDate()) && Intrinsics.areEqual(getReceivedRecognitionCount(), ((TeamSummaryItem) obj).getReceivedRecognitionCount()) && getReceivedRecognitionIndex() == ((TeamSummaryItem) obj).getReceivedRecognitionIndex() && Intrinsics.areEqual(getSentRecognitionCount(), ((TeamSummaryItem) obj).getSentRecognitionCount()) && getSentRecognitionIndex() == ((TeamSummaryItem) obj).getSentRecognitionIndex() && Intrinsics.areEqual(getTeamSize(), ((TeamSummaryItem) obj).getTeamSize())) {
            return true;
        }
        return false;
    }

    @Override
    public final String getId() {
        // Identity is the last update date, so two summaries with the same date share an id even
        // when other fields differ.
        return getLastUpdatedDate();
    }

    public TeamSummaryItem() {
    }

    /**
     * Wraps an existing JSON object as the backing data.
     */
    public TeamSummaryItem(JSONObject jSONObject) {
        super(jSONObject);
    }

    /**
     * Parses the text as JSON and throws JSONException if it is not valid.
     */
    public TeamSummaryItem(String str) throws JSONException {
        super(str);
    }
}

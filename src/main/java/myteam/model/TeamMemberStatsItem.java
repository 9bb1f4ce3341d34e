/*
 * JSON-backed row holding one team member's recognition stats, read through JsonModel getters
 * keyed by field name on each call. String getters use getStringOrEmpty, and the check rejects a
 * null result. The three average getters fall back to 2 when their string is empty. The sort state
 * falls back to SortOrder.Sent(false) when no SortOrder is stored. isContentSame compares every
 * getter value, while getId uses the user id alone.
 */
package myteam.model;

import androidx.lifecycle.y0_2;

import adapter.Diffable;

import app.myteam.report.SortOrder;

import jsonmodel.JsonModel;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class TeamMemberStatsItem extends JsonModel implements Diffable {

    public final boolean isEmptyUser() {
        // True only when both user id and full name are empty; an item with just one of them set
        // is not empty.
        return (getUserId().length() == 0) && (getUserFullName().length() == 0);
    }

    public final String getBudgetUsage() {
        String stringOrEmpty = getStringOrEmpty("budgetUsage");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(BUDGET_USAGE)");
        return stringOrEmpty;
    }

    /**
     * Returns 2 when the budgetAverage string is empty, otherwise the string goes through y0_2.g.
     * The key is looked up twice, once for the test and once for the conversion.
     * getReceivedAverage and getSentAverage follow the same pattern with their own keys.
     */
    public final int getBudgetAverage() {
        int average;
        boolean hasValue;
        String stringOrEmpty = getStringOrEmpty("budgetAverage");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(BUDGET_AVERAGE)");
        if (stringOrEmpty.length() > 0) {
            hasValue = true;
        } else {
            hasValue = false;
        }
        if (hasValue) {
            String stringOrEmpty2 = getStringOrEmpty("budgetAverage");
            Intrinsics.checkNotNullExpressionValue(stringOrEmpty2, "getStringOrEmpty(BUDGET_AVERAGE)");
            average = y0_2.g(stringOrEmpty2);
        } else {
            average = 2;
        }
        return average;
    }

    public final SortOrder getCurrentStat() {
        // The stored value is used only when it is already a SortOrder; any other type, or no
        // value, falls through to the default.
        Object opt = opt("currentStat");
        SortOrder sortOrder;
        if (opt instanceof SortOrder) {
            sortOrder = (SortOrder) opt;
        } else {
            sortOrder = null;
        }
        if (sortOrder == null) {
            // A new instance is made on each call. Example: a stored string under currentStat
            // fails the instanceof test and ends here.
            return new SortOrder.Sent(false);
        }
        return sortOrder;
    }

    public final int getReceivedAverage() {
        int average;
        boolean hasValue;
        String stringOrEmpty = getStringOrEmpty("receivedAverage");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(RECEIVED_AVERAGE)");
        if (stringOrEmpty.length() > 0) {
            hasValue = true;
        } else {
            hasValue = false;
        }
        if (hasValue) {
            String stringOrEmpty2 = getStringOrEmpty("receivedAverage");
            Intrinsics.checkNotNullExpressionValue(stringOrEmpty2, "getStringOrEmpty(RECEIVED_AVERAGE)");
            average = y0_2.g(stringOrEmpty2);
        } else {
            average = 2;
        }
        return average;
    }

    public final int getReceivedRecognitionsCount() {
        return getInt("receivedRecognitionsCount");
    }

    public final int getSentAverage() {
        int average;
        boolean hasValue;
        String stringOrEmpty = getStringOrEmpty("sentAverage");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(SENT_AVERAGE)");
        if (stringOrEmpty.length() > 0) {
            hasValue = true;
        } else {
            hasValue = false;
        }
        if (hasValue) {
            String stringOrEmpty2 = getStringOrEmpty("sentAverage");
            Intrinsics.checkNotNullExpressionValue(stringOrEmpty2, "getStringOrEmpty(SENT_AVERAGE)");
            average = y0_2.g(stringOrEmpty2);
        } else {
            average = 2;
        }
        return average;
    }

    public final int getSentRecognitionsCount() {
        return getInt("sentRecognitionsCount");
    }

    public final String getUserFullName() {
        String stringOrEmpty = getStringOrEmpty("userFullName");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(USER_FULL_NAME)");
        return stringOrEmpty;
    }

    public final String getUserId() {
        String stringOrEmpty = getStringOrEmpty("userId");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(USER_ID)");
        return stringOrEmpty;
    }

    public final String getUserProfileImage() {
        String stringOrEmpty = getStringOrEmpty("userProfileImage");
        Intrinsics.checkNotNullExpressionValue(stringOrEmpty, "getStringOrEmpty(PROFILE_IMAGE_URL_KEY)");
        return stringOrEmpty;
    }

    @Override
    public final boolean isContentSame(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        if (!(obj instanceof TeamMemberStatsItem)) {
            return false;
        }
        // All ten getter values must match; strings and currentStat use areEqual, and numbers use
        // ==. Two items without a stored SortOrder each get a new Sent(false), so they compare
        // equal only through SortOrder's equals.
        if (Intrinsics.areEqual(getBudgetUsage(), ((TeamMemberStatsItem) obj).getBudgetUsage()) && getReceivedRecognitionsCount() == ((TeamMemberStatsItem) obj).getReceivedRecognitionsCount() && getSentRecognitionsCount() == ((TeamMemberStatsItem) obj).getSentRecognitionsCount() && Intrinsics.areEqual(getUserProfileImage(), ((TeamMemberStatsItem) obj).getUserProfileImage()) && Intrinsics.areEqual(getUserId(), ((TeamMemberStatsItem) obj).getUserId()) && Intrinsics.areEqual(getUserFullName(), ((TeamMemberStatsItem) obj).getUserFullName()) && getBudgetAverage() == ((TeamMemberStatsItem) obj).getBudgetAverage() && getReceivedAverage() == ((TeamMemberStatsItem) obj).getReceivedAverage() && getSentAverage() == ((TeamMemberStatsItem) obj).getSentAverage() && Intrinsics.areEqual(getCurrentStat(), ((TeamMemberStatsItem) obj).getCurrentStat())) {
            return true;
        }
        return false;
    }

    @Override
    public final String getId() {
        // Identity for diffing is the user id, which may be empty; an item whose id and name are
        // both empty is what isEmptyUser reports.
        return getUserId();
    }

    public TeamMemberStatsItem() {
    }

    /**
     * Wraps an existing JSON object as the backing data.
     */
    public TeamMemberStatsItem(JSONObject jSONObject) {
        super(jSONObject);
    }

    /**
     * Parses the text as JSON and throws JSONException if it is not valid.
     */
    public TeamMemberStatsItem(String str) throws JSONException {
        super(str);
    }
}

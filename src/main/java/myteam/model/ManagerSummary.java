/*
 * Wraps a JSON object that describes a manager and exposes it to list diffing through Diffable.
 * getId uses the managerId key as the identity, and isContentSame compares a fixed set of string
 * keys between two summaries.
 */
package myteam.model;

import org.json.JSONException;
import org.json.JSONObject;

import adapter.Diffable;
import jsonmodel.JsonModel;
import kotlin.jvm.internal.Intrinsics;

public final class ManagerSummary extends JsonModel implements Diffable {
    public ManagerSummary() {
    }

    public ManagerSummary(String jsonString) throws JSONException {
        super(jsonString);
    }

    public ManagerSummary(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public String getId() {
        return getStringOrEmpty("managerId");
    }

    @Override
    public boolean isContentSame(Object item) {
        // A null item throws here, and any object that is not a ManagerSummary is reported as
        // different.
        Intrinsics.checkNotNullParameter(item, "item");
        if (!(item instanceof ManagerSummary)) {
            return false;
        } else {
            ManagerSummary otherManager = (ManagerSummary) item;
            // Keys are checked in turn and the first mismatch returns false. Only budgetUsage, the
            // two recognition counts, profileImageUrl and managerId take part, so no other key can
            // make two summaries differ.
            if (!Intrinsics.areEqual(this.getBudgetUsage(), otherManager.getBudgetUsage())) {
                return false;
            } else if (!Intrinsics.areEqual(this.getStringOrEmpty("receivedRecognitionsCount"), otherManager.getStringOrEmpty("receivedRecognitionsCount"))) {
                return false;
            } else if (!Intrinsics.areEqual(this.getStringOrEmpty("sentRecognitionsCount"), otherManager.getStringOrEmpty("sentRecognitionsCount"))) {
                return false;
            } else if (!Intrinsics.areEqual(this.getStringOrEmpty("profileImageUrl"), otherManager.getStringOrEmpty("profileImageUrl"))) {
                return false;
            } else {
                return Intrinsics.areEqual(this.getStringOrEmpty("managerId"), otherManager.getStringOrEmpty("managerId"));
            }
        }
    }

    public final String getBudgetUsage() {
        return this.getStringOrEmpty("budgetUsage");
    }

    /**
     * True only when both managerId and profileImageUrl read back with zero length.
     */
    public final boolean isEmptyManager() {
        return this.getStringOrEmpty("managerId").length() == 0 && this.getStringOrEmpty("profileImageUrl").length() == 0;
    }
}

/*
 * Holds the points amount, region and budget flags, default value and budget choices for awarding
 * points as a Diffable item. Its id is the points amount as text. isContentSame compares only the
 * amount and the region flag, so budget and input changes are visible to equals but not to the
 * content check. Only selectedBudget is null-checked on construction.
 */
package app.newsfeed.recognition;

import androidx.lifecycle.y0_2;

import com.valbemex.client.osiris.recognition.repository.RecognitionBudgetData;

import java.util.List;

import adapter.Diffable;

import formatting.ListStringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionPointsToAwardInfo implements Diffable {
    public final List<RecognitionBudgetData> allBudgetOptionsData;
    public final int defaultPointsValue;
    public final boolean isDifferentRegion;
    public final boolean isUnlimitedBudget;
    public final int pointsToAward;
    public final String selectedBudget;
    public final boolean shouldShowPointsInput;

    /**
     * pointsToAward and defaultPointsValue are stored unchanged; no range is enforced here, so
     * zero or negative values pass through.
     */
    public RecognitionPointsToAwardInfo(int pointsToAward, boolean isDifferentRegion, boolean isUnlimitedBudget, boolean shouldShowPointsInput, int defaultPointsValue, String selectedBudget, List<RecognitionBudgetData> allBudgetOptionsData) {
        // allBudgetOptionsData is not checked but must be non-null for hashCode, which calls its
        // hashCode.
        Intrinsics.checkNotNullParameter(selectedBudget, "selectedBudget");
        this.pointsToAward = pointsToAward;
        this.isDifferentRegion = isDifferentRegion;
        this.isUnlimitedBudget = isUnlimitedBudget;
        this.shouldShowPointsInput = shouldShowPointsInput;
        this.defaultPointsValue = defaultPointsValue;
        this.selectedBudget = selectedBudget;
        this.allBudgetOptionsData = allBudgetOptionsData;
    }

    @Override // adapter.Diffable
    public boolean isContentSame(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        if (!(obj instanceof RecognitionPointsToAwardInfo)) {
            return false;
        }
        RecognitionPointsToAwardInfo recognitionPointsToAwardInfo = (RecognitionPointsToAwardInfo) obj;
        // For example, two items with 250 points and the same region flag count as the same
        // content even if their selected budgets differ.
        return this.pointsToAward == recognitionPointsToAwardInfo.pointsToAward && this.isDifferentRegion == recognitionPointsToAwardInfo.isDifferentRegion;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionPointsToAwardInfo)) {
            return false;
        }
        if (this.pointsToAward != ((RecognitionPointsToAwardInfo) obj).pointsToAward) {
            return false;
        }
        if (this.isDifferentRegion != ((RecognitionPointsToAwardInfo) obj).isDifferentRegion) {
            return false;
        }
        if (this.isUnlimitedBudget != ((RecognitionPointsToAwardInfo) obj).isUnlimitedBudget) {
            return false;
        }
        if (this.shouldShowPointsInput != ((RecognitionPointsToAwardInfo) obj).shouldShowPointsInput) {
            return false;
        }
        if (this.defaultPointsValue != ((RecognitionPointsToAwardInfo) obj).defaultPointsValue) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedBudget, ((RecognitionPointsToAwardInfo) obj).selectedBudget)) {
            return false;
        }
        return Intrinsics.areEqual(this.allBudgetOptionsData, ((RecognitionPointsToAwardInfo) obj).allBudgetOptionsData);
    }

    @Override // adapter.Diffable
    public String getId() {
        // For example, 250 points give the id "250", so two items with equal amounts share an id.
        return String.valueOf(this.pointsToAward);
    }

    public int hashCode() {
        // With pointsToAward 10, all flags false and defaultPointsValue 5, the steps give 310,
        // 9610, 297910, then 286291665 before the budget string and list are folded in. Large
        // amounts wrap around int, which only changes the hash.
        int result = this.pointsToAward * 31;
        result = (result + (this.isDifferentRegion ? 1 : 0)) * 31;
        result = (result + (this.isUnlimitedBudget ? 1 : 0)) * 31;
        result = ((result + (this.shouldShowPointsInput ? 1 : 0)) * 31 + this.defaultPointsValue) * 31;
        // The options list goes in last, after the selected budget, matching the order of equals.
        return this.allBudgetOptionsData.hashCode() + y0_2.a(this.selectedBudget, result, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecognitionPointsToAwardInfo(pointsToAward=");
        sb.append(this.pointsToAward);
        sb.append(", isDifferentRegion=");
        sb.append(this.isDifferentRegion);
        sb.append(", isUnlimitedBudget=");
        sb.append(this.isUnlimitedBudget);
        sb.append(", shouldShowPointsInput=");
        sb.append(this.shouldShowPointsInput);
        sb.append(", defaultPointsValue=");
        sb.append(this.defaultPointsValue);
        sb.append(", selectedBudget=");
        sb.append(this.selectedBudget);
        sb.append(", allBudgetOptionsData=");
        return ListStringUtils.appendAndFinish(sb, this.allBudgetOptionsData, ")");
    }
}

/*
 * Groups a RecognitionModuleInfo, a list of RecognitionModuleCriteria and an isNothingSelectable
 * flag into a value whose equals and hashCode cover all three. The constructor stores the caller's
 * ArrayList itself, so changes made to that list after construction change this object's equality
 * and hash.
 */
package app.newsfeed.recognition;

import androidx.activity.n_2;

import app.text.BuilderUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionModuleChooseAValue {
    public final RecognitionModuleInfo recognitionModuleInfo;
    public final List<RecognitionModuleCriteria> listOfModuleCriteria;
    public final boolean isNothingSelectable;

    /**
     * No null checks: equals tolerates null fields through Intrinsics.areEqual, but hashCode calls
     * recognitionModuleInfo.hashCode() directly, so that field must be non-null whenever an
     * instance is hashed.
     */
    public RecognitionModuleChooseAValue(RecognitionModuleInfo recognitionModuleInfo, ArrayList listOfModuleCriteria, boolean isNothingSelectable) {
        this.recognitionModuleInfo = recognitionModuleInfo;
        this.listOfModuleCriteria = listOfModuleCriteria;
        this.isNothingSelectable = isNothingSelectable;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("RecognitionModuleChooseAValue(recognitionModuleInfo=");
        sb2.append(this.recognitionModuleInfo);
        sb2.append(", listOfModuleCriteria=");
        sb2.append(this.listOfModuleCriteria);
        sb2.append(", isNothingSelectable=");
        return BuilderUtils.appendAndClose(sb2, this.isNothingSelectable, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionModuleChooseAValue)) {
            return false;
        }
        RecognitionModuleChooseAValue recognitionModuleChooseAValue = (RecognitionModuleChooseAValue) obj;
        if (!Intrinsics.areEqual(this.recognitionModuleInfo, recognitionModuleChooseAValue.recognitionModuleInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listOfModuleCriteria, recognitionModuleChooseAValue.listOfModuleCriteria)) {
            return false;
        }
        if (this.isNothingSelectable != recognitionModuleChooseAValue.isNothingSelectable) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.recognitionModuleInfo.hashCode();
        // Starts from recognitionModuleInfo's hash times 31 and folds in the criteria list.
        int a10 = n_2.a(this.listOfModuleCriteria, hashCode * 31, 31);
        boolean isNothingSelectable = this.isNothingSelectable;

        // The flag adds 1 or 0 as the last step with no multiply by 31, so two instances that
        // differ only in this flag have hashes exactly one apart.
        return a10 + (isNothingSelectable ? 1 : 0);
    }
}

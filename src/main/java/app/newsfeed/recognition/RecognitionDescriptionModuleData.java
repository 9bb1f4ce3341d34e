/*
 * Pair of a non-null module value and a non-null module id, compared and hashed by both strings.
 */
package app.newsfeed.recognition;

import androidx.activity.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionDescriptionModuleData {
    public final String moduleId;
    public final String moduleValue;

    public RecognitionDescriptionModuleData() {
        // The no-argument form starts both fields as empty strings.
        this("", "");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionDescriptionModuleData)) {
            return false;
        }
        RecognitionDescriptionModuleData recognitionDescriptionModuleData = (RecognitionDescriptionModuleData) obj;
        return Intrinsics.areEqual(this.moduleValue, recognitionDescriptionModuleData.moduleValue) && Intrinsics.areEqual(this.moduleId, recognitionDescriptionModuleData.moduleId);
    }

    public int hashCode() {
        // moduleValue is weighted by 31 and moduleId is added, following the field order that
        // equals and toString use. No null guard is needed because the constructor rejects null.
        return this.moduleId.hashCode() + (this.moduleValue.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RecognitionDescriptionModuleData(moduleValue=");
        builder.append(this.moduleValue);
        builder.append(", moduleId=");
        return n_2.b(builder, this.moduleId, ")");
    }

    public RecognitionDescriptionModuleData(String moduleValue, String moduleId) {
        // Both arguments are checked before they are assigned, so a null value or id fails here
        // instead of later in equals or hashCode.
        Intrinsics.checkNotNullParameter(moduleValue, "moduleValue");
        Intrinsics.checkNotNullParameter(moduleId, "moduleId");
        this.moduleValue = moduleValue;
        this.moduleId = moduleId;
    }
}

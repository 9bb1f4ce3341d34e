/*
 * Value holder for a single, possibly null, description tip string, with equals, hashCode and
 * toString derived from that one field.
 */
package app.recognition2;

import androidx.activity.n_2;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionDescriptionTipData {
    public final String tipData;

    public RecognitionDescriptionTipData(String tipData) {
        this.tipData = tipData;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionDescriptionTipData)) {
            return false;
        }
        return Intrinsics.areEqual(this.tipData, ((RecognitionDescriptionTipData) obj).tipData);
    }

    @Override
    public int hashCode() {
        // A null tip hashes to 0, which keeps hashCode consistent with the null-aware equals
        // above.
        return this.tipData == null ? 0 : this.tipData.hashCode();
    }

    @Override
    public String toString() {
        return n_2.b(new StringBuilder("RecognitionDescriptionTipData(tipData="), this.tipData, ")");
    }
}

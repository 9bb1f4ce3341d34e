/*
 * Holds the data for a progress display: an optional title, the current and total step counts as
 * floats, and the form fields for the body. equals and hashCode both cover all four fields, so
 * instances with equal contents compare equal and hash alike.
 */
package app.form;

import com.valbemex.client.osiris.recognition.dto.UIField;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import util.MessageBuilder;

public final class ProgressData {

    /**
     * May be null; hashCode uses 0 for it, and equals treats two null titles as equal.
     */
    public final String title;
    /**
     * Compared with Float.compare in equals, so NaN equals NaN, while 0.0f and -0.0f differ.
     */
    public final float currentStep;

    public final float totalNumberOfSteps;

    public final List<UIField> bodyFields;

    public ProgressData(String title, float currentStep, float totalNumberOfSteps, List<? extends UIField> dataForBody) {
        // Only the field list is checked for null; a null title is accepted.
        Intrinsics.checkNotNullParameter(dataForBody, "dataForBody");
        this.title = title;
        this.currentStep = currentStep;
        this.totalNumberOfSteps = totalNumberOfSteps;

        this.bodyFields = (List<UIField>) dataForBody;
    }

    @Override
    public final int hashCode() {
        int result = this.title == null ? 0 : this.title.hashCode();
        // The running hash is multiplied by 31 before the first step value is mixed in, following
        // the usual field-by-field hashing pattern.
        result = MessageBuilder.combineHash(this.currentStep, result * 31, 31);
        result = MessageBuilder.combineHash(this.totalNumberOfSteps, result, 31);

        // The list's hash is added last without a further multiply.
        return bodyFields.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProgressData)) {
            return false;
        } else {
            ProgressData that = (ProgressData)other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (Float.compare(this.currentStep, that.currentStep) != 0) {
                return false;
            } else if (Float.compare(this.totalNumberOfSteps, that.totalNumberOfSteps) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.bodyFields, that.bodyFields)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final String toString() {
        // The text labels bodyFields as dataForBody and names the type ComposeProgressData.
        return "ComposeProgressData(title=" + this.title + ", currentStep=" + this.currentStep
                + ", totalNumberOfSteps=" + this.totalNumberOfSteps + ", dataForBody=" + this.bodyFields + ")";
    }
}

/*
 * Holds one upload-tab action as an int code, defaulting to 1. The constructor passes the code to
 * ValidationUtils.checkEnumValue before storing it. Equality compares the code, while hashCode and
 * toString hand it to EventTypes.getHashCode and ActionTypeNames.getName.
 */
package app.newsfeed.recognition;

import enums.EventTypes;

import names.ActionTypeNames;

import validation.ValidationUtils;

public final class RecognitionUploadTabData {
    public final int actionType;

    /** The upload tab's actions, as the int actionType carries (1 stands for none). */
    public static final int OPEN_MEDIA_STORAGE = 2;
    public static final int CAPTURE_PHOTO_VIDEO = 3;
    public static final int OPEN_APP_SETTINGS = 4;
    public static final int REMOVE_SELECTED_ITEM = 5;

    public RecognitionUploadTabData() {
        this(1);
    }

    public RecognitionUploadTabData(int actionType) {
        // Validation runs before the field is set, so an instance exists only if the check returns
        // normally.
        ValidationUtils.checkEnumValue(actionType, "actionType");

        this.actionType = actionType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecognitionUploadTabData)) return false;

        RecognitionUploadTabData that = (RecognitionUploadTabData) o;

        return actionType == that.actionType;
    }

    @Override
    public int hashCode() {
        return EventTypes.getHashCode(actionType);
    }

    @Override
    public String toString() {
        return "RecognitionUploadTabData(" +
                "actionType=" + ActionTypeNames.getName(actionType) +
                ')';
    }
}

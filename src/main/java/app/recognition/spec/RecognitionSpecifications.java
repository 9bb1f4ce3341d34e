/*
 * Holds everything needed to post one recognition: nominees, criterion, text, points, sharing and
 * newsfeed choices, an optional points-purchase account and custom field data. Instances are
 * immutable values, and equals, hashCode and toString cover all thirteen fields in one fixed
 * order. The mask constructor fills in defaults, checks the non-null strings and always leaves
 * source null.
 */
package app.recognition.spec;

import androidx.activity.n_2;
import androidx.lifecycle.y0_2;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionSpecifications extends RecognitionBase {
    public final String criterionId;
    public final String customFieldData;
    public final String fileUploadId;
    public final boolean hasCustomFieldData;
    public final String nominees;
    public final int points;
    /**
     * Nullable, unlike most strings here: it defaults to null and counts as 0 in hashCode when
     * null.
     */
    public final String pointsPurchaseAccountFK;
    public final boolean purchasePointsSelected;
    public final String recognitionText;
    public final boolean showOnNewsfeed;
    public final String shareWith;
    /**
     * The constructor always assigns null here, so every instance built by this class has a null
     * source.
     */
    public final String source;
    public final boolean useUserIds;

    public RecognitionSpecifications() {
        // 8191 has all thirteen low bits set, so every mask-checked parameter takes its default:
        // empty strings, 0 points, useUserIds and showOnNewsfeed true, the other flags false, and
        // no purchase account.
        this(null, null, null, 0, false, null, null, false, false, null, false, null, 8191);
    }

    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 between steps; the
        // hand-written steps for pointsPurchaseAccountFK and source count a null as 0.
        int hash = y0_2.a(this.criterionId, this.nominees.hashCode() * 31, 31);
        hash = (y0_2.a(this.recognitionText, hash, 31) + this.points) * 31;
        hash = (hash + (this.useUserIds ? 1 : 0)) * 31;
        hash = y0_2.a(this.shareWith, y0_2.a(this.fileUploadId, hash, 31), 31);
        hash = (hash + (this.showOnNewsfeed ? 1 : 0)) * 31;
        hash = (hash + (this.purchasePointsSelected ? 1 : 0)) * 31;
        String str = this.pointsPurchaseAccountFK;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.source;
        hash = (hash + (str2 != null ? str2.hashCode() : 0)) * 31;
        hash = (hash + (this.hasCustomFieldData ? 1 : 0)) * 31;
        // customFieldData is added last without a further multiply, which ends the chain.
        return this.customFieldData.hashCode() + hash;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("RecognitionSpecifications(nominees=");
        sb2.append(this.nominees);
        sb2.append(", criterionId=");
        sb2.append(this.criterionId);
        sb2.append(", recognitionText=");
        sb2.append(this.recognitionText);
        sb2.append(", points=");
        sb2.append(this.points);
        sb2.append(", useUserIds=");
        sb2.append(this.useUserIds);
        sb2.append(", fileUploadId=");
        sb2.append(this.fileUploadId);
        sb2.append(", shareWith=");
        sb2.append(this.shareWith);
        sb2.append(", showOnNewsfeed=");
        sb2.append(this.showOnNewsfeed);
        sb2.append(", purchasePointsSelected=");
        sb2.append(this.purchasePointsSelected);
        sb2.append(", pointsPurchaseAccountFK=");
        sb2.append(this.pointsPurchaseAccountFK);
        sb2.append(", source=");
        sb2.append(this.source);
        sb2.append(", hasCustomFieldData=");
        sb2.append(this.hasCustomFieldData);
        sb2.append(", customFieldData=");
        return n_2.b(sb2, this.customFieldData, ")");
    }

    /**
     * Each set bit in mask replaces its argument with a default before the non-null checks, so a
     * null argument is accepted only where its bit is set. Bits follow parameter order, from 1 for
     * nominees to 4096 for customFieldData, and bit 1024 is not read. Example: mask 36, which is
     * 32 plus 4, empties recognitionText and fileUploadId and keeps every other argument as
     * passed.
     */
    public RecognitionSpecifications(String nominees, String criterionId, String recognitionText, int points, boolean useUserIds, String fileUploadId, String shareWith, boolean showOnNewsfeed, boolean purchasePointsSelected, String pointsPurchaseAccountFK, boolean hasCustomFieldData, String customFieldData, int mask) {
        String purchaseAccount;
        boolean onNewsfeed;
        String fieldData;
        if ((mask & 1) != 0) {
            nominees = "";
        }
        if ((mask & 2) != 0) {
            criterionId = "";
        }
        if ((mask & 4) != 0) {
            recognitionText = "";
        }
        if ((mask & 8) != 0) {
            points = 0;
        }
        if ((mask & 16) != 0) {
            useUserIds = true;
        }
        if ((mask & 32) != 0) {
            fileUploadId = "";
        }
        if ((mask & 64) != 0) {
            shareWith = "";
        }
        if ((mask & 128) != 0) {
            // showOnNewsfeed and useUserIds default to true, while the other two flags default to
            // false.
            onNewsfeed = true;
        } else {
            onNewsfeed = showOnNewsfeed;
        }
        if ((mask & 256) != 0) {
            purchasePointsSelected = false;
        }
        if ((mask & 512) != 0) {
            purchaseAccount = null;
        } else {
            purchaseAccount = pointsPurchaseAccountFK;
        }
        if ((mask & 2048) != 0) {
            hasCustomFieldData = false;
        }
        if ((mask & 4096) != 0) {
            fieldData = "";
        } else {
            fieldData = customFieldData;
        }
        // Only the six non-null strings are checked, and pointsPurchaseAccountFK may stay null. A
        // null for any checked string without its mask bit fails here.
        Intrinsics.checkNotNullParameter(nominees, "nominees");
        Intrinsics.checkNotNullParameter(criterionId, "criterionId");
        Intrinsics.checkNotNullParameter(recognitionText, "recognitionText");
        Intrinsics.checkNotNullParameter(fileUploadId, "fileUploadId");
        Intrinsics.checkNotNullParameter(shareWith, "shareWith");
        Intrinsics.checkNotNullParameter(fieldData, "customFieldData");
        this.nominees = nominees;
        this.criterionId = criterionId;
        this.recognitionText = recognitionText;
        this.points = points;
        this.useUserIds = useUserIds;
        this.fileUploadId = fileUploadId;
        this.shareWith = shareWith;
        this.showOnNewsfeed = onNewsfeed;
        this.purchasePointsSelected = purchasePointsSelected;
        this.pointsPurchaseAccountFK = purchaseAccount;
        this.source = null;
        this.hasCustomFieldData = hasCustomFieldData;
        this.customFieldData = fieldData;
    }

    /**
     * Compares all thirteen fields in the same order hashCode folds them, using areEqual for
     * strings so the nullable pointsPurchaseAccountFK and source compare without dereferencing
     * null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionSpecifications)) {
            return false;
        }
        RecognitionSpecifications recognitionSpecifications = (RecognitionSpecifications) obj;
        if (!Intrinsics.areEqual(this.nominees, recognitionSpecifications.nominees)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.criterionId, recognitionSpecifications.criterionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recognitionText, recognitionSpecifications.recognitionText)) {
            return false;
        }
        if (this.points != recognitionSpecifications.points) {
            return false;
        }
        if (this.useUserIds != recognitionSpecifications.useUserIds) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileUploadId, recognitionSpecifications.fileUploadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shareWith, recognitionSpecifications.shareWith)) {
            return false;
        }
        if (this.showOnNewsfeed != recognitionSpecifications.showOnNewsfeed) {
            return false;
        }
        if (this.purchasePointsSelected != recognitionSpecifications.purchasePointsSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointsPurchaseAccountFK, recognitionSpecifications.pointsPurchaseAccountFK)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, recognitionSpecifications.source)) {
            return false;
        }
        if (this.hasCustomFieldData != recognitionSpecifications.hasCustomFieldData) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customFieldData, recognitionSpecifications.customFieldData)) {
            return false;
        }
        return true;
    }
}

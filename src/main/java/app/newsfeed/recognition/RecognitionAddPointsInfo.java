/*
 * Immutable state for one entry in a points-assignment list: points per recipient, recipient
 * count, totals, and region and selection flags. Instances are built either with every field given
 * or through a bitmask constructor that defaults chosen arguments, and withSelected makes a copy
 * that differs only in the selection flag. As a Diffable it gives an id and a content check for
 * list diffing, while equals and hashCode cover all nine fields.
 */
package app.newsfeed.recognition;

import adapter.Diffable;

import app.celebration.ui.CelebrationLogger;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionAddPointsInfo implements Diffable {
    public final boolean inputByUser;
    public final boolean isDifferentRegion;
    public final boolean isNotSelectable;
    public final boolean isSelected;
    public final int pointToPass;
    public final int pointsForEach;
    public final int recipientsCount;
    public final int totalPoints;
    public final int initialPointValue;

    /**
     * Mask 511 sets every bit from 1 through 256, so every defaultable argument is replaced: all
     * counts become 0 and all flags false.
     */
    public RecognitionAddPointsInfo() {
        this(0, 0, false, false, 0, 0, false, 0, 511);
    }

    /**
     * Ints come before booleans here, unlike in the bitmask constructor, so callers must match
     * this order; isSelected can be set only through this constructor.
     */
    public RecognitionAddPointsInfo(int pointsForEach, int recipientsCount, int totalPoints, int pointToPass, int initialPointValue, boolean isDifferentRegion, boolean isSelected, boolean isNotSelectable, boolean inputByUser) {
        this.pointsForEach = pointsForEach;
        this.recipientsCount = recipientsCount;
        this.isDifferentRegion = isDifferentRegion;
        this.isSelected = isSelected;
        this.isNotSelectable = isNotSelectable;
        this.totalPoints = totalPoints;
        this.pointToPass = pointToPass;
        this.inputByUser = inputByUser;
        this.initialPointValue = initialPointValue;
    }

    // Each set bit in mask replaces the matching argument by its default; isSelected always starts false.
    public RecognitionAddPointsInfo(int pointsForEach, int recipientsCount, boolean isDifferentRegion, boolean isNotSelectable, int totalPoints, int pointToPass, boolean inputByUser, int initialPointValue, int mask) {
        // For example, mask 34 (2 + 32) resets recipientsCount and totalPoints to 0 and keeps the
        // other arguments as passed.
        this((mask & 1) != 0 ? 0 : pointsForEach, (mask & 2) != 0 ? 0 : recipientsCount, (mask & 32) != 0 ? 0 : totalPoints, (mask & 64) != 0 ? 0 : pointToPass, (mask & 256) != 0 ? 0 : initialPointValue, (mask & 4) != 0 ? false : isDifferentRegion, false, (mask & 16) != 0 ? false : isNotSelectable, (mask & 128) != 0 ? false : inputByUser);
    }

    /**
     * Copies every field except isSelected, which takes the given value, so toggling selection
     * leaves points and the other flags unchanged.
     */
    public static RecognitionAddPointsInfo withSelected(RecognitionAddPointsInfo info, boolean isSelected) {
        int pointsForEach = info.pointsForEach;
        int recipientsCount = info.recipientsCount;
        boolean isDifferentRegion = info.isDifferentRegion;
        boolean isNotSelectable = info.isNotSelectable;
        int totalPoints = info.totalPoints;
        int pointToPass = info.pointToPass;
        boolean inputByUser = info.inputByUser;
        int initialPointValue = info.initialPointValue;
        return new RecognitionAddPointsInfo(pointsForEach, recipientsCount, totalPoints, pointToPass, initialPointValue, isDifferentRegion, isSelected, isNotSelectable, inputByUser);
    }

    @Override // adapter.Diffable
    public boolean isContentSame(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        if (!(obj instanceof RecognitionAddPointsInfo)) {
            return false;
        }
        RecognitionAddPointsInfo addPointsInfo = (RecognitionAddPointsInfo) obj;
        // Only five fields are compared here. An item whose totalPoints, pointToPass, inputByUser
        // or initialPointValue alone changed counts as the same content for diffing, while equals
        // still tells the two apart.
        return this.pointsForEach == addPointsInfo.pointsForEach && this.recipientsCount == addPointsInfo.recipientsCount && this.isDifferentRegion == addPointsInfo.isDifferentRegion && this.isSelected == addPointsInfo.isSelected && this.isNotSelectable == addPointsInfo.isNotSelectable;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RecognitionAddPointsInfo(pointsForEach=");
        builder.append(this.pointsForEach);
        builder.append(", recipientsCount=");
        builder.append(this.recipientsCount);
        builder.append(", isDifferentRegion=");
        builder.append(this.isDifferentRegion);
        builder.append(", isSelected=");
        builder.append(this.isSelected);
        builder.append(", isNotSelectable=");
        builder.append(this.isNotSelectable);
        builder.append(", totalPoints=");
        builder.append(this.totalPoints);
        builder.append(", pointToPass=");
        builder.append(this.pointToPass);
        builder.append(", inputByUser=");
        builder.append(this.inputByUser);
        builder.append(", initialPointValue=");
        return CelebrationLogger.appendValue(builder, this.initialPointValue, ")");
    }

    @Override // adapter.Diffable
    public String getId() {
        // The id is pointsForEach as text, so two entries that both have pointsForEach 5 share the
        // id "5".
        return String.valueOf(this.pointsForEach);
    }

    public int hashCode() {
        // Uses the usual multiply-by-31 hash over the same nine fields that equals compares, with
        // each boolean adding 1 or 0, so equal objects always hash alike.
        int i = (((this.pointsForEach * 31) + this.recipientsCount) * 31) + (this.isDifferentRegion ? 1 : 0);
        boolean z = this.isSelected;
        int i2 = z ? 1 : 0;
        int i5 = (i + i2) * 31;
        boolean z2 = this.isNotSelectable;
        return ((((((((i5 + (z2 ? 1 : 0)) * 31) + this.totalPoints) * 31) + this.pointToPass) * 31) + (this.inputByUser ? 1 : 0)) * 31) + this.initialPointValue;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionAddPointsInfo)) {
            return false;
        }
        RecognitionAddPointsInfo recognitionAddPointsInfo = (RecognitionAddPointsInfo) obj;
        return this.pointsForEach == recognitionAddPointsInfo.pointsForEach && this.recipientsCount == recognitionAddPointsInfo.recipientsCount && this.isDifferentRegion == recognitionAddPointsInfo.isDifferentRegion && this.isSelected == recognitionAddPointsInfo.isSelected && this.isNotSelectable == recognitionAddPointsInfo.isNotSelectable && this.totalPoints == recognitionAddPointsInfo.totalPoints && this.pointToPass == recognitionAddPointsInfo.pointToPass && this.inputByUser == recognitionAddPointsInfo.inputByUser && this.initialPointValue == recognitionAddPointsInfo.initialPointValue;
    }
}

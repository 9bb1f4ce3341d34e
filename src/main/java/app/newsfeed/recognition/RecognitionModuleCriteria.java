/*
 * Wraps a point-value configuration with four display flags as a Diffable list item. getId takes
 * its identity from the wrapped configuration. isContentSame compares the configuration and three
 * of the flags, leaving isPointBased to equals alone. copy$default rebuilds an instance from a
 * bitmask that picks, for each field, either the source's value or a supplied or default one.
 */
package app.newsfeed.recognition;

import adapter.Diffable;

import app.recognition2.PointValueConfig;

import builders.BuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RecognitionModuleCriteria implements Diffable {
    /**
     * Must be non-null whenever getId or hashCode run, since both dereference it.
     */
    public final PointValueConfig criteria;
    public final boolean isCriteriaSelected;
    public final boolean isNotSelectable;
    public final boolean isPointBased;
    public final boolean shouldShowError;

    public RecognitionModuleCriteria(PointValueConfig pointValueConfig, boolean isCriteriaSelected, boolean isNotSelectable, boolean shouldShowError, boolean isPointBased) {
        this.criteria = pointValueConfig;
        this.isCriteriaSelected = isCriteriaSelected;
        this.isNotSelectable = isNotSelectable;
        this.shouldShowError = shouldShowError;
        this.isPointBased = isPointBased;
    }

    // Each set bit of i keeps the original's value; cleared bits take the argument or the default.
    public static RecognitionModuleCriteria copy$default(RecognitionModuleCriteria recognitionModuleCriteria, boolean isCriteriaSelected, boolean shouldShowError, int i) {
        // Bit 1 must be set; if it is cleared, criteria becomes null and the null check below
        // throws.
        PointValueConfig criteria = (i & 1) != 0 ? recognitionModuleCriteria.criteria : null;
        // For example, i = 29 (1 + 4 + 8 + 16) keeps everything from the source except
        // isCriteriaSelected, which takes the argument.
        if ((i & 2) != 0) {
            isCriteriaSelected = recognitionModuleCriteria.isCriteriaSelected;
        }
        // Unlike isCriteriaSelected and shouldShowError, isNotSelectable and isPointBased have no
        // argument, so a cleared bit forces false.
        boolean isNotSelectable = (i & 4) != 0 ? recognitionModuleCriteria.isNotSelectable : false;
        if ((i & 8) != 0) {
            shouldShowError = recognitionModuleCriteria.shouldShowError;
        }
        boolean isPointBased = (i & 16) != 0 ? recognitionModuleCriteria.isPointBased : false;
        // Dereferences the source so that a null source fails here rather than later.
        recognitionModuleCriteria.getClass();
        Intrinsics.checkNotNullParameter(criteria, "criteria");
        return new RecognitionModuleCriteria(criteria, isCriteriaSelected, isNotSelectable, shouldShowError, isPointBased);
    }

    @Override // adapter.Diffable
    public boolean isContentSame(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        if (!(obj instanceof RecognitionModuleCriteria)) {
            return false;
        }
        // isPointBased is left out, so two items that differ only in that flag count as the same
        // content, while equals still tells them apart.
        return Intrinsics.areEqual(this.criteria, ((RecognitionModuleCriteria) obj).criteria) && this.isCriteriaSelected == ((RecognitionModuleCriteria) obj).isCriteriaSelected
                && this.isNotSelectable == ((RecognitionModuleCriteria) obj).isNotSelectable && this.shouldShowError == ((RecognitionModuleCriteria) obj).shouldShowError;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecognitionModuleCriteria)) {
            return false;
        }
        RecognitionModuleCriteria recognitionModuleCriteria = (RecognitionModuleCriteria) obj;
        if (!Intrinsics.areEqual(this.criteria, recognitionModuleCriteria.criteria)) {
            return false;
        }
        if (this.isCriteriaSelected != recognitionModuleCriteria.isCriteriaSelected) {
            return false;
        }
        if (this.isNotSelectable != recognitionModuleCriteria.isNotSelectable) {
            return false;
        }
        if (this.shouldShowError != recognitionModuleCriteria.shouldShowError) {
            return false;
        }
        return this.isPointBased == recognitionModuleCriteria.isPointBased;
    }

    @Override // adapter.Diffable
    public String getId() {
        // The id ignores all four flags, so it is the same for every copy made from one
        // configuration.
        return this.criteria.getId();
    }

    public int hashCode() {
        // Combines the five fields in the order equals checks them, each boolean adding 1 or 0
        // before the next multiply by 31.
        int result = this.criteria.hashCode() * 31;
        result = (result + (this.isCriteriaSelected ? 1 : 0)) * 31;
        result = (result + (this.isNotSelectable ? 1 : 0)) * 31;
        result = (result + (this.shouldShowError ? 1 : 0)) * 31;
        return result + (this.isPointBased ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecognitionModuleCriteria(criteria=");
        sb.append(this.criteria);
        sb.append(", isCriteriaSelected=");
        sb.append(this.isCriteriaSelected);
        sb.append(", isNotSelectable=");
        sb.append(this.isNotSelectable);
        sb.append(", shouldShowError=");
        sb.append(this.shouldShowError);
        sb.append(", isPointBased=");
        return BuilderUtils.appendAndFinish(sb, this.isPointBased, ")");
    }
}

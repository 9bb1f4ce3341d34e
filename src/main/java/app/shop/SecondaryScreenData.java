/*
 * Describes a secondary screen entry: required text data, an int id, a header flag and an optional
 * parent id, exposed through getters. Equality, hashing and toString cover those four fields. Like
 * PrimaryScreenData, it extends ScreenData only as a data holder, and every inherited abstract
 * operation throws AbstractMethodError.
 */
package app.shop;

import android.graphics.Typeface;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryScreenData extends ScreenData {
    public final String data;
    public final int id;
    public final boolean isHeader;
    public final Integer parentId;

    /**
     * Only data is null-checked; parentId may be null, while id and isHeader are primitives.
     */
    public SecondaryScreenData(String data, int id, boolean isHeader, Integer parentId) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.id = id;
        this.isHeader = isHeader;
        this.parentId = parentId;
    }

    /* The fields under their getter names, as the menu sheet's handlers read them. */

    public final String getData() {
        return data;
    }

    public final int getId() {
        return id;
    }

    public final boolean isHeader() {
        return isHeader;
    }

    public final Integer getParentId() {
        return parentId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondaryScreenData)) {
            return false;
        }
        SecondaryScreenData secondaryScreenData = (SecondaryScreenData) obj;
        if (!Intrinsics.areEqual(this.data, secondaryScreenData.data) || this.id != secondaryScreenData.id || this.isHeader != secondaryScreenData.isHeader || !Intrinsics.areEqual(this.parentId, secondaryScreenData.parentId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int parentIdHash;
        // Folds data, id, the header flag as 1 or 0 and parentId (0 when null) with a factor of
        // 31. For data "A" (hash 65), id 2, header true and no parent: ((65*31 + 2)*31 + 1)*31 + 0
        // = 1938368.
        int result = ((this.data.hashCode() * 31) + this.id) * 31;
        boolean header = this.isHeader;
        int headerHash = header ? 1 : 0;
        if (headerHash != 0) {
            headerHash = 1;
        }
        int partial = (result + headerHash) * 31;
        Integer parentId = this.parentId;
        if (parentId == null) {
            parentIdHash = 0;
        } else {
            parentIdHash = parentId.hashCode();
        }
        return partial + parentIdHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SecondaryScreenData(data=");
        sb.append(this.data);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", isHeader=");
        sb.append(this.isHeader);
        sb.append(", parentId=");
        sb.append(this.parentId);
        // A char append, unlike the string appends used by the other screen data classes; the
        // resulting text is the same.
        sb.append(')');
        return sb.toString();
    }

    // Screen data has no implementation of these operations.
    @Override
    public final long createAnimator(ViewGroup viewGroup, androidx.transition.g_2 transition, l5.i_2 start, l5.i_2 end) {
        throw new AbstractMethodError();
    }

    @Override
    public final Object getValue(v1.i_2 key) {
        throw new AbstractMethodError();
    }

    @Override
    public final boolean isEnabled() {
        throw new AbstractMethodError();
    }

    @Override
    public final boolean isSelected(v1.c_2 selection) {
        throw new AbstractMethodError();
    }

    @Override
    public final boolean matchesFilter(s6.e_2 size) {
        throw new AbstractMethodError();
    }

    @Override
    public final void bindListener(l5.i_2 values) {
        throw new AbstractMethodError();
    }

    @Override
    public final void reset() {
        throw new AbstractMethodError();
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        throw new AbstractMethodError();
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
        throw new AbstractMethodError();
    }

    @Override
    public final et.c0_2 convert(ht.h_2 source) {
        throw new AbstractMethodError();
    }

    @Override
    public final void subscribeActual(yp.b_2 observer) {
        // Reached through ScreenData.subscribe, which passes this error to j1_2.L and rethrows it
        // wrapped in a NullPointerException.
        throw new AbstractMethodError();
    }
}

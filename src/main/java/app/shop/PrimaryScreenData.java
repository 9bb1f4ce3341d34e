/*
 * Describes a primary screen entry: required text data, an optional id, tags and URL, and a list
 * of SecondaryScreenData beneath it. Equality, hashing and toString cover all five fields. It
 * extends ScreenData only as a data holder: every abstract operation it inherits throws
 * AbstractMethodError, so calling any of them, including subscribe through the base class, fails.
 */
package app.shop;

import android.graphics.Typeface;
import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import text.ListAppender;

public final class PrimaryScreenData extends ScreenData {
    public final String data;
    public final Integer id;
    public final List<SecondaryScreenData> secondaryScreenData;
    public final String tags;
    public final String url;

    /**
     * Only data is checked for null; id, tags, url and the list are stored as given, the list by
     * reference.
     */
    public PrimaryScreenData(Integer id, String data, String tags, String url, List secondaryScreenData) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.id = id;
        this.tags = tags;
        this.url = url;
        this.secondaryScreenData = secondaryScreenData;
    }

    /* The fields under their getter names, as the menu sheet's handlers read them. */

    public final String getData() {
        return data;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PrimaryScreenData(data=");
        sb.append(this.data);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", secondaryScreenData=");
        // The list goes to ListAppender.appendList together with the closing parenthesis, and its
        // result is the returned text.
        return ListAppender.appendList(sb, this.secondaryScreenData, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrimaryScreenData)) {
            return false;
        }
        PrimaryScreenData primaryScreenData = (PrimaryScreenData) obj;
        if (!Intrinsics.areEqual(this.data, primaryScreenData.data) || !Intrinsics.areEqual(this.id, primaryScreenData.id) || !Intrinsics.areEqual(this.tags, primaryScreenData.tags) || !Intrinsics.areEqual(this.url, primaryScreenData.url) || !Intrinsics.areEqual(this.secondaryScreenData, primaryScreenData.secondaryScreenData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds data, id, tags, url and the list in that order with a factor of 31, a null id,
        // tags or url adding 0; the list is dereferenced, so hashing requires a non-null
        // secondaryScreenData.
        int result = this.data.hashCode() * 31;
        int urlHash = 0;
        Integer id = this.id;
        int hashCode = (result + (id == null ? 0 : id.hashCode())) * 31;
        String tags = this.tags;
        int hashCode2 = (hashCode + (tags == null ? 0 : tags.hashCode())) * 31;
        String url = this.url;
        if (url != null) {
            urlHash = url.hashCode();
        }
        return this.secondaryScreenData.hashCode() + ((hashCode2 + urlHash) * 31);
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
        // Reached through ScreenData.subscribe, which does not let this error out as it is: not
        // being a NullPointerException, it is passed to j1_2.L and rethrown wrapped in a
        // NullPointerException.
        throw new AbstractMethodError();
    }
}

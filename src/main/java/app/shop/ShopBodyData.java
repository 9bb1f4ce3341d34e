/*
 * Holds one section of the shop body: a title, the catalog mode for its header, its products, and
 * flags for an error state and for showing the full list. The mask constructor fills defaults and
 * copy$default rebuilds an instance that keeps chosen fields. Both read the same bit layout: 1
 * title, 2 header, 4 list, 8 error, 16 full list. equals and hashCode cover all five fields in
 * that order.
 */
package app.shop;

import app.shop.model.ProductDetails;
import androidx.activity.n_2;
import java.util.List;
import kotlin.collections.EmptyList;
import strings.BuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShopBodyData {
    public final String title;
    public final CatalogMode bodyHeaderType;
    /**
     * The list is stored as given, not copied, and equals compares it with the list's own equals,
     * so mutating it afterwards changes equality.
     */
    public final List<ProductDetails> listOfData;
    public final boolean isErrorState;
    public final boolean showFullList;


    public ShopBodyData(String title, CatalogMode bodyHeaderType, List<ProductDetails> listOfData, boolean isErrorState, boolean showFullList) {
        // Title, header and list must be non-null; the two booleans have no such check.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(bodyHeaderType, "bodyHeaderType");
        Intrinsics.checkNotNullParameter(listOfData, "listOfData");
        this.title = title;
        this.bodyHeaderType = bodyHeaderType;
        this.listOfData = listOfData;
        this.isErrorState = isErrorState;
        this.showFullList = showFullList;
    }

    // Each set bit of the mask takes the field from the given instance; the unset title, header and error bits leave null or false.
    public static ShopBodyData copy$default(ShopBodyData shopBodyData, List list, boolean showFullList, int mask) {
        String newTitle;
        if ((mask & 1) != 0) {
            newTitle = shopBodyData.title;
        } else {
            newTitle = null;
        }
        CatalogMode newBodyHeaderType = (mask & 2) != 0 ? shopBodyData.bodyHeaderType : null;
        // The list and showFullList are the only fields whose unset bit takes the caller's
        // argument rather than a blank value.
        List newListOfData = (mask & 4) != 0 ? shopBodyData.listOfData : list;
        boolean newIsErrorState = (mask & 8) != 0 ? shopBodyData.isErrorState : false;
        boolean newShowFullList = (mask & 16) != 0 ? shopBodyData.showFullList : showFullList;
        // A null title or header fails here, so every caller must set bits 1 and 2. For example,
        // mask 27 (1+2+8+16) keeps the title, header, error flag and showFullList, and swaps in
        // list.
        Intrinsics.checkNotNullParameter(newTitle, "title");
        Intrinsics.checkNotNullParameter(newBodyHeaderType, "bodyHeaderType");
        Intrinsics.checkNotNullParameter(newListOfData, "listOfData");
        return new ShopBodyData(newTitle, newBodyHeaderType, newListOfData, newIsErrorState, newShowFullList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopBodyData)) {
            return false;
        }
        ShopBodyData shopBodyData = (ShopBodyData) obj;
        // bodyHeaderType is compared by reference with !=, while the title and list go through
        // areEqual.
        if (!Intrinsics.areEqual(this.title, shopBodyData.title) || this.bodyHeaderType != shopBodyData.bodyHeaderType || !Intrinsics.areEqual(this.listOfData, shopBodyData.listOfData) || this.isErrorState != shopBodyData.isErrorState || this.showFullList != shopBodyData.showFullList) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int titleHash = this.title.hashCode() * 31;
        int headerHash = (this.bodyHeaderType.hashCode() + titleHash) * 31;
        int listHash = n_2.a(this.listOfData, headerHash, 31);
        // The booleans count as 1 or 0, and the last field is added without a further * 31.
        int errorHash = (listHash + (this.isErrorState ? 1 : 0)) * 31;
        return errorHash + (this.showFullList ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShopBodyData(title=");
        sb.append(this.title);
        sb.append(", bodyHeaderType=");
        sb.append(this.bodyHeaderType);
        sb.append(", listOfData=");
        sb.append(this.listOfData);
        sb.append(", isErrorState=");
        sb.append(this.isErrorState);
        sb.append(", showFullList=");
        return BuilderUtils.appendBoolean(sb, this.showFullList, ")");
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public ShopBodyData(String title, List listOfData, boolean isErrorState, boolean showFullList, int mask) {
        // There is no header parameter, so with bit 2 unset null reaches checkNotNullParameter and
        // throws. Callers therefore always set bit 2, and the header is always NORMAL_MODE on this
        // path. For example, mask 6 keeps the given title and flags and uses NORMAL_MODE with an
        // empty list.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? CatalogMode.NORMAL_MODE : null, (mask & 4) != 0 ? EmptyList.INSTANCE : listOfData, (mask & 8) != 0 ? false : isErrorState, (mask & 16) != 0 ? false : showFullList);
    }

    public ShopBodyData() {
        // Mask 31 sets every bit, so the null and false arguments are ignored. The result has an
        // empty title, NORMAL_MODE, an empty list and both flags false.
        this(null, null, false, false, 31);
    }
}

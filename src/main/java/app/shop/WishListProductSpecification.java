package app.shop;

import androidx.activity.n_2;
import androidx.annotation.NonNull;
import androidx.lifecycle.y0_2;

import kotlin.jvm.internal.Intrinsics;
import text.BuilderText;

/**
 * Specification for Wishlist product query.
 * A triplet containing page number{@link WishListProductSpecification#page}, pageSize {@link WishListProductSpecification#pageSize}, user id {@link WishListProductSpecification#userId}
 *
 */
public final class WishListProductSpecification {


    /**
     * Page number to be provided while fetching the list of Wishlist Products.
     */
    @NonNull
    public String page = "1";

    /**
     * Page size to be provided while fetching the list of Wishlist Products.
     */
    @NonNull
    public final String pageSize;

    /**
     * User id to be provided while fetching the list of Wishlist Products.
     */
    @NonNull
    public final String userId;


    /**
     * page is not a constructor argument; it starts at "1" and changes only by assigning the field
     * afterwards.
     */
    public WishListProductSpecification(@NonNull String pageSize, @NonNull String userId) {
        this.pageSize = pageSize;
        this.userId = userId;
    }

    @Override
    public final int hashCode() {
        // page is mutable yet feeds both the hash and equals; changing it while the object is a
        // map key or set member leaves it under its old hash.
        int pageHash = this.page.hashCode() * 31;
        int pageSizeHash = y0_2.a(pageSize, pageHash, 31);
        return userId.hashCode() + pageSizeHash;
    }

    @Override
    public final String toString() {
        return n_2.b(BuilderText.start("WishListProductSpecification(page=", page, ", pageSize=").append(pageSize)
                .append(", userId="), userId, ")");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WishListProductSpecification)) {
            return false;
        }
        WishListProductSpecification other = (WishListProductSpecification) o;
        // Values compare as strings, so page "01" and page "1" are unequal.
        if (!Intrinsics.areEqual(page, other.page)) {
            return false;
        }
        if (!Intrinsics.areEqual(pageSize, other.pageSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(userId, other.userId)) {
            return false;
        }
        return true;
    }
}

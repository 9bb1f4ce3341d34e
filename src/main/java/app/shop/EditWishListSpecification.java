/*
 * Immutable value pairing a user id with a product id, with value-based equality, hashing and a
 * readable toString.
 */
package app.shop;

import androidx.activity.n_2;
import kotlin.jvm.internal.Intrinsics;

public final class EditWishListSpecification {
    public final String userId;
    public final String productId;

    /**
     * Both ids are checked for null here, which lets equals and hashCode use them without any null
     * handling.
     */
    public EditWishListSpecification(String userId, String productId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.userId = userId;
        this.productId = productId;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EditWishListSpecification(userId=");
        sb.append(this.userId);
        sb.append(", productId=");
        // The builder, the product id and the closing parenthesis go to n_2.b, and its result is
        // the returned text.
        return n_2.b(sb, this.productId, ")");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditWishListSpecification)) {
            return false;
        }
        EditWishListSpecification editWishListSpecification = (EditWishListSpecification) obj;
        if (!Intrinsics.areEqual(this.userId, editWishListSpecification.userId) || !Intrinsics.areEqual(this.productId, editWishListSpecification.productId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // userId.hashCode() * 31 + productId.hashCode(), built from the same two fields equals
        // compares.
        return this.productId.hashCode() + (this.userId.hashCode() * 31);
    }
}

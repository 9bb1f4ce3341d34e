/*
 * Navigation requests around the product screens. Start and back are payload-free singletons. The
 * other three carry what their target needs: a SocialActionListener for search, an int token for
 * redeemable products, and a product id with a token string for the detail view. The payload
 * classes have value equality over their fields.
 */
package app.shop.ui2;

import app.shop.SocialActionListener;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProductNavEvent {

    public static final class NavEventStart extends ProductNavEvent {
        public static final NavEventStart INSTANCE = new NavEventStart();
    }

    public static final class NavEventBack extends ProductNavEvent {
        public static final NavEventBack INSTANCE = new NavEventBack();
    }

    public static final class ToProductSearch extends ProductNavEvent {
        public final SocialActionListener info;
        /**
         * info is stored unchecked, but hashCode dereferences it, so it must be non-null before
         * the event is hashed; equals treats two nulls as equal.
         */
        public ToProductSearch(SocialActionListener info) {
            this.info = info;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToProductSearch)) {
                return false;
            }
            ToProductSearch other = (ToProductSearch) obj;
            if (!Intrinsics.areEqual(this.info, other.info)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.info.hashCode();
        }

        @Override
        public final String toString() {
            return "ToProductSearch(info=" + this.info + ")";
        }
    }

    public static final class ToRedeemProducts extends ProductNavEvent {
        public final int tokenId;
        /**
         * The token is an int here, while ToProductDetail keeps its token as a String.
         */
        public ToRedeemProducts(int i) {
            this.tokenId = i;
        }

        @Override
        public final String toString() {
            return "ToRedeemProducts(tokenId=" + this.tokenId + ")";
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.tokenId);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToRedeemProducts)) {
                return false;
            }
            ToRedeemProducts other = (ToRedeemProducts) obj;
            int i = this.tokenId;
            int i2 = other.tokenId;
            return i == i2;
        }
    }

    public static final class ToProductDetail extends ProductNavEvent {
        public final String productId;
        public final String tokenId;
        public ToProductDetail(String productId) {
            this.productId = productId;
            // tokenId is the same "0" for every instance, so two ToProductDetail events are equal
            // exactly when their product ids are.
            this.tokenId = "0";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ToProductDetail)) {
                return false;
            }
            ToProductDetail other = (ToProductDetail) obj;
            if (!Intrinsics.areEqual(this.productId, other.productId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tokenId, other.tokenId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // productId is dereferenced, so it must be non-null. Example: productId "p" hashes to
            // 112, giving 112 * 31 + "0".hashCode() = 3472 + 48 = 3520.
            return (this.productId.hashCode() * 31) + this.tokenId.hashCode();
        }

        @Override
        public final String toString() {
            return "ToProductDetail(productId=" + this.productId + ", tokenId=" + this.tokenId + ")";
        }
    }
}

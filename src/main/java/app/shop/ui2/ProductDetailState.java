/*
 * States of the product detail view, each tied to a productId held in the base class. Loading and
 * error states take the id directly. The wishlist add and delete result states take it from their
 * result object, and DetailIdle uses an empty id. Value subclasses compare only their own field,
 * so equality ignores the base productId and states of different types are never equal.
 */
package app.shop.ui2;

import app.shop.model.AddWishlistResult;

import app.shop.model.DeleteWishlistResult;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProductDetailState {
    /**
     * Set by every constructor. Read through a ProductDetailState reference it always holds the
     * id, while DetailLoading and DetailError also declare a same-named field that hides this one
     * within their own type.
     */
    public final String productId;

    public ProductDetailState(String str) {
        this.productId = str;
    }

    public static final class DetailLoading extends ProductDetailState {
        /**
         * Hides the base productId; both hold the same string, but code typed as DetailLoading
         * reads this one.
         */
        public final String productId;
        public DetailLoading(String productId) {
            super(productId);
            // The super call runs first and stores the id unchecked, so a null id throws only
            // here.
            Intrinsics.checkNotNullParameter(productId, "productId");
            this.productId = productId;
        }

        @Override
        public final String toString() {
            // The label omits the Detail prefix, so logs show Loading(...) for this class and
            // Error(...) for DetailError.
            return "Loading(productId=" + this.productId + ")";
        }

        @Override
        public final int hashCode() {
            return this.productId.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DetailLoading)) {
                return false;
            }
            DetailLoading other = (DetailLoading) obj;
            if (!Intrinsics.areEqual(this.productId, other.productId)) {
                return false;
            }
            return true;
        }
    }

    public static final class OnDeleteResult extends ProductDetailState {
        public final DeleteWishlistResult result;
        public OnDeleteResult(DeleteWishlistResult result) {
            // super must come first, so result.productId is read before the null check. A null
            // result therefore fails while evaluating this argument rather than in
            // checkNotNullParameter; the same holds for OnAddResult.
            super(result.productId);
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnDeleteResult)) {
                return false;
            }
            OnDeleteResult other = (OnDeleteResult) obj;
            if (!Intrinsics.areEqual(this.result, other.result)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.result.hashCode();
        }

        @Override
        public final String toString() {
            return "OnDeleteResult(result=" + this.result + ")";
        }
    }

    public static final class DetailError extends ProductDetailState {
        public final String productId;
        public DetailError(String productId) {
            super(productId);
            Intrinsics.checkNotNullParameter(productId, "productId");
            this.productId = productId;
        }

        @Override
        public final String toString() {
            return "Error(productId=" + this.productId + ")";
        }

        @Override
        public final int hashCode() {
            return this.productId.hashCode();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DetailError)) {
                return false;
            }
            DetailError other = (DetailError) obj;
            if (!Intrinsics.areEqual(this.productId, other.productId)) {
                return false;
            }
            return true;
        }
    }

    public static final class OnAddResult extends ProductDetailState {
        public final AddWishlistResult result;
        public OnAddResult(AddWishlistResult result) {
            super(result.productId);
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnAddResult)) {
                return false;
            }
            OnAddResult other = (OnAddResult) obj;
            if (!Intrinsics.areEqual(this.result, other.result)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.result.hashCode();
        }

        @Override
        public final String toString() {
            return "OnAddResult(result=" + this.result + ")";
        }
    }

    /**
     * Carries the empty product id. With a public constructor and no equals override, a new
     * DetailIdle() is not equal to INSTANCE.
     */
    public static final class DetailIdle extends ProductDetailState {
        public static final DetailIdle INSTANCE = new DetailIdle();
        public DetailIdle() {
            super("");
        }
    }
}

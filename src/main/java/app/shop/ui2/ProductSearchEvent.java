/*
 * Events for the product search flow: start, stop and reset are payload-free singletons compared
 * by identity, and SuccessProductDetail delivers a loaded ProductDetails.
 */
package app.shop.ui2;

import app.shop.model.ProductDetails;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProductSearchEvent {

    public static final class SearchStart extends ProductSearchEvent {
        public static final SearchStart INSTANCE = new SearchStart();
    }

    public static final class SearchStop extends ProductSearchEvent {
        public static final SearchStop INSTANCE = new SearchStop();
    }

    public static final class SearchReset extends ProductSearchEvent {
        public static final SearchReset INSTANCE = new SearchReset();
    }

    public static final class SuccessProductDetail extends ProductSearchEvent {
        public final ProductDetails info;
        /**
         * info is stored unchecked. equals accepts two nulls through Intrinsics.areEqual, but
         * hashCode dereferences info, so a null info fails only once the event is hashed.
         */
        public SuccessProductDetail(ProductDetails info) {
            this.info = info;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessProductDetail)) {
                return false;
            }
            SuccessProductDetail other = (SuccessProductDetail) obj;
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
            return "SuccessProductDetail(info=" + this.info + ")";
        }
    }
}

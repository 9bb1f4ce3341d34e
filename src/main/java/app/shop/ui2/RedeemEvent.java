/*
 * Events for the redeem flow. There are four payload-free singletons (start, clear, done, retry),
 * ShowBottomBar with a visibility flag, and GoToRedeemCheckout carrying the Product to check out.
 * The two payload classes have value equality, and the singletons compare by identity.
 */
package app.shop.ui2;

import app.data.Product;

import kotlin.jvm.internal.Intrinsics;

public abstract class RedeemEvent {

    public static final class RedeemStart extends RedeemEvent {
        public static final RedeemStart INSTANCE = new RedeemStart();
    }

    public static final class RedeemClear extends RedeemEvent {
        public static final RedeemClear INSTANCE = new RedeemClear();
    }

    public static final class RedeemDone extends RedeemEvent {
        public static final RedeemDone INSTANCE = new RedeemDone();
    }

    public static final class RedeemRetry extends RedeemEvent {
        public static final RedeemRetry INSTANCE = new RedeemRetry();
    }

    public static final class ShowBottomBar extends RedeemEvent {
        public final boolean show;
        /**
         * show is the whole state: events are equal exactly when the flags match, and hashCode is
         * 1 for true and 0 for false.
         */
        public ShowBottomBar(boolean z) {
            this.show = z;
        }

        @Override
        public final String toString() {
            return "ShowBottomBar(show=" + this.show + ")";
        }

        @Override
        public final int hashCode() {
            return this.show ? 1 : 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowBottomBar)) {
                return false;
            }
            ShowBottomBar other = (ShowBottomBar) obj;
            boolean z = this.show;
            boolean z2 = other.show;
            return z == z2;
        }
    }

    public static final class GoToRedeemCheckout extends RedeemEvent {
        public final Product product;
        public GoToRedeemCheckout(Product product) {
            // product is stored unchecked. hashCode dereferences it, so it must be non-null before
            // the event is hashed, while equals accepts two nulls as equal.
            this.product = product;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GoToRedeemCheckout)) {
                return false;
            }
            GoToRedeemCheckout other = (GoToRedeemCheckout) obj;
            if (!Intrinsics.areEqual(this.product, other.product)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.product.hashCode();
        }

        @Override
        public final String toString() {
            return "GoToRedeemCheckout(product=" + this.product + ")";
        }
    }
}

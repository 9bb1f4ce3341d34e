/*
 * Cart UI states as a closed family. IntoCart, SizeCart and AvailableCart each carry one value and
 * compare by it. CartIdle, CartEmpty and CartLoading are payload-free singletons. Receivers branch
 * on the subclass and read the value field where there is one.
 */
package app.shop.ui2;

public abstract class CartState {

    public static final class IntoCart extends CartState {
        public final boolean isAdded;
        /**
         * isAdded is the whole state: two IntoCart values are equal exactly when it matches, and
         * hashCode is 1 for true and 0 for false.
         */
        public IntoCart(boolean z) {
            this.isAdded = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IntoCart)) {
                return false;
            }
            IntoCart other = (IntoCart) obj;
            boolean z = this.isAdded;
            boolean z2 = other.isAdded;
            return z == z2;
        }

        @Override
        public final int hashCode() {
            return this.isAdded ? 1 : 0;
        }

        @Override
        public final String toString() {
            return "IntoCart(isAdded=" + this.isAdded + ")";
        }
    }

    public static final class SizeCart extends CartState {
        public final int size;
        /**
         * No range check, so any int, including negatives, is stored as the size.
         */
        public SizeCart(int i) {
            this.size = i;
        }

        @Override
        public final String toString() {
            return "SizeCart(size=" + this.size + ")";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SizeCart)) {
                return false;
            }
            SizeCart other = (SizeCart) obj;
            int i = this.size;
            int i2 = other.size;
            return i == i2;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the int itself, so SizeCart(3) hashes to 3.
            return Integer.hashCode(this.size);
        }
    }

    public static final class AvailableCart extends CartState {
        public final boolean available;
        /**
         * As with IntoCart, equality follows the single flag and the hash is 1 or 0.
         */
        public AvailableCart(boolean z) {
            this.available = z;
        }

        @Override
        public final String toString() {
            return "AvailableCart(available=" + this.available + ")";
        }

        @Override
        public final int hashCode() {
            return this.available ? 1 : 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AvailableCart)) {
                return false;
            }
            AvailableCart other = (AvailableCart) obj;
            boolean z = this.available;
            boolean z2 = other.available;
            return z == z2;
        }
    }

    /**
     * The three payload-free states keep Object's equals and have implicit public constructors. A
     * freshly built instance is not equal to INSTANCE, so compare against the shared INSTANCE or
     * test the type.
     */
    public static final class CartIdle extends CartState {
        public static final CartIdle INSTANCE = new CartIdle();
    }

    public static final class CartEmpty extends CartState {
        public static final CartEmpty INSTANCE = new CartEmpty();
    }

    public static final class CartLoading extends CartState {
        public static final CartLoading INSTANCE = new CartLoading();
    }
}

/*
 * Fixed set of four payload-free cart navigation events, each a singleton INSTANCE; none overrides
 * equals, so matching is by identity or by type.
 */
package app.shop.ui2;

public abstract class CartNavEvent {

    public static final class NavEventOpenCart extends CartNavEvent {
        public static final NavEventOpenCart INSTANCE = new NavEventOpenCart();
    }

    public static final class NavEventCloseCart extends CartNavEvent {
        public static final NavEventCloseCart INSTANCE = new NavEventCloseCart();
    }

    public static final class NavEventCheckout extends CartNavEvent {
        public static final NavEventCheckout INSTANCE = new NavEventCheckout();
    }

    public static final class NavEventClear extends CartNavEvent {
        public static final NavEventClear INSTANCE = new NavEventClear();
    }
}

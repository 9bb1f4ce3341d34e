/*
 * Six payload-free product detail events (back, share, close, start, stop, refresh), each exposed
 * as a singleton INSTANCE. None overrides equals, so receivers tell them apart by type or by
 * identity with INSTANCE.
 */
package app.shop.ui2;

public abstract class ProductDetailEvent {

    public static final class DetailBack extends ProductDetailEvent {
        public static final DetailBack INSTANCE = new DetailBack();
    }

    public static final class DetailShare extends ProductDetailEvent {
        public static final DetailShare INSTANCE = new DetailShare();
    }

    public static final class DetailClose extends ProductDetailEvent {
        public static final DetailClose INSTANCE = new DetailClose();
    }

    public static final class DetailStart extends ProductDetailEvent {
        public static final DetailStart INSTANCE = new DetailStart();
    }

    public static final class DetailStop extends ProductDetailEvent {
        public static final DetailStop INSTANCE = new DetailStop();
    }

    public static final class DetailRefresh extends ProductDetailEvent {
        public static final DetailRefresh INSTANCE = new DetailRefresh();
    }
}

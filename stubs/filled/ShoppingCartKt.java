package filled;

/** Stand-in: material icons' filled/ShoppingCartKt, its cache of the built icon (the code builds it itself). */
public final class ShoppingCartKt {
    public static vector.ImageVector _shoppingCart;

    private ShoppingCartKt() {
    }
}

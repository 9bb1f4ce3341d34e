/*
 * Builds a Cart and Products from JSON and checks how addItem and adjustTotalsForQuantity move the
 * cart's total price and remaining balance.
 */
package app.shop3;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.data.Product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cart screen's totals and balance follow the items put in the cart and their quantities. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CartTotalsTest {

    @Test
    public void addingAndRequantifyingAnItemMovesTheTotalAndTheBalance() throws Exception {
        Cart cart = new Cart("{\"total_price\":100,\"remaining_balance\":50,\"cart_items\":[]}");
        Product mug = new Product("{\"product_pk\":\"7\",\"price\":10}");

        cart.addItem(mug, 2);
        // Two units at 10 raise the total from 100 to 120 and lower the balance from 50 to 30.
        assertEquals(120, cart.getInt(Cart.Names.TOTAL_PRICE));
        assertEquals(30, cart.getRemainingBalance());

        cart.addItem(new Product("{\"product_pk\":\"7\",\"price\":10}"), 5);
        // Asking for 5 of another Product object with the same product_pk 7 leaves the total
        // quantity at 2.
        assertEquals(2, cart.getTotalQuantity());

        cart.adjustTotalsForQuantity(mug, 2, 3);
        // Going from 2 to 3 units adds one more price of 10: the total becomes 130 and the balance
        // 20.
        assertEquals(130, cart.getInt(Cart.Names.TOTAL_PRICE));
        assertEquals(20, cart.getRemainingBalance());
    }
}

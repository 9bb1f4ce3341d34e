package com.valbemex.client.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import backend.ShopBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.view.ActionStateButton;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import testing.FromStart;

/** The legacy shop, from the legacy bar's shop item: its pillars, a pillar's products, the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class LegacyShopTest {

    @Rule
    public final FromStart app = new FromStart();

    private ShopBackend.Shop seed() {
        ShopBackend.Shop shop = app.backend.shop.of(app.program);
        shop.addProduct(1, "Mug", 120, "merchandise");
        shop.addProduct(2, "Cap", 80, "merchandise");
        shop.addProduct(3, "Tee", 150, "merchandise");
        shop.addProduct(4, "Pen", 20, "merchandise");
        shop.addProduct(5, "Bag", 300, "merchandise");
        shop.addProduct(6, "Coffee card", 250, "giftcards").virtual = true;
        shop.balances.put(app.member.pk, 500);
        return shop;
    }

    /** Home, then the bar's shop item: the shop's pillars with their top products. */
    private ShopPillarsActivity openShop() throws Exception {
        Activity home = app.openHome();
        home.findViewById(R.id.bottom_bar_item_shop).performClick();
        Intent next = FromStart.nextStartedActivity();
        assertEquals(ShopPillarsActivity.class.getName(), next.getComponent().getClassName());
        ShopPillarsActivity shop = FromStart.open(next);
        FromStart.idleUntil("the pillars", () -> shop.pillarsList.getAdapter() != null);
        return shop;
    }

    /** A list's row at a position, the list laid out on a phone's screen. */
    private static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void theShopListsItsPillarsAndAPillarsProducts() throws Exception {
        seed();
        ShopPillarsActivity shop = openShop();
        assertEquals(2, shop.pillarsList.getAdapter().getItemCount());
        View merchandise = item(shop.pillarsList, 0);
        assertEquals("Merchandise", ((TextView) merchandise.findViewById(R.id.pillar_label)).getText().toString());
        merchandise.findViewById(R.id.view_all).performClick();
        Intent next = FromStart.nextStartedActivity();
        assertEquals("merchandise", next.getStringExtra("KEY_TAG_SEARCH"));
        ShopListActivity list = FromStart.open(next);
        FromStart.idleUntil("the pillar's products", () -> list.items.size() == 5);
        assertEquals("Mug", list.items.get(0).getName());
    }

    /** A pillar's product opens its details, whose button adds it to the member's cart. */
    @Test
    public void aProductIsAddedToTheCartFromItsDetails() throws Exception {
        ShopBackend.Shop shop = seed();
        ShopPillarsActivity pillars = openShop();
        RecyclerView row = item(pillars.pillarsList, 0).findViewById(R.id.product_list);
        item(row, 0).findViewById(R.id.productCard).performClick();
        ProductDetailsCartFragment[] details = new ProductDetailsCartFragment[1];
        FromStart.idleUntil("the product's details", () -> (details[0] = (ProductDetailsCartFragment) pillars
                .getSupportFragmentManager().findFragmentByTag(ProductDetailsCartFragment.class.getName())) != null
                && details[0].detailsScrollView.getVisibility() == View.VISIBLE);
        assertEquals(pillars.getString(R.string.add_to_cart_details_button), details[0].cartButton.getText().toString());

        details[0].cartButton.performClick();

        FromStart.idleUntil("the item added", () -> pillars.getString(R.string.item_added_accessibility)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Integer.valueOf(1), shop.cart(app.member).get(1));
        assertEquals(pillars.getString(R.string.go_to_cart_details_button), details[0].cartButton.getText().toString());
    }

    /** The cart badge opens the cart; its checkout, with the member's address, places the order. */
    private DeliveryDetailsCartActivity openCheckout(ShopBackend.Shop shop) throws Exception {
        shop.cart(app.member).put(1, 2);
        shop.cart(app.member).put(4, 1);
        shop.addAddress(app.member, false, Map.of("first_name", "Ada", "address_one", "1 Main St", "city", "London"));
        shop.addAddress(app.member, true, Map.of("email_address", "ada@acme.test"));
        ShopPillarsActivity pillars = openShop();
        pillars.cartPresenter.badge.rootView.performClick();
        ShoppingCartActivity cart = FromStart.open(FromStart.nextStartedActivity());
        FromStart.idleUntil("the cart's checkout", () -> cart.actionButton.getState() == ActionStateButton.ButtonState.enabled);
        assertEquals(2, cart.cartAdapter.getItemCount());
        cart.actionButton.performClick();
        DeliveryDetailsCartActivity checkout = FromStart.open(FromStart.nextStartedActivity());
        FromStart.idleUntil("the delivery details", () -> checkout.adapter != null);
        checkout.checkBox.setChecked(true);
        return checkout;
    }

    @Test
    public void anOrderEmptiesTheCartAndLowersTheBalance() throws Exception {
        ShopBackend.Shop shop = seed();
        DeliveryDetailsCartActivity checkout = openCheckout(shop);
        checkout.actionButton.performClick();
        FromStart.idleUntil("the order's confirmation",
                () -> checkout.getTopFragment() instanceof OrderConfirmationStatusFragment);
        assertEquals(1, shop.orders.size());
        assertEquals("ORD-" + shop.orders.get(0).pk,
                ((OrderConfirmationStatusFragment) checkout.getTopFragment()).order.getExternalId());
        assertEquals(260, shop.orders.get(0).total);
        assertEquals(240, shop.balance(app.member));
        assertTrue(shop.cart(app.member).isEmpty());
    }

    /** An order its balance no longer covers is refused: the balance error shows, the cart stays. */
    @Test
    public void anOrderTheBalanceDoesNotCoverIsRefused() throws Exception {
        ShopBackend.Shop shop = seed();
        DeliveryDetailsCartActivity checkout = openCheckout(shop);
        shop.balances.put(app.member.pk, 100);
        checkout.actionButton.performClick();
        String refusal = checkout.getString(R.string.place_order_balance_error_message);
        FromStart.idleUntil("the balance error", () -> {
            TextView shown = checkout.findViewById(com.google.android.material.R.id.snackbar_text);
            return shown != null && refusal.equals(shown.getText().toString());
        });
        assertTrue(shop.orders.isEmpty());
        assertEquals(2, shop.cart(app.member).size());
        assertEquals(100, shop.balance(app.member));
    }
}

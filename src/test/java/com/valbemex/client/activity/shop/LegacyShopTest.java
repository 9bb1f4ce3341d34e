package com.valbemex.client.activity.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.CookieManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.api.UserApi;
import app.di2.MainApplication;
import backend.ShopBackend;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.BottomNavigationActivity;
import com.valbemex.client.activity.MenuTrayActivity;
import com.valbemex.client.activity.WebViewActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.view.ActionStateButton;
import java.time.Duration;
import java.util.Map;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        // The landing home, with its bar, is the home of a program that hides the shop's menu item
        // (a shop member's is their order history, which shows no bar).
        app.program.shopEnabled = false;
        return openShop(app.openHome());
    }

    /** The home's bar's shop item: the shop's pillars with their top products. */
    private static ShopPillarsActivity openShop(Activity home) throws Exception {
        FromStart.tapBarItem(home, R.id.bottom_bar_item_shop);
        ShopPillarsActivity shop = FromStart.openNext(ShopPillarsActivity.class);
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
        FromStart.onScreen(shop.getWindow().getDecorView(), "Merchandise");
        // The member scrolls the pillars down to the first one's View all.
        View viewAll = shop.pillarsList.getLayoutManager().findViewByPosition(0).findViewById(R.id.view_all);
        viewAll.requestRectangleOnScreen(new android.graphics.Rect(0, 0, viewAll.getWidth(), viewAll.getHeight()), true);
        FromStart.tap(shop, shop.getString(R.string.announcements_view_all));
        Intent next = FromStart.nextStartedActivity();
        assertEquals("merchandise", next.getStringExtra("KEY_TAG_SEARCH"));
        ShopListActivity list = FromStart.open(next);
        FromStart.idleUntil("the pillar's products", () -> list.items.size() == 5);
        assertEquals("Mug", list.items.get(0).getName());
    }

    /** The shop's search finds products by their name; a pillar's list sorts by name. */
    @Test
    public void theShopSearchesAndSortsItsProducts() throws Exception {
        seed();
        ShopPillarsActivity shop = openShop();
        FromStart.tapOnScreen(menuItem(shop.toolbarHelper.toolbar, R.id.search));
        ProductSearchFragment search = (ProductSearchFragment) shop.getSupportFragmentManager()
                .findFragmentByTag(ProductSearchFragment.class.getCanonicalName());
        search.searchField.setText("card");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        FromStart.idleUntil("the search's products", () -> !search.searchProducts.isEmpty());
        assertEquals(1, search.searchProducts.size());
        assertEquals("Coffee card", search.searchProducts.get(0).getName());

        item(shop.pillarsList, 0).findViewById(R.id.view_all).performClick();
        ShopListActivity list = FromStart.open(FromStart.nextStartedActivity());
        FromStart.idleUntil("the pillar's products", () -> list.items.size() == 5);
        list.onToolbarItemClick(list.toolbarHelper.findMenuItem(R.id.sort));
        list.sortPopupMenu.d.onMenuItemClick(list.sortPopupMenu.b.findItem(R.id.menu_item_name));
        FromStart.idleUntil("the products by name", () -> list.items.size() == 5 && list.items.get(0).getName().equals("Bag"));
        assertEquals("Tee", list.items.get(4).getName());
    }

    /** A pillar's product opens its details, whose button adds it to the member's cart. */
    @Test
    public void aProductIsAddedToTheCartFromItsDetails() throws Exception {
        ShopBackend.Shop shop = seed();
        shop.products.get(1).description = "Holds a pint";
        ShopPillarsActivity pillars = openShop();
        FromStart.tap(pillars, "Mug");
        ProductDetailsCartFragment[] details = new ProductDetailsCartFragment[1];
        FromStart.idleUntil("the product's details", () -> (details[0] = (ProductDetailsCartFragment) pillars
                .getSupportFragmentManager().findFragmentByTag(ProductDetailsCartFragment.class.getName())) != null
                && details[0].detailsScrollView.getVisibility() == View.VISIBLE);
        assertEquals(pillars.getString(R.string.add_to_cart_details_button), details[0].cartButton.getText().toString());
        // The page reads down from its toolbar: the product's name below it, Add to cart below the name.
        int[] toolbar = at(details[0].toolbarController.toolbar), name = at(details[0].itemName), add = at(details[0].cartButton);
        assertTrue(toolbar[1] + " < " + name[1] + " < " + add[1], toolbar[1] + toolbar[2] <= name[1] && name[1] + name[2] <= add[1]);
        int[] label = at(details[0].labelDescription), text = at(details[0].description);
        assertTrue(label[1] + " < " + text[1], label[1] + label[2] <= text[1]);

        FromStart.tap(pillars, pillars.getString(R.string.add_to_cart_details_button));

        FromStart.idleUntil("the item added", () -> pillars.getString(R.string.item_added_accessibility)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Integer.valueOf(1), shop.cart(app.member).get(1));
        assertEquals(pillars.getString(R.string.go_to_cart_details_button), details[0].cartButton.getText().toString());
    }

    /** A view's top and height in its window, the view shown on screen. */
    private static int[] at(View view) {
        int[] at = new int[2];
        FromStart.onScreen(view).getLocationInWindow(at);
        return new int[] {at[0], at[1], view.getHeight()};
    }

    /** The shop's cart badge: the cart, once the shop's own cart load has answered. */
    private static ShoppingCartActivity cartOf(ShopPillarsActivity pillars) throws Exception {
        // The shop's own cart load answers into the cart the cart screen shows (without telling it):
        // it has answered first. A filter that cancels none lists the requests in flight.
        FromStart.idleUntil("the shop's cart", () -> {
            java.util.List<String> asked = new java.util.ArrayList<>();
            MainApplication.dataStore.getRequestQueue().cancelAll(request -> !asked.add(request.getUrl()));
            return asked.stream().noneMatch(url -> url.contains("/getCurrentCart"));
        });
        FromStart.tapOnScreen(menuItem(pillars.toolbarHelper.toolbar, R.id.cart));
        return FromStart.open(FromStart.nextStartedActivity());
    }

    /** The view of a toolbar's menu item, as it shows in the toolbar. */
    private static View menuItem(androidx.appcompat.widget.Toolbar toolbar, int id) {
        android.view.MenuItem item = toolbar.getMenu().findItem(id);
        return item.getActionView() != null ? item.getActionView() : all(toolbar, androidx.appcompat.view.menu.ActionMenuItemView.class)
                .stream().filter(view -> view.getItemData() == item).findFirst().orElse(null);
    }

    /** The shop's cart badge opens the cart, whose checkout is open once the cart is loaded. */
    private ShoppingCartActivity openCart() throws Exception {
        ShoppingCartActivity cart = cartOf(openShop());
        FromStart.idleUntil("the cart's checkout", () -> cart.actionButton.getState() == ActionStateButton.ButtonState.enabled);
        return cart;
    }

    /**
     * The cart's total, balance left and checkout follow a quantity raised past the balance and a
     * line removed, as the stand-in's cart does; its promo code then takes its discount off the
     * products it covers.
     */
    @Test
    public void aPromoCodeLowersTheCartsTotal() throws Exception {
        ShopBackend.Shop shop = seed();
        shop.balances.put(app.member.pk, 300);
        app.program.enabledFlags.add("mobile-promo-code");
        shop.promoCodes.put("SAVE25", Map.of(1, 25));
        shop.cart(app.member).put(1, 2);
        shop.cart(app.member).put(4, 1);
        ShoppingCartActivity cart = openCart();
        assertEquals(260, MainApplication.settings.getCart().getInt("total_price"));
        CartSteps.shows(cart, 260, 40, ActionStateButton.ButtonState.enabled);
        CartSteps.pickQuantity(cart, "Pen", 4);
        CartSteps.shows(cart, 320, -20, ActionStateButton.ButtonState.disabled);
        assertEquals(Map.of(1, 2, 4, 4), shop.cart(app.member));
        CartSteps.remove(cart, "Pen");
        CartSteps.shows(cart, 240, 60, ActionStateButton.ButtonState.enabled);
        assertEquals(Map.of(1, 2), shop.cart(app.member));
        assertEquals(1, cart.cartAdapter.getItemCount());
        FromStart.tapOnScreen(cart.promoIndicator);
        cart.promoCodeInput.setText("SAVE25");
        FromStart.tap(cart, cart.getString(R.string.promo_code_apply_button));
        FromStart.idleUntil("the promo applied", () -> cart.promoApplied);
        assertEquals(180, MainApplication.settings.getCart().getInt("total_price"));
        assertEquals(View.VISIBLE, cart.promoAppliedTitle.getVisibility());
        CartSteps.shows(cart, 180, 120, ActionStateButton.ButtonState.enabled);
        FromStart.assertLaidOutApart(cart.balanceView);
        // The order, placed with the promo, is charged its discounted total at the stand-in.
        addAddresses(shop);
        FromStart.tap(cart, cart.getString(R.string.checkout_button));
        DeliveryDetailsCartActivity checkout = FromStart.open(FromStart.nextStartedActivity());
        FromStart.idleUntil("the delivery details", () -> checkout.adapter != null);
        touch(FromStart.onScreen(checkout.getWindow().getDecorView(), checkout.getString(R.string.place_order_terms_check_box)));
        FromStart.tap(checkout, checkout.getString(R.string.place_order_button));
        FromStart.idleUntil("the order", () -> shop.orders.size() == 1);
        assertEquals(180, shop.orders.get(0).total);
        assertEquals(120, shop.balance(app.member));
    }

    /** The member's delivery address and e-mail address. */
    private void addAddresses(ShopBackend.Shop shop) {
        shop.addAddress(app.member, false, Map.of("first_name", "Ada", "last_name", "Lovelace", "phone", "5551234",
                "address_one", "1 Main St", "city", "London", "postal_code", "N6A 1A1", "region_name", "Canada",
                "region_code", "CA", "sub_region_fk", "12", "sub_region_name", "ON"));
        shop.addAddress(app.member, true, Map.of("email_address", "ada@acme.test"));
    }

    /** The cart badge opens the cart; its checkout, with the member's address, places the order. */
    private DeliveryDetailsCartActivity openCheckout(ShopBackend.Shop shop) throws Exception {
        shop.products.get(1).notes = "Engraved mugs are not taken back";
        shop.cart(app.member).put(1, 2);
        shop.cart(app.member).put(4, 1);
        addAddresses(shop);
        ShoppingCartActivity cart = openCart();
        assertEquals(2, cart.cartAdapter.getItemCount());
        assertTrue(FromStart.texts(cart).contains("Cart total: 260 points"));
        // A full cart shows none of the empty cart's texts; its checkout shows its word.
        assertTrue(java.util.Collections.disjoint(FromStart.texts(cart), java.util.List.of(cart.getString(R.string.title_empty_cart),
                cart.getString(R.string.subtitle_empty_cart), cart.getString(R.string.shop_list_title))));
        String checkoutWord = cart.getString(R.string.checkout_button);
        FromStart.onScreen(cart.getWindow().getDecorView(), checkoutWord);
        // The mug's terms: checkout with them not agreed shows the row's error; the row's check box agrees to them.
        String agree = cart.getString(R.string.cart_item_checkbox);
        String unagreed = cart.getString(R.string.cart_item_checkbox_error);
        assertFalse(FromStart.texts(cart).contains(unagreed));
        FromStart.tap(cart, checkoutWord);
        FromStart.idleUntil("the row's error", () -> FromStart.texts(cart).contains(unagreed));
        FromStart.onScreen(cart.getWindow().getDecorView(), unagreed);
        touch(FromStart.onScreen(cart.getWindow().getDecorView(), agree));
        FromStart.idleUntil("the mug's terms agreed", () -> !FromStart.texts(cart).contains(unagreed));
        FromStart.tap(cart, checkoutWord);
        DeliveryDetailsCartActivity checkout = FromStart.open(FromStart.nextStartedActivity());
        FromStart.idleUntil("the delivery details", () -> checkout.adapter != null);
        // Place order with the terms unchecked shows the check box's error; checking the box takes it away.
        View screen = checkout.getWindow().getDecorView();
        String refusal = checkout.getString(R.string.place_order_terms_error);
        assertFalse(FromStart.texts(checkout).contains(refusal));
        FromStart.onScreen(screen, checkout.getString(R.string.place_order_button));
        FromStart.tap(checkout, checkout.getString(R.string.place_order_button));
        FromStart.onScreen(screen, refusal);
        touch(FromStart.onScreen(screen, checkout.getString(R.string.place_order_terms_check_box)));
        FromStart.idleUntil("the terms agreed", () -> checkout.checkBox.isChecked() && !FromStart.texts(checkout).contains(refusal));
        return checkout;
    }

    @Test
    public void anOrderEmptiesTheCartAndLowersTheBalance() throws Exception {
        ShopBackend.Shop shop = seed();
        DeliveryDetailsCartActivity checkout = openCheckout(shop);
        // The delivery screen shows the cart's total and the balance it leaves.
        assertTrue(FromStart.texts(checkout).containsAll(java.util.List.of("Cart total: 260 points", "Balance left: 240 points")));
        FromStart.tap(checkout, checkout.getString(R.string.place_order_button));
        FromStart.idleUntil("the order's confirmation",
                () -> checkout.getTopFragment() instanceof OrderConfirmationStatusFragment);
        assertEquals(1, shop.orders.size());
        // The confirmation shows the order's id and each product's quantity.
        RecyclerView rows = checkout.getTopFragment().requireView().findViewById(R.id.confirmed_order_item_list);
        item(rows, 0);
        assertTrue(FromStart.texts(rows).containsAll(java.util.List.of("Order ID: ORD-" + shop.orders.get(0).pk, "Quantity: 2", "Quantity: 1")));
        assertEquals("ORD-" + shop.orders.get(0).pk,
                ((OrderConfirmationStatusFragment) checkout.getTopFragment()).order.getExternalId());
        assertEquals(260, shop.orders.get(0).total);
        assertEquals(240, shop.balance(app.member));
        assertTrue(shop.cart(app.member).isEmpty());

        // The confirmation's button goes home: the shop's cart, now empty, shows so; its shop button goes back.
        rows.requestLayout(); // the screen's next frame lays the list out again at the window's size
        Intent home = FromStart.screenAfter(() -> FromStart.tap(checkout, checkout.getString(R.string.order_status_go_to_newsfeed)));
        ShoppingCartActivity emptied = cartOf(openShop(FromStart.open(home)));
        String emptyTitle = emptied.getString(R.string.title_empty_cart);
        FromStart.idleUntil("the empty cart", () -> FromStart.texts(emptied).contains(emptyTitle));
        View screen = emptied.getWindow().getDecorView();
        FromStart.onScreen(screen, emptyTitle);
        FromStart.onScreen(screen, emptied.getString(R.string.subtitle_empty_cart));
        FromStart.onScreen(screen, emptied.getString(R.string.shop_list_title));
        assertFalse(FromStart.texts(emptied).contains(emptied.getString(R.string.checkout_button)));
        FromStart.tap(emptied, emptied.getString(R.string.shop_list_title));
        assertTrue(emptied.isFinishing());
    }

    /** A finger's tap on the view, at its middle: down, then up. */
    private static void touch(View view) {
        long now = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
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

    /** The checkout's address opens the member's addresses, where one's city is edited through its form, then it is deleted. */
    @Test
    public void aDeletedAddressLeavesTheAddresses() throws Exception {
        ShopBackend.Shop shop = seed();
        DeliveryDetailsCartActivity checkout = openCheckout(shop);
        item(checkout.deliveryDetailsList, 1).performClick();
        org.robolectric.android.controller.ActivityController<AddressListActivity> list =
                org.robolectric.Robolectric.buildActivity(AddressListActivity.class, FromStart.nextStartedActivity()).setup();
        AddressListActivity addresses = list.get();
        int rows = addresses.addressAdapter.getItemCount();
        rowMenuItem(addresses, 0);
        PhysicalAddressActivity form = FromStart.open(FromStart.nextStartedActivity());
        FromStart.idleUntil("the form", () -> form.addressForm != null);
        shadowOf(Looper.getMainLooper()).idle();
        AddressFormFragment fields = (AddressFormFragment) form.getSupportFragmentManager()
                .findFragmentByTag(AddressFormFragment.class.getName());
        // The city changed, the province picked again.
        for (android.widget.EditText box : all(fields.fieldsContainer, android.widget.EditText.class)) {
            if ("London".equals(box.getText().toString())) {
                box.setText("Paris");
            }
        }
        saveWithTheThirdProvince(fields);
        FromStart.idleUntil("the form closed", form::isFinishing);
        assertEquals("Paris", shop.addresses(app.member).get(0).fields.get("city"));
        list.pause().resume(); // the system resumes the list when the form closes
        FromStart.idleUntil("the new city listed", () -> item(addresses.addressList, 0) != null
                && FromStart.texts(addresses.addressList).stream().anyMatch(text -> text.startsWith("Paris")));

        rowMenuItem(addresses, 1);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment shown : addresses.getSupportFragmentManager().getFragments()) {
            if (shown instanceof BaseFragmentDialog) {
                Button delete = find(((BaseFragmentDialog) shown).getDialog().getWindow().getDecorView(), Button.class,
                        addresses.getString(R.string.dialog_action_delete));
                delete.performClick();
            }
        }
        FromStart.idleUntil("the address gone", () -> addresses.addressAdapter.getItemCount() == rows - 1);
        assertEquals(1, shop.addresses(app.member).size());
        assertTrue(shop.addresses(app.member).get(0).virtual);
    }

    /** Picks the form's third province and saves the form. */
    private static void saveWithTheThirdProvince(AddressFormFragment fields) {
        android.widget.Spinner province = find(fields.fieldsContainer, android.widget.Spinner.class);
        province.setSelection(2);
        // The pick reaches the form's listener as the spinner is next laid out, on the screen's next frame.
        FromStart.idleUntil("the province picked", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return province.getSelectedItemPosition() == 2 && !province.isLayoutRequested();
        });
        save(fields);
    }

    /** The form's Save, reached on the screen as a finger scrolls to it (its Cancel beside it), then tapped. */
    private static void save(AddressFormFragment fields) {
        fields.secondButton.requestRectangleOnScreen(new android.graphics.Rect(0, 0, fields.secondButton.getWidth(), fields.secondButton.getHeight()), true);
        FromStart.onScreen(fields.requireView(), fields.getString(R.string.dialog_action_cancel));
        FromStart.tap(fields.requireView(), fields.getString(R.string.address_form_save));
    }

    /** Opens the menu of the list's first row that has one, and picks its item at the position. */
    private static void rowMenuItem(AddressListActivity addresses, int position) {
        View more = null;
        for (int i = 0; more == null; i++) {
            more = item(addresses.addressList, i).findViewById(R.id.image_button);
        }
        more.performClick();
        ListView popup = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        popup.performItemClick(null, position, position);
    }

    /** The checkout's e-mail opens the member's e-mail addresses, where one is added through its form. */
    @Test
    public void anAddedEmailAddressJoinsTheAddresses() throws Exception {
        ShopBackend.Shop shop = seed();
        DeliveryDetailsCartActivity checkout = openCheckout(shop);
        item(checkout.deliveryDetailsList, 0).performClick();
        AddressListActivity addresses = FromStart.open(FromStart.nextStartedActivity());
        assertTrue(addresses.isVirtual);
        int rows = addresses.addressAdapter.getItemCount();
        item(addresses.addressList, rows - 1).performClick();
        VirtualAddressActivity form = FromStart.open(FromStart.nextStartedActivity());
        AddressFormFragment fields = (AddressFormFragment) form.getSupportFragmentManager()
                .findFragmentByTag(AddressFormFragment.class.getName());
        for (int i = 0; i < fields.fieldsContainer.getChildCount(); i++) {
            android.widget.EditText box = fields.fieldsContainer.getChildAt(i).findViewById(R.id.customFieldSingleLineTextBox);
            if (box != null) {
                box.setText("ada@work.test");
            }
        }
        save(fields);
        FromStart.idleUntil("the address added", () -> form.isFinishing());
        assertEquals(3, shop.addresses(app.member).size());
        assertEquals("ada@work.test", shop.addresses(app.member).get(2).fields.get("email_address"));
        assertTrue(shop.addresses(app.member).get(2).virtual);
    }

    /** The checkout's delivery address opens the member's addresses, where one is added with its province. */
    @Test
    public void anAddedPhysicalAddressJoinsTheAddresses() throws Exception {
        ShopBackend.Shop shop = seed();
        DeliveryDetailsCartActivity checkout = openCheckout(shop);
        item(checkout.deliveryDetailsList, 1).performClick();
        org.robolectric.android.controller.ActivityController<AddressListActivity> list =
                org.robolectric.Robolectric.buildActivity(AddressListActivity.class, FromStart.nextStartedActivity()).setup();
        AddressListActivity addresses = list.get();
        int rows = addresses.addressAdapter.getItemCount();
        item(addresses.addressList, rows - 1).performClick();
        PhysicalAddressActivity form = FromStart.open(FromStart.nextStartedActivity());
        FromStart.idleUntil("the form", () -> form.addressForm != null);
        shadowOf(Looper.getMainLooper()).idle();
        AddressFormFragment fields = (AddressFormFragment) form.getSupportFragmentManager()
                .findFragmentByTag(AddressFormFragment.class.getName());
        String[] values = {"Ada", "Lovelace", "5551234", "2 King St", "Toronto", "M5H 1A1"};
        int filled = 0;
        for (android.widget.EditText box : all(fields.fieldsContainer, android.widget.EditText.class)) {
            if (box.isEnabled() && box.getText().length() == 0 && filled < values.length
                    && !box.getHint().toString().contains("(")) {
                box.setText(values[filled++]);
            }
        }
        saveWithTheThirdProvince(fields);
        // The stand-in lists an added address before it fills in its fields: read them once its reply is in.
        FromStart.idleUntil("the form closed", form::isFinishing);
        FromStart.idleUntil("the address added", () -> shop.addresses(app.member).size() == 3);
        assertEquals("ON", shop.addresses(app.member).get(2).fields.get("sub_region_name"));
        list.pause().resume(); // the system resumes the list when the form closes
        FromStart.idleUntil("the address listed", () -> addresses.addressAdapter.getItemCount() == rows + 1);
    }

    /** Every view of a type under a view, in order. */
    private static <V extends View> java.util.List<V> all(View view, Class<V> type) {
        java.util.List<V> found = new java.util.ArrayList<>();
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    /** The first view of a type under a view (with the given text, if any). */
    private static <V extends View> V find(View view, Class<V> type, String... text) {
        if (type.isInstance(view) && (text.length == 0 || text[0].equals(((TextView) view).getText().toString()))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The delivery details' info item opens the checkout FAQ, the page the stand-in serves. */
    @Test
    public void theCheckoutsInfoOpensItsFaq() throws Exception {
        DeliveryDetailsCartActivity checkout = openCheckout(seed());
        checkout.toolbarHelper.toolbar.getMenu().performIdentifierAction(R.id.info, 0);
        CheckoutFaqWebViewActivity faq = FromStart.open(FromStart.nextStartedActivity());
        assertTrue(load(faq).contains("An order is paid from your 500 points"));
    }

    /** Opens home, then the tray behind its Menu tab. */
    private MenuTrayActivity openTray() throws Exception {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        UserApi.failedKeys.add("award");
        // The landing home, with its bar, is the home of a program that hides the shop's menu item
        // (a shop member's is their order history, which shows no bar).
        app.program.shopEnabled = false;
        BottomNavigationActivity home = (BottomNavigationActivity) app.openHome();
        FromStart.tapBarItem(home, R.id.bottom_bar_item_menu);
        return FromStart.open(FromStart.nextStartedActivity());
    }

    /** Opens the tray, then one of its rows. */
    private WebViewActivity openTrayRow(int row) throws Exception {
        MenuTrayActivity tray = openTray();
        assertTrue(tray.navigationView.getMenu().findItem(row).isVisible());
        tray.navigationView.getMenu().performIdentifierAction(row, 0);
        return FromStart.open(FromStart.nextStartedActivity());
    }

    /** The tray's token button lists the token's products; one is redeemed through its checkout. */
    @Test
    public void aTokenIsRedeemedForOneOfItsProducts() throws Exception {
        ShopBackend.Shop shop = seed();
        shop.addAddress(app.member, false, Map.of("first_name", "Ada", "address_one", "1 Main St", "city", "London"));
        shop.addAddress(app.member, true, Map.of("email_address", "ada@acme.test"));
        ShopBackend.Token token = shop.addToken(app.member, 3, 5);
        shop.products.get(3).notes = "Tees are not taken back";
        MenuTrayActivity tray = openTray();
        String redeem = tray.getString(R.string.redeem_token);
        FromStart.idleUntil("the token button", () -> FromStart.texts(tray).contains(redeem));
        FromStart.onScreen(tray.getWindow().getDecorView(), redeem);
        FromStart.tap(tray, redeem);
        TeyosProductListActivity list = FromStart.open(FromStart.nextStartedActivity());
        FromStart.idleUntil("the token's products", () -> list.products.size() == 2);
        item(list.findViewById(R.id.shop_list), 0).performClick();
        ProductDetailsTeyosFragment[] details = new ProductDetailsTeyosFragment[1];
        FromStart.idleUntil("the product's details", () -> (details[0] = (ProductDetailsTeyosFragment) list.getSupportFragmentManager()
                .findFragmentByTag(ProductDetailsTeyosFragment.class.getName())) != null
                && details[0].detailsScrollView.getVisibility() == View.VISIBLE);
        FromStart.tap(list, list.getString(R.string.redeem));
        TeyosCheckoutActivity checkout = FromStart.open(FromStart.nextStartedActivity());
        View screen = checkout.getWindow().getDecorView();
        String checkoutWord = checkout.getString(R.string.checkout_button);
        FromStart.onScreen(screen, checkoutWord);
        // The tee's terms: checkout waits until their check box is ticked.
        FromStart.tap(checkout, checkoutWord);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        touch(FromStart.onScreen(screen, checkout.getString(R.string.cart_item_checkbox)));
        assertTrue(checkout.termsCheckbox.isChecked());
        FromStart.tap(checkout, checkoutWord);
        DeliveryDetailsTeyosActivity delivery = FromStart.open(FromStart.nextStartedActivity());
        FromStart.idleUntil("the delivery details", () -> delivery.adapter != null);
        delivery.checkBox.setChecked(true);
        delivery.actionButton.performClick();
        FromStart.idleUntil("the order's confirmation",
                () -> delivery.getTopFragment() instanceof OrderConfirmationStatusFragment);
        assertEquals("ORD-" + token.redeemedBy.pk,
                ((OrderConfirmationStatusFragment) delivery.getTopFragment()).order.getExternalId());
        assertEquals(Integer.valueOf(1), token.redeemedBy.lines.get(3));
        assertEquals(500, shop.balance(app.member));
    }

    /** The tray's order history row: the member's orders, each linking to its status page. */
    @Test
    public void theOrderHistoryListsTheOrdersAndTheirStatus() throws Exception {
        ShopBackend.Shop shop = seed();
        shop.cart(app.member).put(1, 2);
        ShopBackend.Order order = shop.placeOrder(app.member, 0);
        WebViewActivity history = openTrayRow(R.id.nav_order_history);
        assertTrue(history instanceof OrderHistoryWebActivity);
        String page = load(history);
        assertTrue(page, page.contains("<a href=\"/orders/status/" + order.pk + "\">ORD-" + order.pk + "</a>: 240 points, Processing"));
        history.webView.getWebViewClient().shouldOverrideUrlLoading(history.webView, "https://" + app.program.domain + "/orders/status/" + order.pk);
        assertTrue(load(history).contains("<li>2 x Mug</li>"));
    }

    /** The tray's reloadable card row, for a member with a card: the card's page. */
    @Test
    public void theReloadableCardRowOpensTheCardsPage() throws Exception {
        seed().cards.put(app.member.pk, 75);
        WebViewActivity card = openTrayRow(R.id.nav_reloadable_card);
        assertTrue(card instanceof ReloadableCardWebActivity);
        assertTrue(load(card).contains("Balance: 75"));
    }

    /** Does the web view's part: loads the page the screen asked for, with its cookies. */
    private String load(WebViewActivity screen) throws Exception {
        return app.loadPage(screen.webView);
    }
}

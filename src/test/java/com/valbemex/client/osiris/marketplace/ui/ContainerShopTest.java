package com.valbemex.client.osiris.marketplace.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import app.di2.MainApplication;
import app.navigation2.DeepLinkRouter;
import backend.ShopBackend;
import com.android.volley.RequestQueue;
import com.valbemex.client.PFAApplication;
import com.valbemex.client.R;
import com.valbemex.client.activity.BaseActivity;
import com.valbemex.client.activity.shop.ShopListActivity;
import com.valbemex.client.activity.shop.CartSteps;
import com.valbemex.client.activity.shop.ShoppingCartActivity;
import com.valbemex.client.activity.shop.TeyosCheckoutActivity;
import com.valbemex.client.components.dialog.BaseFragmentDialog;
import com.valbemex.client.osiris.OsirisContainerActivity;
import com.valbemex.client.osiris.marketplace.viewmodel.ShoppingCatalogViewModel;
import com.valbemex.client.view.ActionStateButton;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import testing.FromStart;

/** The container's shop tab: the catalog's rows from the gateway, search, a product, the wish list, the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PFAApplication.class)
public class ContainerShopTest {

    @Rule
    public final FromStart app = new FromStart();

    private ShopBackend.Shop seed() {
        app.program.newAppBar = true;
        ShopBackend.Shop shop = app.backend.shop.of(app.program);
        shop.addProduct(1, "Mug", 120, "merchandise");
        shop.addProduct(2, "Cap", 80, "merchandise");
        shop.addProduct(3, "Coffee card", 250, "giftcards");
        shop.pillars.put("merchandise", "Merchandise");
        shop.pillars.put("giftcards", "Gift cards");
        shop.catalogRows.put("Best sellers", List.of(1, 2, 3));
        shop.balances.put(app.member.pk, 500);
        return shop;
    }

    /** Home, then the bar's shop tab. */
    private OsirisShopFragment openShop() throws Exception {
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        FromStart.tapBarItem(home, R.id.shop_compose_graph);
        return shopOf(home);
    }

    /** The shop screen, once the container shows it. */
    private static OsirisShopFragment shopOf(OsirisContainerActivity home) {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.navHostContainer);
        FromStart.idleUntil("the shop", () -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof OsirisShopFragment);
        return (OsirisShopFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * The texts the screen shows once the host has laid out its frame: Compose measures what
     * changed inside the window when the window is drawn, and Robolectric draws none.
     */
    private static List<String> shown(View screen) {
        layOut(screen);
        return FromStart.texts(screen);
    }

    private static void layOut(View view) {
        if (view instanceof RootForTest) {
            ((RootForTest) view).measureAndLayoutForTest();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            layOut(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The shop tab shows the catalog page's rows, each with its products. */
    @Test
    public void theShopTabListsTheCatalogsRows() throws Exception {
        seed();
        OsirisShopFragment shop = openShop();
        FromStart.idleUntil("the catalog's rows", () -> shown(shop.requireView()).containsAll(List.of("Best sellers", "Mug", "Cap")));
    }

    /**
     * A member who may only redeem opens on the shop alone, with no bar: their balance and the
     * catalog; a product's details put it in their cart.
     */
    @Test
    public void aRedeemOnlyMembersHomeIsTheShop() throws Exception {
        ShopBackend.Shop seeded = seed();
        app.member.redeemOnly = true;
        OsirisShopFragment shop = shopOf((OsirisContainerActivity) app.openHome());
        FromStart.idleUntil("the balance and the catalog", () -> shown(shop.requireView()).containsAll(List.of("500", "Best sellers", "Mug")));
        assertFalse(shop.requireActivity().findViewById(R.id.bottomNavigationView).isShown()
                || shop.requireActivity().findViewById(R.id.bottom_bar_floating_action_button).isShown());
        FromStart.tap(shop.requireView(), "Mug");
        String addToCart = shop.getString(R.string.product_details_add_to_cart);
        FromStart.idleUntil("the product's details", () -> shown(shop.requireView()).contains(addToCart));
        FromStart.tap(shop.requireView(), addToCart);
        FromStart.idleUntil("the product in the cart", () -> Map.of(1, 1).equals(seeded.cart(app.member)));
    }

    /** A finger's tap on the search field, the text typed, and the keyboard's search key. */
    private static void search(OsirisShopFragment shop, String text) {
        View window = ((ViewGroup) shop.requireView()).getChildAt(0);
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(((RootForTest) window).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        SemanticsNode field = nodes.stream().filter(node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnImeAction()))
                .findFirst().orElseThrow();
        float x = (field.getBoundsInRoot().getLeft() + field.getBoundsInRoot().getRight()) / 2;
        float y = (field.getBoundsInRoot().getTop() + field.getBoundsInRoot().getBottom()) / 2;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            window.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        FromStart.type(shop.requireActivity(), text);
        shadowOf(Looper.getMainLooper()).idle();
        field.getConfig().get(SemanticsActions.INSTANCE.getOnImeAction()).getAction().invoke();
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, nodes);
        }
    }

    /** The search field finds the products whose name holds the text. */
    @Test
    public void theSearchFindsProductsByName() throws Exception {
        seed();
        OsirisShopFragment shop = openShop();
        FromStart.idleUntil("the catalog's rows", () -> shown(shop.requireView()).contains("Mug"));
        search(shop, "card");
        FromStart.idleUntil("the search's products", () -> shown(shop.requireView()).contains("Coffee card"));
        assertEquals(List.of("card", "1 " + shop.getString(R.string.shop_search_results), shop.getString(R.string.shop_sort), "250 points", "Coffee card"),
                shown(shop.requireView()).subList(0, 5));
    }

    /** The bar's wish list icon lists the member's wish list; back returns to the catalog, and stays there. */
    @Test
    public void theWishListIconListsTheWishList() throws Exception {
        ShopBackend.Shop seeded = seed();
        OsirisShopFragment shop = openWishList(seeded);
        FromStart.idleUntil("the wish list", () -> shown(shop.requireView()).equals(List.of(
                shop.getString(R.string.wishlist_title), "Coffee card", "Acme")));
        shop.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        FromStart.idleUntil("the catalog again", () -> shown(shop.requireView()).contains("Best sellers"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shown(shop.requireView()).contains("Best sellers"));
    }

    /**
     * A wish list longer than a page (the screen asks for 20 a page): scrolled to its end, it shows
     * the next page's product too, which the stand-in was asked for.
     */
    @Test
    public void aLongWishListShowsItsNextPageAtItsEnd() throws Exception {
        ShopBackend.Shop seeded = seed();
        for (int pk = 10; pk < 30; pk++) {
            seeded.addProduct(pk, "Pen " + pk, 10, "merchandise");
            seeded.wishlist(app.member).add(pk);
        }
        // The Coffee card comes 21st, on the second page.
        OsirisShopFragment shop = openWishList(seeded);
        FromStart.idleUntil("the wish list's first page", () -> shown(shop.requireView()).contains("Pen 10"));
        FromStart.idleUntil("the wish list's second page, at its end", () -> FromStart.texts(FromStart.scrollDown(shop.requireView()))
                .contains("Coffee card"));
        assertTrue(app.backend.answered().stream().anyMatch(line ->
                line.startsWith("GET /api/v5/users/" + app.member.pk + "/wishlist?page=2&pageSize=20 ")));
    }

    /** The shop with the Coffee card on the member's wish list, its bar's wish list icon touched. */
    private OsirisShopFragment openWishList(ShopBackend.Shop seeded) throws Exception {
        app.program.enabledFlags.add("MOBILE-PRODEV-70458-WISH-LIST");
        seeded.wishlist(app.member).add(3);
        OsirisShopFragment shop = openShop();
        FromStart.idleUntil("the catalog's rows", () -> shown(shop.requireView()).contains("Mug"));
        FromStart.tapDescribed(shop.requireView(), shop.getString(R.string.wishlist_icon_content_descriptor));
        return shop;
    }

    /** A wish list product's sheet, Delete: the stand-in's wish list no longer holds it, nor does the screen. */
    @Test
    public void aWishListProductIsDeletedFromItsSheet() throws Exception {
        ShopBackend.Shop seeded = seed();
        OsirisShopFragment shop = openWishList(seeded);
        FromStart.idleUntil("the wish list", () -> shown(shop.requireView()).contains("Coffee card"));
        FromStart.tap(shop.requireView(), "Coffee card");
        String delete = shop.getString(R.string.delete);
        FromStart.idleUntil("the product's sheet", () -> windowShowing(delete) != null);
        FromStart.tap(windowShowing(delete), delete);
        FromStart.idleUntil("the product off the wish list", () -> seeded.wishlist(app.member).isEmpty()
                && !shown(shop.requireView()).contains("Coffee card"));
    }

    /**
     * The bar's cart icon, with a product of custom fields in the cart: the dialog asks first, and
     * Remove takes those products out of the cart at the stand-in before the cart opens. There the
     * total, balance left and checkout follow a quantity raised past the balance and a line
     * removed, as the stand-in's cart does.
     */
    @Test
    public void theCartIconRemovesCustomFieldProductsFirst() throws Exception {
        ShopBackend.Shop seeded = seed();
        seeded.addProduct(4, "Engraved pen", 40, "merchandise").customFields = true;
        seeded.cart(app.member).put(1, 1);
        seeded.cart(app.member).put(2, 1);
        seeded.cart(app.member).put(4, 1);
        OsirisShopFragment shop = openShop();
        FromStart.idleUntil("the catalog's rows", () -> shown(shop.requireView()).contains("Mug"));
        FromStart.tapDescribed(shop.requireView(), shop.getString(R.string.product_detail_shopping_cart_accessibility_label));
        BaseFragmentDialog[] dialog = new BaseFragmentDialog[1];
        FromStart.idleUntil("the removal dialog", () -> (dialog[0] = (BaseFragmentDialog) shop.getParentFragmentManager()
                .findFragmentByTag(BaseFragmentDialog.class.getName())) != null);
        Intent cart = FromStart.screenAfter(() -> FromStart.tap(dialog[0].getDialog().getWindow().getDecorView(),
                shop.getString(R.string.dialog_action_remove)));
        assertEquals(ShoppingCartActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals(Map.of(1, 1, 2, 1), seeded.cart(app.member));

        ShoppingCartActivity screen = FromStart.open(cart);
        CartSteps.shows(screen, 200, 300, ActionStateButton.ButtonState.enabled);
        CartSteps.pickQuantity(screen, "Mug", 4);
        CartSteps.shows(screen, 560, -60, ActionStateButton.ButtonState.disabled);
        assertEquals(Map.of(1, 4, 2, 1), seeded.cart(app.member));
        CartSteps.remove(screen, "Cap");
        CartSteps.shows(screen, 480, 20, ActionStateButton.ButtonState.enabled);
        assertEquals(Map.of(1, 4), seeded.cart(app.member));
        assertEquals(1, screen.cartAdapter.getItemCount());
    }

    /** A catalog product opens its details, without the home's bar, whose button adds it to the member's cart. */
    @Test
    public void aProductIsAddedToTheCartFromItsDetails() throws Exception {
        ShopBackend.Shop seeded = seed();
        seeded.products.get(1).notes = "Engraved mugs are not taken back";
        OsirisShopFragment shop = openShop();
        FromStart.idleUntil("the catalog's rows", () -> shown(shop.requireView()).contains("Mug"));
        // On this small screen the catalog's tiles lie below its list's first view: the member scrolls to them.
        FromStart.scrollDown(shop.requireView());
        FromStart.tap(shop.requireView(), "Mug");
        String addToCart = shop.getString(R.string.product_details_add_to_cart);
        FromStart.idleUntil("the product's details", () -> shown(shop.requireView()).contains(addToCart));
        // The product's page, opened from the shop tab, shows without the home's bar and round button.
        assertFalse(shop.requireActivity().findViewById(R.id.bottomNavigationView).isShown()
                || shop.requireActivity().findViewById(R.id.bottom_bar_floating_action_button).isShown());
        FromStart.tap(shop.requireView(), addToCart);
        String viewCart = shop.getString(R.string.product_details_view_cart);
        FromStart.idleUntil("the product in the cart", () -> shown(shop.requireView()).contains(viewCart));
        assertEquals(Map.of(1, 1), seeded.cart(app.member));
        // Further down the page, its notes section opens on the product's notes.
        FromStart.scrollDown(shop.requireView());
        FromStart.tap(shop.requireView(), shop.getString(R.string.product_detail_product_notes));
        FromStart.idleUntil("the product's notes", () -> shown(shop.requireView()).contains("Engraved mugs are not taken back"));
    }

    /** The search's sort sheet orders the products found by the option picked. */
    @Test
    public void theSortSheetOrdersTheFoundProducts() throws Exception {
        seed();
        OsirisShopFragment shop = openShop();
        FromStart.idleUntil("the catalog's rows", () -> shown(shop.requireView()).contains("Mug"));
        search(shop, "ca");
        List<String> names = List.of("Cap", "Coffee card");
        FromStart.idleUntil("the search's products", () -> shown(shop.requireView()).containsAll(names));
        FromStart.tap(shop.requireView(), shop.getString(R.string.shop_sort));
        String byName = shop.getString(R.string.shop_sort_name_z_to_a);
        FromStart.idleUntil("the sort sheet", () -> windowShowing(byName) != null);
        FromStart.tap(windowShowing(byName), byName);
        FromStart.idleUntil("the products by name", () -> shown(shop.requireView()).stream().filter(names::contains)
                .collect(Collectors.toList()).equals(List.of("Coffee card", "Cap")));
    }

    /** The shown window (a sheet over the screen) that shows the text, or null. */
    private static View windowShowing(String text) {
        try {
            java.lang.reflect.Field views = WindowManagerGlobal.class.getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object window : (List<?>) views.get(WindowManagerGlobal.getInstance())) {
                if (shown((View) window).contains(text)) {
                    return (View) window;
                }
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Shop all opens the menu's sheet; a tag search entry there (including the gift cards' tag)
     * opens the catalog on the products under that tag, and none of the others.
     */
    @Test
    public void aTagMenuEntryListsTheProductsUnderItsTags() throws Exception {
        ShopBackend.Shop seeded = seed();
        seeded.tagMenus.put("Gift ideas", List.of("giftcards"));
        OsirisShopFragment shop = openShop();
        FromStart.idleUntil("the catalog's rows", () -> shown(shop.requireView()).contains("Mug"));
        FromStart.tap(shop.requireView(), shop.getString(R.string.shop_all));
        FromStart.idleUntil("the menu's sheet", () -> windowShowing("Gift ideas") != null);
        FromStart.tap(windowShowing("Gift ideas"), "Gift ideas");
        List<String> names = List.of("Mug", "Cap", "Coffee card");
        FromStart.idleUntil("the entry's page", () -> shown(shop.requireView()).contains("Gift ideas")
                && !shown(shop.requireView()).contains("Best sellers") && shown(shop.requireView()).stream().anyMatch(names::contains));
        assertEquals("the entry's products", List.of("Coffee card"),
                shown(shop.requireView()).stream().filter(names::contains).collect(Collectors.toList()));
    }

    /** A found product's star puts it on the member's wish list, and a second tap takes it off. */
    @Test
    public void aProductsStarTogglesItOnTheWishList() throws Exception {
        ShopBackend.Shop seeded = seed();
        app.program.enabledFlags.add("MOBILE-PRODEV-70458-WISH-LIST");
        OsirisShopFragment shop = openShop();
        FromStart.idleUntil("the catalog's rows", () -> shown(shop.requireView()).contains("Mug"));
        search(shop, "card");
        FromStart.idleUntil("the search's products", () -> shown(shop.requireView()).contains("Coffee card"));
        String star = shop.getString(R.string.icon_wishlist_item_content_descriptor);
        ShoppingCatalogViewModel model = new ViewModelProvider(shop).get(ShoppingCatalogViewModel.class);
        FromStart.tapDescribed(shop.requireView(), star);
        // The next tap takes it off once the screen holds the answer.
        FromStart.idleUntil("the product wished for", () -> seeded.wishlist(app.member).equals(List.of(3))
                && model.wishListIds.contains("3"));
        FromStart.tapDescribed(shop.requireView(), star);
        FromStart.idleUntil("the product off the wish list", () -> seeded.wishlist(app.member).isEmpty());
    }

    /**
     * With token redemption on, the menu's redeem button opens the shop on the token's products;
     * one opens its details, whose redeem button goes on to the token's checkout with it.
     */
    @Test
    public void theMenusRedeemButtonListsTheTokensProductsInTheShop() throws Exception {
        ShopBackend.Shop seeded = seed();
        app.program.enabledFlags.add("MOBILE-PRODEV-70979-REWARDS-TOKEN-REDEMPTION");
        seeded.addToken(app.member, 2, 3);
        OsirisContainerActivity home = (OsirisContainerActivity) app.openHome();
        FromStart.tapBarItem(home, R.id.menuFragment);
        View[] button = new View[1];
        FromStart.idleUntil("the redeem button", () -> (button[0] = home.findViewById(R.id.redeemTokenButton)) != null
                && button[0].getVisibility() == View.VISIBLE);
        button[0].performClick();
        OsirisShopFragment shop = shopOf(home);
        FromStart.idleUntil("the token's products", () -> shown(shop.requireView()).containsAll(List.of("Cap", "Coffee card")));
        assertTrue(!shown(shop.requireView()).contains("Mug"));
        // The details' redeem hands on the product that its own request (TeyosProductLoader) fills in
        // when the reply is handled, while the button shows with the details' reply: it is tapped after both.
        boolean[] filled = new boolean[1];
        MainApplication.requestDispatcher.getRequestQueue().addRequestEventListener((request, event) -> filled[0] |=
                event == RequestQueue.RequestEvent.REQUEST_FINISHED && request.getUrl().contains("/api/v5/teyos-products/3?"));
        FromStart.tap(shop.requireView(), "Coffee card");
        String redeem = shop.getString(R.string.redeem);
        FromStart.idleUntil("the product's details", () -> shown(shop.requireView()).contains(redeem) && filled[0]);
        Intent checkout = FromStart.screenAfter(() -> FromStart.tap(shop.requireView(), redeem));
        assertEquals(TeyosCheckoutActivity.class.getName(), checkout.getComponent().getClassName());
        assertTrue(FromStart.texts(FromStart.open(checkout)).contains("Coffee card"));
    }

    /**
     * A shop link to a tag's search (the search in the backend's encoding: its JSON URL-encoded, then in
     * Base64), opened while the member is in, opens the legacy shop's list of the search's products
     * over home, and home on the shop's search of the decoded text.
     */
    @Test
    public void aTagSearchLinkOpensTheShopsSearch() throws Exception {
        seed();
        app.openHome();
        String search = Base64.encodeToString(URLEncoder.encode("{\"s\":\"card\"}", "UTF-8").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + app.program.domain + "/catalog/tag/giftcards")
                .buildUpon().appendQueryParameter("search", search).build());
        ResolveInfo linkScreen = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        BaseActivity[] opened = new BaseActivity[1];
        Intent home = FromStart.screenAfter(() -> opened[0] = FromStart.open(link.setClassName(linkScreen.activityInfo.packageName, linkScreen.activityInfo.name)));

        // The host's part: the router's task stack, whose top screen (the legacy shop's list of the
        // search, which the member sees first) Robolectric does not start.
        Intent[] stack = DeepLinkRouter.resolveIntentLink(link.getData(), opened[0]).buildTaskStack().getIntents();
        ShopListActivity list = FromStart.open(stack[stack.length - 1]);
        FromStart.idleUntil("the list's products", () -> FromStart.texts(list).contains("Coffee card"));
        assertFalse(FromStart.texts(list).contains("Mug"));

        OsirisShopFragment shop = shopOf(FromStart.open(home));
        FromStart.idleUntil("the search's products", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shown(shop.requireView()).contains("Coffee card") && !shown(shop.requireView()).contains("Mug");
        });
        // The search stays, titled by its text, once the screen has drawn it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shown(shop.requireView()).containsAll(List.of("card", "Coffee card")));
        assertTrue(app.backend.answered().stream().anyMatch(line -> line.contains(" CatalogProductSearch ")));
    }
}

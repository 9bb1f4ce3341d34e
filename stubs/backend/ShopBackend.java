// Part of the program backend's stand-in (see BackendStandIn): the shop. Stands in for the
// program's catalog (pillars, products by a pillar's key or a link's encoded search, search), each
// member's cart, points balance, delivery addresses, cart checkouts and orders, reward tokens and their redemption, reloadable cards, and the pages of order history, order
// status, the checkout FAQ and the reloadable card.
package backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Per program: its products (each under a pillar, the tag its list is searched by), and per
 * member a cart (product pk to quantity), a points balance, addresses and orders. The cart's
 * totals are the sums of its lines, and its remaining balance the balance less the total; an
 * order takes the cart's lines (each less the percentage of a known promo code the app names
 * on it), lowers the balance by the total and empties the cart, and is
 * refused when the balance does not cover it.
 */
public final class ShopBackend implements Area {

    /** A product of the catalog. */
    public static final class Product {
        public final int pk;
        public final String name;
        public final int price;
        /** The pillar (tag search) the product is listed under. */
        public final String pillar;
        public String brand = "Acme";
        public String description = "";
        public boolean virtual;
        public boolean customFields;
        /** Terms the member agrees to in the cart before checkout; none when empty. */
        public String notes = "";

        Product(int pk, String name, int price, String pillar) {
            this.pk = pk;
            this.name = name;
            this.price = price;
            this.pillar = pillar;
        }

        /** The product as the legacy catalog sends it. */
        JSONObject json() throws JSONException {
            return new JSONObject()
                    .put("product_pk", String.valueOf(pk))
                    .put("product_id", "P" + pk)
                    .put("name", name)
                    .put("brand_name", brand)
                    .put("description", description)
                    .put("price", price)
                    .put("product_tags", pillar)
                    .put("is_virtual", virtual)
                    .put("hasCustomFields", customFields)
                    .put("notes", notes)
                    .put("supplier_fk", "1")
                    .put("unitsLeft", 100);
        }

        /** The product as the v5 API and the gateway's catalog send it. */
        JSONObject v5() throws JSONException {
            return new JSONObject()
                    .put("id", pk)
                    .put("productExternalId", "P" + pk)
                    .put("brand", brand)
                    .put("name", name)
                    .put("description", description)
                    .put("notes", notes)
                    .put("price", price)
                    // A fixed price: no bounds to choose a price between.
                    .put("isVariable", false)
                    .put("minPrice", 0)
                    .put("maxPrice", 0)
                    .put("isOnSale", false)
                    .put("thumbnailUrl", "")
                    .put("unitsLeft", 100)
                    .put("isMarketplacePlus", false)
                    .put("productType", "simple")
                    .put("productCatalogCategoryName", pillar)
                    .put("isVirtual", virtual)
                    .put("tags", pillar)
                    .put("userCanAddToCart", true);
        }
    }

    /** A delivery address (physical) or e-mail address (virtual). */
    public static final class Address {
        public final int pk;
        public final boolean virtual;
        public final Map<String, String> fields = new LinkedHashMap<>();

        Address(int pk, boolean virtual) {
            this.pk = pk;
            this.virtual = virtual;
        }

        JSONObject json() throws JSONException {
            JSONObject json = new JSONObject(fields).put("address_pk", String.valueOf(pk));
            return virtual ? json : json.put("additional_address_data", new JSONObject(fields));
        }
    }

    /** A placed order: its lines (product pk to quantity), total and the address it goes to. */
    public static final class Order {
        public final int pk;
        public final int memberPk;
        public final Map<Integer, Integer> lines;
        public final int total;
        public final int addressPk;
        public String status = "Processing";

        Order(int pk, int memberPk, Map<Integer, Integer> lines, int total, int addressPk) {
            this.pk = pk;
            this.memberPk = memberPk;
            this.lines = lines;
            this.total = total;
            this.addressPk = addressPk;
        }
    }

    /** A reward token: redeemable once, by its member, for one of its products. */
    public static final class Token {
        public final int pk;
        public final int memberPk;
        public final List<Integer> products = new ArrayList<>();
        /** The module whose award gave it: its id and name. */
        public String moduleId = "1", moduleName = "Service awards";
        /** The order that redeemed it, once redeemed. */
        public Order redeemedBy;

        Token(int pk, int memberPk) {
            this.pk = pk;
            this.memberPk = memberPk;
        }
    }

    /** One program's shop. */
    public static final class Shop {
        public final Map<Integer, Product> products = new LinkedHashMap<>();
        /** The pillars' labels by their tag search. */
        public final Map<String, String> pillars = new LinkedHashMap<>();
        public final Map<Integer, Map<Integer, Integer>> carts = new HashMap<>();
        public final Map<Integer, Integer> balances = new HashMap<>();
        public final Map<Integer, List<Address>> addresses = new HashMap<>();
        public final List<Order> orders = new ArrayList<>();
        public boolean orderHistory = true;
        /** The members' reloadable (prepaid) cards: member pk to the card's balance. */
        public final Map<Integer, Integer> cards = new HashMap<>();
        public final Map<Integer, Token> tokens = new LinkedHashMap<>();
        /** Promo codes: each its percentage off the products (by pk) it covers, within its sale days. */
        public final Map<String, Map<Integer, Integer>> promoCodes = new HashMap<>();
        public java.time.LocalDateTime saleStart = java.time.LocalDateTime.now().minusDays(1);
        public java.time.LocalDateTime saleEnd = java.time.LocalDateTime.now().plusDays(1);
        /** The container catalog's page: its product rows, each a title and its products' pks. */
        public final Map<String, List<Integer>> catalogRows = new LinkedHashMap<>();
        /** The members' wish lists: product pks in the order added. */
        public final Map<Integer, List<Integer>> wishlists = new HashMap<>();
        /** The main menu's tag search entries: each its label and the tags (pillars) it includes. */
        public final Map<String, List<String>> tagMenus = new LinkedHashMap<>();
        int nextPk = 1000;

        public List<Integer> wishlist(BackendStandIn.Member member) {
            return wishlists.computeIfAbsent(member.pk, pk -> new ArrayList<>());
        }

        public Product addProduct(int pk, String name, int price, String pillar) {
            Product product = new Product(pk, name, price, pillar);
            products.put(pk, product);
            pillars.putIfAbsent(pillar, pillar.substring(0, 1).toUpperCase(Locale.ROOT) + pillar.substring(1));
            return product;
        }

        /** A member's cart: product pk to quantity, in the order added. */
        public Map<Integer, Integer> cart(BackendStandIn.Member member) {
            return carts.computeIfAbsent(member.pk, pk -> new LinkedHashMap<>());
        }

        public int balance(BackendStandIn.Member member) {
            return balances.getOrDefault(member.pk, 0);
        }

        public List<Address> addresses(BackendStandIn.Member member) {
            return addresses.computeIfAbsent(member.pk, pk -> new ArrayList<>());
        }

        public Address addAddress(BackendStandIn.Member member, boolean virtual, Map<String, String> fields) {
            Address address = new Address(nextPk++, virtual);
            address.fields.putAll(fields);
            addresses(member).add(address);
            return address;
        }

        /**
         * Places the member's cart as an order: null when the cart is empty or the balance does
         * not cover it, else the order, the balance lowered and the cart emptied.
         */
        public Order placeOrder(BackendStandIn.Member member, int addressPk) {
            return placeOrder(member, addressPk, Map.of());
        }

        /** As above, each line's price less its percentage off (product pk to a promo code's percentage). */
        Order placeOrder(BackendStandIn.Member member, int addressPk, Map<Integer, Integer> off) {
            Map<Integer, Integer> cart = cart(member);
            int total = total(member, off);
            if (cart.isEmpty() || total > balance(member)) {
                return null;
            }
            Order order = new Order(nextPk++, member.pk, new LinkedHashMap<>(cart), total, addressPk);
            orders.add(order);
            balances.put(member.pk, balance(member) - total);
            cart.clear();
            return order;
        }

        /** Gives the member a token redeemable for one of these products. */
        public Token addToken(BackendStandIn.Member member, Integer... productPks) {
            Token token = new Token(nextPk++, member.pk);
            token.products.addAll(java.util.Arrays.asList(productPks));
            tokens.put(token.pk, token);
            return token;
        }

        /** The member's token of that pk that is not yet redeemed, or null. */
        Token openToken(BackendStandIn.Member member, int pk) {
            Token token = tokens.get(pk);
            return token != null && token.memberPk == member.pk && token.redeemedBy == null ? token : null;
        }

        int total(BackendStandIn.Member member) {
            return total(member, Map.of());
        }

        /** The cart's total, each line's price less its percentage off, rounded as the app rounds it. */
        int total(BackendStandIn.Member member, Map<Integer, Integer> off) {
            int total = 0;
            for (Map.Entry<Integer, Integer> line : cart(member).entrySet()) {
                int price = products.get(line.getKey()).price;
                total += Math.round(price - off.getOrDefault(line.getKey(), 0) / 100.0 * price) * line.getValue();
            }
            return total;
        }
    }

    private final Map<BackendStandIn.Program, Shop> shops = new HashMap<>();

    /** The program's shop. */
    public synchronized Shop of(BackendStandIn.Program program) {
        return shops.computeIfAbsent(program, p -> new Shop());
    }

    @Override
    public void memberRecord(Exchange exchange, JSONObject record) throws JSONException {
        Shop shop = of(exchange.program);
        // The container shop reads the member's pk (the wish list's user) from the profile.
        record.put("pk", String.valueOf(exchange.member.pk));
        // The member's cart as the container shop's cart icon reads it (custom fields ask first).
        record.put("shopping_cart", cart(shop, exchange.member));
        record.put("hide_order_history", !shop.orderHistory)
                .put("point_balance", shop.balance(exchange.member))
                .put("has_prepaid_card", shop.cards.containsKey(exchange.member.pk));
        JSONArray tokens = new JSONArray();
        for (Token token : shop.tokens.values()) {
            if (shop.openToken(exchange.member, token.pk) != null) {
                tokens.put(new JSONObject().put("token_pk", token.pk));
            }
        }
        record.put("TEYOS_tokens", tokens);
    }

    @Override
    public MockResponse rest(Exchange exchange) throws JSONException {
        Shop shop = of(exchange.program);
        BackendStandIn.Member member = exchange.member;
        switch (exchange.path) {
            case "/api/v2/catalog/checkout/getCurrentCart":
                return BackendStandIn.success(cart(shop, member));
            case "/api/v4/catalog/pillarsWithTagSearch": {
                JSONArray pillars = new JSONArray();
                for (Map.Entry<String, String> pillar : shop.pillars.entrySet()) {
                    JSONArray top = new JSONArray();
                    for (Product product : shop.products.values()) {
                        if (product.pillar.equals(pillar.getKey()) && top.length() < 5) {
                            top.put(product.json());
                        }
                    }
                    pillars.put(new JSONObject().put("label", pillar.getValue())
                            .put("encoded_tag_search", pillar.getKey()).put("top_products", top));
                }
                // The v4 catalog's lists stand beside success, where its parsers read them.
                return BackendStandIn.json(200, new JSONObject().put("success", true).put("pillars", pillars));
            }
            case "/api/v4/catalog/products": {
                // The page number (from 1; a lower one is the first) stands in offset, a page
                // being limit products. The tag search is a pillar's key, or a link's search in its
                // encoding (see searched): the products that search finds, as CatalogProductSearch.
                JSONObject search = searched(exchange.query("tag_search"));
                String text = search == null || search.optBoolean("isTag") ? "" : search.optString("s").toLowerCase(Locale.ROOT);
                List<Product> found = new ArrayList<>();
                for (Product product : shop.products.values()) {
                    if (search == null ? product.pillar.equals(exchange.query("tag_search"))
                            : finds(product, text, search.optJSONArray("i"), search.optJSONArray("e"))) {
                        found.add(product);
                    }
                }
                sort(found, exchange.query("sort_order"));
                int limit = parse(exchange.query("limit"));
                int from = (Math.max(parse(exchange.query("offset")), 1) - 1) * limit;
                return BackendStandIn.json(200, new JSONObject().put("success", true)
                        .put("products", page(found, from, limit)));
            }
            case "/api/v2/catalog/product/search": {
                // The products whose name, brand or pillar holds the query, from offset on.
                String query = String.valueOf(exchange.query("query")).toLowerCase(Locale.ROOT);
                List<Product> found = new ArrayList<>();
                for (Product product : shop.products.values()) {
                    if ((product.name + " " + product.brand + " " + product.pillar).toLowerCase(Locale.ROOT).contains(query)) {
                        found.add(product);
                    }
                }
                return BackendStandIn.success(new JSONObject().put("products",
                        page(found, parse(exchange.query("offset")), parse(exchange.query("limit")))));
            }
            case "/api/v2/catalog/product/get": {
                Product product = shop.products.get(parse(exchange.query("product_pk")));
                if (product == null) {
                    return BackendStandIn.failure(404, "product_not_found");
                }
                return BackendStandIn.json(200, new JSONObject().put("success", true)
                        .put("data", new JSONArray().put(product.json())));
            }
            case "/api/v2/catalog/checkout/addOrUpdateCartQuantity": {
                Map<String, String> form = exchange.form();
                Product product = shop.products.get(parse(form.get("product_pk")));
                int quantity = parse(form.get("quantity"));
                if (product == null || quantity < 0) {
                    return BackendStandIn.failure(400, "invalid_product");
                }
                if (quantity == 0) {
                    shop.cart(member).remove(product.pk);
                } else {
                    shop.cart(member).put(product.pk, quantity);
                }
                return BackendStandIn.success(new JSONObject().put("cart", cart(shop, member)));
            }
            case "/api/v2/catalog/checkout/removeItemsWithCustomFields":
                shop.cart(member).keySet().removeIf(pk -> shop.products.get(pk).customFields);
                return BackendStandIn.success(cart(shop, member));
            case "/api/v2/catalog/checkout/testPromoCode": {
                // The code's discounts on the cart's products it covers, with its sale period.
                Map<Integer, Integer> discounts = shop.promoCodes.get(exchange.query("promocode"));
                if (discounts == null) {
                    return BackendStandIn.failure(404, "promo_code_not_found");
                }
                JSONArray covered = new JSONArray();
                for (int pk : shop.cart(member).keySet()) {
                    if (discounts.containsKey(pk)) {
                        covered.put(new JSONObject().put("productId", "P" + pk).put("discount", discounts.get(pk)));
                    }
                }
                java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS");
                return BackendStandIn.json(200, new JSONObject().put("success", true)
                        .put("promocode", exchange.query("promocode")).put("productInfo", covered)
                        .put("startDate", new JSONObject().put("date", shop.saleStart.format(format)).put("timezone", "UTC"))
                        .put("endDate", new JSONObject().put("date", shop.saleEnd.format(format)).put("timezone", "UTC")));
            }
            case "/api/v2/address/get_all":
                return addresses(shop, member, false);
            case "/api/v2/address/get_all_virtual":
                return addresses(shop, member, true);
            case "/api/v2/address/delete": {
                int pk = parse(exchange.form().get("address_pk"));
                return shop.addresses(member).removeIf(address -> address.pk == pk)
                        ? BackendStandIn.success(new JSONObject())
                        : BackendStandIn.failure(404, "address_not_found");
            }
            case "/api/v2/address/add":
            case "/api/v2/address/edit": {
                // An added address takes the form's fields; an edit replaces those of the member's
                // address that address_pk names. The reply holds the address as stored (an edit's as its address).
                Map<String, String> form = exchange.form();
                Address address = null;
                if (exchange.path.endsWith("/add")) {
                    address = shop.addAddress(member, form.containsKey("new_virtual"), Map.of());
                }
                for (Address candidate : shop.addresses(member)) {
                    if (exchange.path.endsWith("/edit") && String.valueOf(candidate.pk).equals(form.get("address_pk"))) {
                        address = candidate;
                    }
                }
                if (address == null) {
                    return BackendStandIn.failure(404, "address_not_found");
                }
                for (Map.Entry<String, String> field : form.entrySet()) {
                    if (!List.of("new_virtual", "new_physical", "is_virtual", "address_pk").contains(field.getKey())) {
                        address.fields.put(field.getKey(), field.getValue());
                    }
                }
                return BackendStandIn.success(exchange.path.endsWith("/edit") ? new JSONObject().put("address", address.json())
                        : new JSONObject().put("addresses", new JSONArray().put(address.json())));
            }
            case "/api/v2/address/format_address_structure": {
                // The suppliers' country (the form's region) and its provinces; no supplier asks for more
                // than the form's own fields.
                String country = SUPPLIER_COUNTRIES.get(String.valueOf(exchange.form().get("supplier_pks")).split(",")[0]);
                JSONArray subRegions = new JSONArray();
                // A supplier of no known country (none named) gives no region.
                for (String[] region : country == null ? List.<String[]>of() : SUB_REGIONS.get(country)) {
                    subRegions.put(new JSONObject().put("sub_region_pk", region[0]).put("code", region[1])
                            .put("region_name", country));
                }
                return BackendStandIn.success(new JSONObject().put("region_name", country)
                        .put("region_code", country == null ? null : REGION_CODES.get(country)).put("sub_regions", subRegions)
                        .put("address_requirements", new JSONObject()));
            }
            case "/api/v2/address/validate": {
                // An address with its lines, city and a known province is valid as entered (no suggestions).
                Map<String, String> form = exchange.form();
                boolean known = SUB_REGIONS.values().stream().flatMap(List::stream)
                        .anyMatch(region -> region[0].equals(form.get("sub_region_fk")));
                return known && !form.getOrDefault("address_one", "").isEmpty() && !form.getOrDefault("city", "").isEmpty()
                        ? BackendStandIn.success(new JSONObject().put("address", new JSONArray()))
                        : BackendStandIn.failure(400, "invalid_address");
            }
            case "/api/v5/checkouts/cart":
                return checkout(shop, member, exchange.json());
            case "/api/v5/teyos-products": {
                // The token's products, a page of pageSize from page 1, with the page count.
                Token token = shop.openToken(member, parse(exchange.query("tokenId")));
                if (token == null) {
                    return BackendStandIn.failure(404, "token_not_found");
                }
                List<Product> found = new ArrayList<>();
                for (int pk : token.products) {
                    found.add(shop.products.get(pk));
                }
                int size = parse(exchange.query("pageSize"));
                JSONArray items = new JSONArray();
                for (Product product : found.subList(Math.min(found.size(), (parse(exchange.query("page")) - 1) * size),
                        Math.min(found.size(), parse(exchange.query("page")) * size))) {
                    items.put(product.json().put("tokenId", token.pk));
                }
                return BackendStandIn.json(200, new JSONObject().put("items", items)
                        .put("paging", new JSONObject().put("totalPages", Math.max(1, (found.size() + size - 1) / size))));
            }
            case "/api/v5/teyosTokenForUserProfile": {
                // The member's tokens not yet redeemed, by the module that gave them, each with its products' price range.
                Map<String, JSONObject> modules = new LinkedHashMap<>();
                for (Token token : shop.tokens.values()) {
                    if (shop.openToken(member, token.pk) != null) {
                        java.util.IntSummaryStatistics prices = token.products.stream()
                                .mapToInt(pk -> shop.products.get(pk).price).summaryStatistics();
                        modules.computeIfAbsent(token.moduleId, id -> new JSONObject()).put("moduleID", token.moduleId)
                                .put("moduleDisplayName", token.moduleName).append("tokens", new JSONObject()
                                        .put("tokenPK", String.valueOf(token.pk))
                                        .put("tokenMinPricePoints", String.valueOf(prices.getMin()))
                                        .put("tokenMaxPricePoints", String.valueOf(prices.getMax())));
                    }
                }
                return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody(new JSONArray(modules.values()).toString());
            }
            case "/api/v5/checkouts/teyos": {
                JSONObject body = exchange.json();
                Token token = shop.openToken(member, body.optInt("tokenId"));
                if (token == null || !token.products.contains(body.optInt("productId"))) {
                    return BackendStandIn.json(400, new JSONObject().put("success", false)
                            .put("data", new JSONObject().put("code", 5).put("message", "token not redeemable")));
                }
                Map<Integer, Integer> line = new LinkedHashMap<>();
                line.put(body.optInt("productId"), 1);
                token.redeemedBy = new Order(shop.nextPk++, member.pk, line, 0, body.optInt("addressId"));
                shop.orders.add(token.redeemedBy);
                return BackendStandIn.success(new JSONObject().put("orderExternalId", "ORD-" + token.redeemedBy.pk));
            }
            case "/order_history":
                return orderHistory(shop, member);
            case "/catalog/checkout_faq":
                return html("<h1>Checkout FAQ</h1><p>An order is paid from your " + shop.balance(member)
                        + " points; what your balance does not cover cannot be ordered.</p>");
            case "/reloadable_card":
                return shop.cards.containsKey(member.pk)
                        ? html("<h1>Reloadable card</h1><p>Balance: " + shop.cards.get(member.pk) + "</p>")
                        : BackendStandIn.failure(404, "no_card");
            case "/api/v5/products/products-by-id": {
                JSONArray found = new JSONArray();
                for (String pk : String.valueOf(exchange.query("productIds")).split(",")) {
                    if (shop.products.containsKey(parse(pk))) {
                        found.put(shop.products.get(parse(pk)).v5());
                    }
                }
                return BackendStandIn.json(200, new JSONObject().put("data", found));
            }
            default:
                if (exchange.path.startsWith("/api/v5/users/" + member.pk + "/wishlist")) {
                    return wishlist(shop, exchange);
                }
                if (exchange.path.startsWith("/api/v5/teyos-products/")) {
                    Token token = shop.openToken(member, parse(exchange.query("tokenId")));
                    int pk = parse(exchange.path.substring("/api/v5/teyos-products/".length()));
                    return token == null || !token.products.contains(pk) ? BackendStandIn.failure(404, "product_not_found")
                            : BackendStandIn.json(200, shop.products.get(pk).json().put("tokenId", token.pk));
                }
                return exchange.path.startsWith("/orders/status/")
                        ? orderStatus(shop, member, parse(exchange.path.substring("/orders/status/".length())))
                        : null;
        }
    }

    /**
     * The member's wish list: a page of it (pages from 1, with their links), a product added (POST) or taken off
     * (DELETE .../{productId}); an edit answers code 1, or 2 for an unknown product.
     */
    private static MockResponse wishlist(Shop shop, Exchange exchange) throws JSONException {
        List<Integer> wishlist = shop.wishlist(exchange.member);
        if ("GET".equals(exchange.method)) {
            int page = Math.max(parse(exchange.query("page")), 1);
            int size = Math.max(parse(exchange.query("pageSize")), 1);
            JSONArray items = new JSONArray();
            for (int i = (page - 1) * size; i < Math.min(wishlist.size(), page * size); i++) {
                items.put(new JSONObject().put("product", shop.products.get(wishlist.get(i)).v5()));
            }
            // The paging's links (self, first, last) are the pages' own URLs: the program knows the last page by them.
            int pages = Math.max(1, (wishlist.size() + size - 1) / size);
            String link = exchange.path + "?pageSize=" + size + "&page=";
            return BackendStandIn.json(200, new JSONObject().put("items", items).put("paging", new JSONObject()
                    .put("totalItems", wishlist.size()).put("totalPages", pages).put("page", page).put("pageSize", size)
                    .put("self", link + page).put("first", link + 1).put("last", link + pages)));
        }
        int pk = parse("POST".equals(exchange.method) ? exchange.json().optString("productId")
                : exchange.path.substring(exchange.path.lastIndexOf('/') + 1));
        boolean known = shop.products.containsKey(pk);
        if (known && "POST".equals(exchange.method) && !wishlist.contains(pk)) {
            wishlist.add(pk);
        } else if ("DELETE".equals(exchange.method)) {
            wishlist.remove(Integer.valueOf(pk));
        }
        return BackendStandIn.json(200, new JSONObject().put("code", known ? 1 : 2).put("message", known ? "ok" : "product not found"));
    }

    @Override
    public JSONObject graphQl(Exchange exchange, String operation, JSONObject variables) throws JSONException {
        Shop shop = of(exchange.program);
        switch (operation) {
            case "activeCatalogPageVersion": {
                JSONArray rows = new JSONArray();
                for (Map.Entry<String, List<Integer>> row : shop.catalogRows.entrySet()) {
                    rows.put(new JSONObject().put("__typename", "ProductRowComponent").put("id", rows.length() + 1)
                            .put("uuid", "row-" + (rows.length() + 1)).put("title", row.getKey()).put("sequence", rows.length())
                            .put("productRuleTypeKey", JSONObject.NULL).put("categoryIds", new JSONArray())
                            .put("componentTitles", new JSONArray().put(new JSONObject()
                                    .put("localeId", exchange.program.languageCode).put("title", row.getKey())))
                            .put("productIds", new JSONArray(row.getValue().stream().map(String::valueOf).toArray())));
                }
                return new JSONObject().put("activeCatalogPageVersion", new JSONObject().put("id", 1).put("components", rows));
            }
            case "CatalogNavigationMenu": {
                // Each pillar is a main menu category, its id its place in the menu.
                JSONArray items = new JSONArray();
                for (Map.Entry<String, String> pillar : shop.pillars.entrySet()) {
                    items.put(new JSONObject().put("order", items.length()).put("position", "MAINMENU")
                            .put("catalogNavigationMenuItem", new JSONObject().put("__typename", "CatalogCategoryMenuItem")
                                    .put("type", "CATEGORY").put("navigationCategoryId", categoryId(shop, pillar.getKey()))
                                    .put("children", new JSONArray()).put("localizations", new JSONArray().put(new JSONObject()
                                            .put("label", pillar.getValue()).put("locale", exchange.program.languageCode)))));
                }
                // Then each tag search entry, its tags a search's JSON of those it includes.
                for (Map.Entry<String, List<String>> entry : shop.tagMenus.entrySet()) {
                    items.put(new JSONObject().put("order", items.length()).put("position", "MAINMENU")
                            .put("catalogNavigationMenuItem", new JSONObject().put("__typename", "CatalogTagSearchMenuItem")
                                    .put("type", "TAGSEARCH").put("tags", new JSONObject().put("includes", new JSONArray(entry.getValue())).toString())
                                    .put("localizations", new JSONArray().put(new JSONObject()
                                            .put("label", entry.getKey()).put("locale", exchange.program.languageCode)))));
                }
                return new JSONObject().put("catalogNavigationMenu", new JSONObject().put("catalogNavigationRegionalMenuItems", items));
            }
            case "Cart": {
                JSONArray lines = new JSONArray();
                for (Map.Entry<Integer, Integer> line : shop.cart(exchange.member).entrySet()) {
                    lines.put(new JSONObject().put("product", new JSONObject().put("id", line.getKey())).put("quantity", line.getValue()));
                }
                return new JSONObject().put("marketplaceMember", new JSONObject().put("cart", new JSONObject()
                        .put("cartItems", lines).put("isPoBoxShippable", true).put("isRdmExclude", false).put("isVirtual", false)));
            }
            case "CatalogProductSearch": {
                // The products whose name or brand holds the text, under the tags and categories
                // asked for (none: all) and none of the excluded tags, from offset on.
                String text = variables.optString("searchText").toLowerCase(Locale.ROOT);
                List<Product> found = new ArrayList<>();
                for (Product product : shop.products.values()) {
                    if (finds(product, text, variables.optJSONArray("tags"), variables.optJSONArray("excludeTags"))
                            && within(variables.optJSONArray("catalogCategoryIds"), categoryId(shop, product.pillar))) {
                        found.add(product);
                    }
                }
                JSONArray products = new JSONArray();
                int from = variables.optInt("offset");
                for (int i = from; i < found.size() && i < from + variables.optInt("limit"); i++) {
                    products.put(found.get(i).v5());
                }
                return new JSONObject().put("catalogProductSearch", new JSONObject()
                        .put("products", products).put("totalProducts", found.size()));
            }
            case "CatalogProductDetails": {
                Product product = shop.products.get(variables.optInt("productId"));
                return product == null ? null : new JSONObject().put("catalogProductDetails", product.v5());
            }
            case "CatalogTeyosProductSearch": {
                // The products of the member's token that is not yet redeemed.
                Token token = shop.openToken(exchange.member, variables.optInt("tokenId"));
                JSONArray products = new JSONArray();
                for (int pk = 0; token != null && pk < token.products.size(); pk++) {
                    products.put(shop.products.get(token.products.get(pk)).v5());
                }
                return token == null ? null : new JSONObject().put("catalogTeyosProductSearch", new JSONObject().put("products", products));
            }
            default:
                return null;
        }
    }

    /**
     * A search in a link's encoding: its JSON ("s" the text, which "isTag" leaves out, "i" the tags
     * it keeps, "e" those it leaves out) URL-encoded, then in Base64; null for another tag search.
     */
    private static JSONObject searched(String tagSearch) {
        try {
            return new JSONObject(URLDecoder.decode(new String(Base64.getDecoder().decode(tagSearch), StandardCharsets.UTF_8), StandardCharsets.UTF_8));
        } catch (RuntimeException | JSONException e) {
            return null;
        }
    }

    /** Whether a search finds the product: its name or brand holds the text, under the tags kept (none: all) and none of those left out. */
    private static boolean finds(Product product, String text, JSONArray tags, JSONArray excluded) {
        return (product.name + " " + product.brand).toLowerCase(Locale.ROOT).contains(text)
                && within(tags, product.pillar) && !holds(excluded, product.pillar);
    }

    /** Whether the value is one of those asked for, or none is asked for. */
    private static boolean within(JSONArray asked, Object value) {
        return asked == null || asked.length() == 0 || holds(asked, value);
    }

    private static boolean holds(JSONArray values, Object value) {
        for (int i = 0; values != null && i < values.length(); i++) {
            if (String.valueOf(value).equals(values.optString(i))) {
                return true;
            }
        }
        return false;
    }

    /** A pillar's catalog category id: its place among the pillars, from 1. */
    private static int categoryId(Shop shop, String pillar) {
        return new ArrayList<>(shop.pillars.keySet()).indexOf(pillar) + 1;
    }

    private static JSONArray page(List<Product> products, int from, int limit) throws JSONException {
        JSONArray page = new JSONArray();
        for (int i = Math.max(from, 0); i < products.size() && i < from + limit; i++) {
            page.put(products.get(i).json());
        }
        return page;
    }

    /** Each supplier's country, and each country's provinces (pk and code). */
    private static final Map<String, String> SUPPLIER_COUNTRIES = Map.of("1", "Canada", "2", "United States");
    private static final Map<String, String> REGION_CODES = Map.of("Canada", "CA", "United States", "US");
    private static final Map<String, List<String[]>> SUB_REGIONS = Map.of(
            "Canada", List.of(new String[]{"11", "BC"}, new String[]{"12", "ON"}, new String[]{"13", "QC"}),
            "United States", List.of(new String[]{"21", "CA"}, new String[]{"22", "NY"}, new String[]{"23", "TX"}));

    private static int parse(String number) {
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Sorts by the list's sort order: by name, by value, else as listed (popularity). */
    private static void sort(List<Product> products, String order) {
        if ("NAME".equals(order)) {
            products.sort(Comparator.comparing(product -> product.name));
        } else if ("VALUE".equals(order)) {
            products.sort(Comparator.comparingInt(product -> product.price));
        }
    }

    /** The member's cart: its lines, their total and what the balance leaves. */
    private static JSONObject cart(Shop shop, BackendStandIn.Member member) throws JSONException {
        JSONArray items = new JSONArray();
        JSONArray virtualItems = new JSONArray();
        boolean customFields = false;
        for (Map.Entry<Integer, Integer> line : shop.cart(member).entrySet()) {
            Product product = shop.products.get(line.getKey());
            JSONObject item = product.json().put("quantity", line.getValue());
            items.put(item);
            if (product.virtual) {
                virtualItems.put(item);
            }
            customFields |= product.customFields;
        }
        int total = shop.total(member);
        return new JSONObject()
                .put("cart_items", items)
                .put("virtual_items", virtualItems)
                .put("total_price", total)
                .put("remaining_balance", shop.balance(member) - total)
                .put("has_custom_fields", customFields)
                .put("virtual_only", items.length() > 0 && virtualItems.length() == items.length())
                .put("physical_only", virtualItems.length() == 0);
    }

    private static MockResponse addresses(Shop shop, BackendStandIn.Member member, boolean virtual)
            throws JSONException {
        JSONArray list = new JSONArray();
        for (Address address : shop.addresses(member)) {
            if (address.virtual == virtual) {
                list.put(address.json());
            }
        }
        return BackendStandIn.json(200, new JSONObject().put("success", true).put("data", list));
    }

    /** Places the cart's order; one the balance does not cover is refused with the order error's code 3. */
    private static MockResponse checkout(Shop shop, BackendStandIn.Member member, JSONObject body)
            throws JSONException {
        // A line's promo (its customFields entry: the product's id, the code) takes the code's percentage off its product.
        Map<Integer, Integer> off = new HashMap<>();
        JSONArray promos = body.optJSONArray("customFields");
        for (int i = 0; promos != null && i < promos.length(); i++) {
            Map<Integer, Integer> code = shop.promoCodes.get(promos.getJSONObject(i).optString("promoCode"));
            int pk = parse(promos.getJSONObject(i).optString("productPK").replaceFirst("^P", ""));
            if (code != null && code.containsKey(pk)) {
                off.put(pk, code.get(pk));
            }
        }
        boolean covered = shop.total(member, off) <= shop.balance(member);
        Order order = shop.placeOrder(member, body.optInt("addressId"), off);
        if (order == null) {
            return BackendStandIn.json(400, new JSONObject().put("code", covered ? 0 : 3)
                    .put("message", covered ? "empty cart" : "balance too small"));
        }
        JSONArray products = new JSONArray();
        for (Map.Entry<Integer, Integer> line : order.lines.entrySet()) {
            products.put(shop.products.get(line.getKey()).json().put("quantity", line.getValue()));
        }
        return BackendStandIn.json(200, new JSONObject()
                .put("orderExternalId", "ORD-" + order.pk)
                .put("orderId", order.pk)
                .put("total", order.total)
                .put("products", products));
    }

    /** The member's orders, newest first, each linking to its status page. */
    private static MockResponse orderHistory(Shop shop, BackendStandIn.Member member) {
        StringBuilder page = new StringBuilder("<h1>Order history</h1><ul>");
        for (int i = shop.orders.size() - 1; i >= 0; i--) {
            Order order = shop.orders.get(i);
            if (order.memberPk == member.pk) {
                page.append("<li><a href=\"/orders/status/").append(order.pk).append("\">ORD-").append(order.pk)
                        .append("</a>: ").append(order.total).append(" points, ").append(order.status).append("</li>");
            }
        }
        return html(page.append("</ul>").toString());
    }

    /** One of the member's orders: its status and lines. */
    private static MockResponse orderStatus(Shop shop, BackendStandIn.Member member, int pk) throws JSONException {
        for (Order order : shop.orders) {
            if (order.pk == pk && order.memberPk == member.pk) {
                StringBuilder page = new StringBuilder("<h1>ORD-").append(pk).append(": ").append(order.status)
                        .append("</h1><ul>");
                for (Map.Entry<Integer, Integer> line : order.lines.entrySet()) {
                    page.append("<li>").append(line.getValue()).append(" x ")
                            .append(shop.products.get(line.getKey()).name).append("</li>");
                }
                return html(page.append("</ul>").toString());
            }
        }
        return BackendStandIn.failure(404, "order_not_found");
    }

    private static MockResponse html(String body) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><body>" + body + "</body></html>");
    }
}

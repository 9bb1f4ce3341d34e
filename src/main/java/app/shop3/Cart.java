/*
 * Keeps the cart as a JSON model whose line items live in a parsed Product list and whose
 * total_price and remaining_balance are adjusted as quantities change. getCartItems parses
 * cart_items once and removes it from the JSON, so the list is the only copy until
 * constructCompleteObject writes it back; mergeFrom drops the list when new cart_items arrive.
 */
package app.shop3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.Logger;
import app.data.Product;
import jsonmodel.JsonModel;

public final class Cart extends JsonModel {

    public List<Product> cartItemsCache;

    public Cart() {
        super();
    }

    public Cart(String stringValue) throws JSONException {
        super(stringValue);
    }

    public Cart(JSONObject wrappedObject) {
        super(wrappedObject);
    }

    /**
     * Replaces a line's old contribution with its new one in both totals; products not in the list
     * are ignored. Example: price 250, quantity 2 to 3, total 1000 and balance 500 give total 1250
     * and balance 250.
     */
    public final void adjustTotalsForQuantity(Product product, int oldQuantity, int newQuantity) {
        if (!getCartItems().contains(product)) {
            return;
        }

        int totalPrice = getInt(Names.TOTAL_PRICE) - (product.getPrice() * oldQuantity);
        int remainingBalance = getRemainingBalance() + (product.getPrice() * oldQuantity);

        totalPrice += product.getPrice() * newQuantity;
        remainingBalance -= product.getPrice() * newQuantity;
        try {
            put(Names.TOTAL_PRICE, totalPrice);
            put(Names.REMAINING_BALANCE, remainingBalance);
        } catch (JSONException e) {
            Logger.logDebug(e.getMessage());
        }
    }

    /**
     * Rebuilds total_price from every line and shifts remaining_balance by the change, so their
     * sum is kept. A line's unit value is pendingQuantityValue when includePending is false and
     * that value is nonzero, else the price. Example: total 1000 to 800 moves balance 200 to 400.
     */
    public final void recalculateTotals(boolean includePending) {
        int totalPrice = 0;

        for (Product product : getCartItems()) {
            int quantity = !includePending && product.pendingQuantityValue != 0
                ? product.pendingQuantityValue
                : product.getPrice();

            totalPrice += quantity * product.getQuantity();
        }

        int remainingBalance =
            getRemainingBalance() + (getInt(Names.TOTAL_PRICE) - totalPrice);

        try {
            put(Names.TOTAL_PRICE, totalPrice);
            put(Names.REMAINING_BALANCE, remainingBalance);
        } catch (JSONException e) {
            Logger.logDebug(e.getMessage());
        }
    }

    @Override
    public final JsonModel constructCompleteObject() {
        // Puts the cached list back under cart_items, which getCartItems removed.
        insert(Names.CART_ITEMS, getCartItems());
        return this;
    }

    public final void addItem(Product product, int quantity) {
        if (product == null) {
            return;
        }

        // A product already in the cart is left as is; a negative quantity is stored as 0.
        if (!getCartItems().contains(product)) {
            try {
                product.put("quantity", quantity > 0 ? quantity : 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            getCartItems().add(product);
            // Must follow the add, since adjustTotalsForQuantity returns early for products not in
            // the list.
            adjustTotalsForQuantity(product, 0, quantity);
        }
    }

    public final List<Product> getCartItems() {
        if (cartItemsCache == null) {
            cartItemsCache = getAJSONObjectArray(Product.class, Names.CART_ITEMS);
            remove(Names.CART_ITEMS);
        }

        return cartItemsCache;
    }

    public final int getTotalQuantity() {
        int totalQuantity = 0;
        for (Product product : getCartItems()) {
            totalQuantity += product.getQuantity();
        }
        return totalQuantity;
    }

    /**
     * Lines whose supplier_fk does not parse are skipped, so the result can be shorter than the
     * cart.
     */
    public final ArrayList<Integer> getSupplierIds() {
        List<Product> items = getCartItems();
        ArrayList<Integer> supplierIds = new ArrayList<Integer>(items.size());

        for (Product product : items) {
            try {
                supplierIds.add(Integer.parseInt(product.getStringOrEmpty("supplier_fk")));
            } catch (NumberFormatException nfe) {
                /*
                 * NumberFormatException is thrown when the value is an empty string.
                 */
                nfe.printStackTrace();
            }
        }
        return supplierIds;
    }

    public final int getRemainingBalance() {
        return this.getInt(Names.REMAINING_BALANCE);
    }

    public final void mergeFrom(JsonModel other) {
        if (other == null) {
            return;
        }

        Iterator<String> iter = other.keys();
        while (iter.hasNext()) {
            String propertyName = iter.next();
            // Clearing the cache makes the next getCartItems parse the incoming array instead of
            // keeping the old list.
            if (propertyName.equals(Names.CART_ITEMS)) {
                cartItemsCache = null;
            }

            try {
                put(propertyName, other.get(propertyName));
            } catch (JSONException e) {
                Logger.logDebug("unable to update value for key  " +
                    propertyName + ": " + e.getMessage());
            }
        }
    }

    public static final class Names {

        public static final String TOTAL_PRICE = "total_price";
        public static final String REMAINING_BALANCE = "remaining_balance";
        public static final String CART_ITEMS = "cart_items";
    }
}

/*
 * Sorts ProductDetails that differ only in name and price through the null-safe rank comparators.
 * It checks the ascending order and the reversed order by product name.
 */
package app.marketplace2;

import static org.junit.Assert.assertEquals;

import app.shop.model.ProductDetails;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The catalog's sort sheet orders a section by points value with these comparators. */
public class CatalogSortTest {

    /**
     * Fills every other constructor argument with empty strings, false, zero or null and uses the
     * name as the id too; only the price string matters to the comparators.
     */
    private static ProductDetails product(String name, String price) {
        return new ProductDetails(name, "", name, price, "", "", false, "", "", false, "", "", "", "", "",
                null, "", "", new ArrayList<>(), false, null, "", 0, 0, null, null, 0);
    }

    private static List<String> names(List<ProductDetails> products) {
        List<String> names = new ArrayList<>();
        for (ProductDetails p : products) {
            names.add(p.name);
        }
        return names;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void valueSortsByWholePointsWithUnreadablePricesAsZero() {
        List<ProductDetails> products = new ArrayList<>(Arrays.asList(
                product("mug", "30"), product("pen", "5"), product("card", "4.99"), product("hat", "120")));

        // Ascending: 4.99 is not whole points, so it reads as 0 and card comes first. Then 5, 30
        // and 120 follow as numbers; compared as text, 120 would come before 30 and 5.
        products.sort(new NullSafeRankComparator<>());
        assertEquals(Arrays.asList("card", "pen", "mug", "hat"), names(products));

        // The reversed comparator gives the exact opposite order, with the zero-valued card last.
        products.sort(new ReversedNullSafeRankComparator<>());
        assertEquals(Arrays.asList("hat", "mug", "pen", "card"), names(products));
    }
}

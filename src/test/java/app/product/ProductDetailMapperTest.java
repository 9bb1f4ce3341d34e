/*
 * Parses a canned GraphQL reply into CatalogProductDetailsQuery data with Apollo's
 * Operations.parseJsonResponse and passes it to ProductDetailMapper.toViewData. The assertions
 * check how numbers, nulls and the image list become the string-based fields of ProductDetails.
 */
package app.product;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.shop.model.ProductDetails;

import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.Operations;
import com.valbemex.client.graphql.CatalogProductDetailsQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // PFAApplication is not built yet
public class ProductDetailMapperTest {

    @Test
    public void aCatalogProductReplyBecomesTheScreensProductDetails() {
        // The reply mixes the edge cases the mapper must handle: a null name, a numeric id and
        // price, and an images list whose first entry is null and whose second has no medium URL.
        String reply = "{\"data\":{\"catalogProductDetails\":{\"id\":42,\"brand\":\"Acme\",\"name\":null,\"price\":500,"
                + "\"isOnSale\":true,\"images\":[null,{\"fullSizeImageUrl\":\"https://full\",\"mediumSizeImageUrl\":null}]}}}";

        CatalogProductDetailsQuery.Data data = Operations.parseJsonResponse(
                new CatalogProductDetailsQuery("US", "en", 42), reply, CustomScalarAdapters.Empty).data;
        ProductDetails details = ProductDetailMapper.toViewData(data.getCatalogProductDetails(), null, 2);

        // The numeric id 42 and, below, the price 500 come out as the strings "42" and "500".
        assertEquals("42", details.productId);
        assertEquals("Acme", details.brand);
        // A null name maps to an empty string, not to null.
        assertEquals("", details.name);
        assertEquals("500", details.price);
        assertEquals(true, details.isOnSale);
        // The null image entry is dropped, so one image is left of the two.
        assertEquals(1, details.images.size());
        assertEquals("https://full", details.images.get(0).fullSizeUrl);
        // A null medium URL also becomes an empty string.
        assertEquals("", details.images.get(0).mediumSizeUrl);
    }
}

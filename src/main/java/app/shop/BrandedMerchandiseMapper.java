/*
 * Converts one BrandedMerchandiseData record into a ProductDetails in a single static call. Each
 * nullable text field becomes "" when absent, and each nullable flag becomes false. Each Integer
 * amount is turned into its decimal string, or "" when null. The thumbnail URL is used twice: once
 * as the media URL and once as the only entry in the image list.
 */
package app.shop;

import com.valbemex.client.osiris.marketplace.dto.BrandedMerchandiseData;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import kotlin.collections.CollectionsKt;
import app.shop.model.ProductDetails;
import app.shop.model.ProductDetailsImages;

// Maps BrandedMerchandiseData to ProductDetails
@Instrumented
public final class BrandedMerchandiseMapper {

    /**
     * A null merchandise fails with a NullPointerException at the first getter. Any missing field
     * gives a default instead of an error, so a record with only a name still maps, with every
     * other text field set to "".
     */
    public static ProductDetails toProduct(BrandedMerchandiseData merchandise) {
        Integer merchId = merchandise.getId();
        String merchIdStr = "";
        if (merchId != null) {
            String merchIdStr1 = merchId.toString();
            merchIdStr = merchIdStr1;
        }

        String merchantName = merchandise.getBrand();
        String effectiveMerchantName = merchantName != null ? merchantName : "";

        String productName = merchandise.getName();
        String effectiveProductName = productName != null ? productName : "";

        // Convert price to string
        String price = "";
        // Amounts are kept as whole-number strings with no formatting. A price of 1299 becomes
        // "1299" and is not turned into a decimal or given a currency sign.
        Integer priceValue = merchandise.getPrice();
        if (priceValue != null) {
            String price1 = priceValue.toString();
            price = price1;
        }

        String originalPrice = "";
        Integer originalPriceValue = merchandise.getOldPrice();
        if (originalPriceValue != null) {
            String originalPrice1 = originalPriceValue.toString();
            originalPrice = originalPrice1;
        }

        // The source record has no currency, so this field is always "". assetSourceUrl below is
        // empty for the same reason.
        String currencySymbol = "";

        Boolean isCurrentlyOnSale = merchandise.isOnSale();
        // A null sale flag is read as not on sale. The plus flag and the variation flag are
        // handled the same way.
        boolean effectiveIsCurrentlyOnSale = isCurrentlyOnSale != null ? isCurrentlyOnSale : false;

        String mediaUrl = merchandise.getThumbnailUrl();
        String effectiveMediaUrl = mediaUrl != null ? mediaUrl : "";

        Integer stockLevel = merchandise.getUnitsLeft();
        String stockLevelStr = "";
        if (stockLevel != null) {
            String stockLevelStr1 = stockLevel.toString();
            stockLevelStr = stockLevelStr1;
        }

        Boolean isPlusItem = merchandise.isMarketplacePlus();
        boolean effectiveIsPlusItem = isPlusItem != null ? isPlusItem : false;

        String programType = merchandise.getProductType();
        String effectiveProgramType = programType != null ? programType : "";

        String lowestPrice = "";
        Integer lowestPriceValue = merchandise.getMinPrice();
        if (lowestPriceValue != null) {
            String lowestPrice1 = lowestPriceValue.toString();
            lowestPrice = lowestPrice1;
        }

        String highestPrice = "";
        Integer highestPriceValue = merchandise.getMaxPrice();
        if (highestPriceValue != null) {
            String highestPrice1 = highestPriceValue.toString();
            highestPrice = highestPrice1;
        }

        String assetSourceUrl = "";

        String externalNote = merchandise.getExternalNotes();
        String effectiveExternalNote = externalNote != null ? externalNote : "";

        String description = merchandise.getDescription();
        String effectiveDescription = description != null ? description : "";

        String imageUrl = merchandise.getThumbnailUrl();
        String effectiveImageUrl = imageUrl != null ? imageUrl : "";
        // A one-element list is built from the thumbnail, with the image's other two arguments
        // left empty. A missing thumbnail still gives one image whose URL is "".
        List<ProductDetailsImages> arrayListOf = CollectionsKt.listOf(
                new ProductDetailsImages(effectiveImageUrl, "", "")
        );

        // isVariable returns a primitive boolean, so unlike the flags above it gets no null
        // default.
        boolean hasMultipleVariations = merchandise.isVariable();

        return new ProductDetails(
                merchIdStr,
                effectiveMerchantName,
                effectiveProductName,
                price,
                originalPrice,
                currencySymbol,
                effectiveIsCurrentlyOnSale,
                effectiveMediaUrl,
                stockLevelStr,
                effectiveIsPlusItem,
                effectiveProgramType,
                lowestPrice,
                highestPrice,
                assetSourceUrl,
                "",
                null,
                effectiveExternalNote,
                effectiveDescription,
                arrayListOf,
                hasMultipleVariations,
                null,
                "",
                0,
                0,
                null,
                null,
                0x03c00000 // default-argument mask
        );
    }

}

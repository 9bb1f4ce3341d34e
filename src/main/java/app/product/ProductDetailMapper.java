/*
 * Converts one of two GraphQL product-detail results into the screen's ProductDetails model.
 * toViewData first applies the bit mask, then prefers the catalog product if it is still non-null
 * and otherwise falls back to the swag product; with neither left it throws. Both branches replace
 * missing text with empty strings and missing flags with false, and turn numbers into text with
 * String.valueOf. The catalog branch copies images, pricing and rating from the query. The swag
 * branch builds option and variant lists, derives images from the variants and fills catalog-only
 * fields with fixed placeholders.
 */
package app.product;

import com.valbemex.client.graphql.CatalogProductDetailsQuery;
import com.valbemex.client.graphql.SwagProductDetailsQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.shop.model.ProductDetails;
import app.shop.model.ProductDetailsImages;
import app.shop.model.ProductDetailsPricingDetails;
import app.shop.model.ProductDetailsRatingDetails;
import app.shop.model.ProductOption;
import app.shop.model.ProductVariant;
import app.shop.model.ProductVariantOption;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * Stateless holder for the single static conversion; it has no fields and needs no setup.
 */
public final class ProductDetailMapper {

    /**
     * Either query argument may be null; the mask can only remove a source, never add one, so a
     * mask of 0 uses the arguments as given.
     */
    public static ProductDetails toViewData(
            CatalogProductDetailsQuery.CatalogProductDetails productData,
            SwagProductDetailsQuery.SwagProductDetails swagData,
            int irrelevant
    ) {
        // Bit 1 of the mask drops productData, bit 2 drops swagData
        CatalogProductDetailsQuery.CatalogProductDetails productDataOrNull = (irrelevant & 1) != 0 ? null : productData;
        SwagProductDetailsQuery.SwagProductDetails swagDataOrNull = (irrelevant & 2) != 0 ? null : swagData;

        // Catalog data wins when both sources survive the mask; swagData is then never read.
        if (productDataOrNull != null) {
            String id = String.valueOf(productDataOrNull.getId());
            String brand = productDataOrNull.getBrand();
            if (brand == null) {
                brand = "";
            }
            String name = productDataOrNull.getName();
            if (name == null) {
                name = "";
            }
            String price = String.valueOf(productDataOrNull.getPrice());
            String oldPrice = String.valueOf(productDataOrNull.getOldPrice());
            String percent = String.valueOf(productDataOrNull.getSalePercentage());
            Boolean isOnSale = productDataOrNull.isOnSale();
            boolean onSale = isOnSale != null ? isOnSale : false;
            String thumbnailUrl = productDataOrNull.getThumbnailUrl();
            if (thumbnailUrl == null) {
                thumbnailUrl = "";
            }
            String unitsLeft = String.valueOf(productDataOrNull.getUnitsLeft());
            Boolean isMarketplacePlus = productDataOrNull.isMarketplacePlus();
            boolean marketplacePlus = isMarketplacePlus != null ? isMarketplacePlus : false;
            String productType = productDataOrNull.getProductType();
            if (productType == null) {
                productType = "";
            }
            String minPrice = String.valueOf(productDataOrNull.getMinPrice());
            String maxPrice = String.valueOf(productDataOrNull.getMaxPrice());
            String shipTime = String.valueOf(productDataOrNull.getShipTime());
            String supplierId = String.valueOf(productDataOrNull.getSupplierId());
            // getRatingDetails is called again for each field. When it is null, the conditional
            // yields null and String.valueOf produces the text "null" rather than "0" or an empty
            // string, for the rating and the rating count alike.
            CatalogProductDetailsQuery.RatingDetails ratingSource = productDataOrNull.getRatingDetails();
            String rating = String.valueOf(ratingSource != null ? ratingSource.getRating() : null);
            ratingSource = productDataOrNull.getRatingDetails();
            String ratingCount = String.valueOf(ratingSource != null ? ratingSource.getRatingCount() : null);
            ProductDetailsRatingDetails ratingDetails = new ProductDetailsRatingDetails(rating, ratingCount);
            String notes = productDataOrNull.getNotes();
            if (notes == null) {
                notes = "";
            }
            String description = productDataOrNull.getDescription();
            if (description == null) {
                description = "";
            }
            // Null image entries are skipped and each missing size URL becomes an empty string, so
            // the list holds one ProductDetailsImages per non-null entry; a null image list gives
            // an empty list.
            Iterable<CatalogProductDetailsQuery.Image> images = productDataOrNull.getImages();
            List imagesList = new ArrayList();
            if (images != null) {
                for (CatalogProductDetailsQuery.Image imageItem : images) {
                    if (imageItem != null) {
                        String fullSizeImageUrl = imageItem.getFullSizeImageUrl();
                        String largeSizeImageUrl = imageItem.getLargeSizeImageUrl();
                        String mediumSizeImageUrl = imageItem.getMediumSizeImageUrl();
                        ProductDetailsImages mappedImage = new ProductDetailsImages(
                                fullSizeImageUrl != null ? fullSizeImageUrl : "",
                                largeSizeImageUrl != null ? largeSizeImageUrl : "",
                                mediumSizeImageUrl != null ? mediumSizeImageUrl : ""
                        );
                        imagesList.add(mappedImage);
                    }
                }
            }
            Boolean isVariable = productDataOrNull.isVariable();
            boolean isVariable2 = isVariable != null ? isVariable : false;
            // Each pricing field rereads getPricingDetails; when it is null, the currency code and
            // the five Double fields stay null and only pricingStrategy falls back to an empty
            // string.
            CatalogProductDetailsQuery.PricingDetails pricingSource = productDataOrNull.getPricingDetails();
            String currencyCode = pricingSource != null ? pricingSource.getCurrencyCode() : null;
            pricingSource = productDataOrNull.getPricingDetails();
            Double currencyToPointsRate = pricingSource != null ? pricingSource.getCurrencyToPointsRate() : null;
            pricingSource = productDataOrNull.getPricingDetails();
            Double minPrice2 = pricingSource != null ? pricingSource.getMinPrice() : null;
            pricingSource = productDataOrNull.getPricingDetails();
            Double maxPrice2 = pricingSource != null ? pricingSource.getMaxPrice() : null;
            pricingSource = productDataOrNull.getPricingDetails();
            Double increment = pricingSource != null ? pricingSource.getIncrement() : null;
            pricingSource = productDataOrNull.getPricingDetails();
            Double markupPercentage = pricingSource != null ? pricingSource.getMarkupPercentage() : null;
            pricingSource = productDataOrNull.getPricingDetails();
            String pricingStrategy;
            if (pricingSource == null || (pricingStrategy = pricingSource.getPricingStrategy()) == null) {
                pricingStrategy = "";
            }
            ProductDetailsPricingDetails pricingDetails = new ProductDetailsPricingDetails(
                    currencyCode,
                    currencyToPointsRate,
                    minPrice2,
                    maxPrice2,
                    increment,
                    markupPercentage,
                    pricingStrategy
            );
            String productCatalogCategoryName = productDataOrNull.getProductCatalogCategoryName();
            if (productCatalogCategoryName == null) {
                productCatalogCategoryName = "";
            }
            // Catalog results carry no options or variants: the two nulls sit in the positions
            // where the swag branch passes optionsList and variantsList.
            return new ProductDetails(
                    id,
                    brand,
                    name,
                    price,
                    oldPrice,
                    percent,
                    onSale,
                    thumbnailUrl,
                    unitsLeft,
                    marketplacePlus,
                    productType,
                    minPrice,
                    maxPrice,
                    shipTime,
                    supplierId,
                    ratingDetails,
                    notes,
                    description,
                    imagesList,
                    isVariable2,
                    pricingDetails,
                    productCatalogCategoryName,
                    0,
                    0,
                    null,
                    null,
                    62914560
            );
        } else if (swagDataOrNull != null) {
            // Options map one to one, null entries included: a null option becomes a ProductOption
            // with an empty name, an empty value list and isColorOption false.
            Iterable<SwagProductDetailsQuery.Option> options = swagDataOrNull.getOptions();
            // The shared EmptyList singleton is the fallback for every missing list in this
            // branch, so those lists come out empty rather than null.
            List emptyList = EmptyList.INSTANCE;
            List optionsList;
            if (options != null) {
                // collectionSizeOrDefault presizes the list with the source's size, or with 10
                // when the source is only an Iterable and not a Collection.
                ArrayList mappedOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
                for (SwagProductDetailsQuery.Option option : options) {
                    String name;
                    if (option == null || (name = option.getName()) == null) {
                        name = "";
                    }
                    List<String> values;
                    // Null values inside an option's value list are dropped, so values ["S", null,
                    // "M"] map to ["S", "M"].
                    List valuesList = option != null && (values = option.getValues()) != null
                            ? CollectionsKt.filterNotNull(values)
                            : emptyList;
                    Boolean colorOption;
                    boolean isColorOption = option != null && (colorOption = option.isColorOption()) != null
                            ? colorOption
                            : false;
                    ProductOption mappedOption = new ProductOption(name, valuesList, isColorOption);
                    mappedOptions.add(mappedOption);
                }
                optionsList = mappedOptions;
            } else {
                optionsList = emptyList;
            }
            Iterable<SwagProductDetailsQuery.Variant> variants = swagDataOrNull.getVariants();
            List variantsList;
            if (variants != null) {
                ArrayList mappedVariants = new ArrayList(CollectionsKt.collectionSizeOrDefault(variants, 10));
                // A null variant still yields a ProductVariant with an empty id and title, price
                // 0, not available for sale, and empty option and image lists, so the output keeps
                // one entry per source variant.
                for (SwagProductDetailsQuery.Variant variant : variants) {
                    String variantId;
                    if (variant == null || (variantId = variant.getId()) == null) {
                        variantId = "";
                    }
                    String variantTitle;
                    if (variant == null || (variantTitle = variant.getTitle()) == null) {
                        variantTitle = "";
                    }
                    Integer variantPrice;
                    // The variant price stays an int; a missing price becomes 0.
                    int price = variant != null && (variantPrice = variant.getPrice()) != null ? variantPrice : 0;
                    Boolean availableForSale;
                    boolean isAvailableForSale = variant != null && (availableForSale = variant.isAvailableForSale()) != null
                            ? availableForSale
                            : false;
                    Iterable<SwagProductDetailsQuery.Option1> variantOptions;
                    List variantOptionsList;
                    // Variant options map to name/value pairs with empty strings for anything
                    // missing; a null entry becomes a ProductVariantOption of two empty strings.
                    if (variant != null && (variantOptions = variant.getOptions()) != null) {
                        ArrayList mappedVariantOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(variantOptions, 10));
                        for (SwagProductDetailsQuery.Option1 variantOption : variantOptions) {
                            String optionName;
                            if (variantOption == null || (optionName = variantOption.getName()) == null) {
                                optionName = "";
                            }
                            String optionValue;
                            if (variantOption == null || (optionValue = variantOption.getValue()) == null) {
                                optionValue = "";
                            }
                            mappedVariantOptions.add(new ProductVariantOption(optionName, optionValue));
                        }
                        variantOptionsList = mappedVariantOptions;
                    } else {
                        variantOptionsList = emptyList;
                    }
                    List<String> imageUrls;
                    List imageUrlsList = variant != null && (imageUrls = variant.getImageUrls()) != null
                            ? CollectionsKt.filterNotNull(imageUrls)
                            : emptyList;
                    ProductVariant mappedVariant = new ProductVariant(
                            variantId,
                            variantTitle,
                            price,
                            isAvailableForSale,
                            variantOptionsList,
                            imageUrlsList
                    );
                    mappedVariants.add(mappedVariant);
                }
                variantsList = mappedVariants;
            } else {
                variantsList = emptyList;
            }

            String id = String.valueOf(swagDataOrNull.getId());
            String brand = swagDataOrNull.getBrand();
            if (brand == null) {
                brand = "";
            }
            String title = swagDataOrNull.getTitle();
            if (title == null) {
                title = "";
            }
            // actualPrice and minPrice both come from getMinVariantPrice, an Integer, so 1500
            // becomes "1500" and a null becomes the text "null".
            String actualPrice = String.valueOf(swagDataOrNull.getMinVariantPrice());
            String featuredImageUrl = swagDataOrNull.getFeaturedImageUrl();
            if (featuredImageUrl == null) {
                featuredImageUrl = "";
            }
            String minPrice = String.valueOf(swagDataOrNull.getMinVariantPrice());
            String maxPrice = String.valueOf(swagDataOrNull.getMaxVariantPrice());
            // Swag products carry no rating data here, so both rating values are the fixed string
            // "0".
            ProductDetailsRatingDetails ratingDetails = new ProductDetailsRatingDetails("0", "0");
            String description = swagDataOrNull.getDescription();
            if (description == null) {
                description = "";
            }
            // First image of every variant, without duplicates
            Iterable<SwagProductDetailsQuery.Variant> variantsForImages = swagDataOrNull.getVariants();
            List uniqueImageUrls = emptyList;
            if (variantsForImages != null) {
                ArrayList firstImageUrls = new ArrayList();
                // getVariants is read a second time. Variants that are null, have no URL list or
                // have an empty one contribute nothing.
                for (SwagProductDetailsQuery.Variant variant : variantsForImages) {
                    List<String> variantImageUrls;
                    String url = variant != null && (variantImageUrls = variant.getImageUrls()) != null
                            ? CollectionsKt.firstOrNull(variantImageUrls)
                            : null;
                    if (url != null) {
                        firstImageUrls.add(url);
                    }
                }
                // distinct keeps the first occurrence of each URL in order: variants with image
                // lists [a, b], [a] and [c] give [a, c].
                uniqueImageUrls = CollectionsKt.distinct(firstImageUrls);
            }

            // Each unique URL fills the full, large and medium slots alike; with no variants, or
            // none carrying a URL, the image list is empty.
            ArrayList productImagesList = new ArrayList(CollectionsKt.collectionSizeOrDefault(uniqueImageUrls, 10));
            for (String imgUrl : (List<String>) uniqueImageUrls) {
                ProductDetailsImages image = new ProductDetailsImages(imgUrl, imgUrl, imgUrl);
                productImagesList.add(image);
            }

            Collection<SwagProductDetailsQuery.Option> swagOptions = swagDataOrNull.getOptions();
            // Variability depends only on options: a null or empty options collection gives false
            // even when several variants exist.
            boolean isVariable = swagOptions != null ? !swagOptions.isEmpty() : false;
            Integer minVariantPrice = swagDataOrNull.getMinVariantPrice();
            // The Integer prices are widened to Double for the pricing details and stay null when
            // absent, so 1500 becomes 1500.0. Currency code, rate, increment and markup are null
            // and the strategy is empty.
            Double minPriceValue = minVariantPrice != null ? Double.valueOf(minVariantPrice.intValue()) : null;
            Integer maxVariantPrice = swagDataOrNull.getMaxVariantPrice();
            Double maxPriceValue = maxVariantPrice != null ? Double.valueOf(maxVariantPrice.intValue()) : null;
            ProductDetailsPricingDetails pricingDetails = new ProductDetailsPricingDetails(null, null, minPriceValue, maxPriceValue, null, null, "");

            // Catalog-only fields get placeholders: old price, sale percentage, units left, ship
            // time and supplier id are "0", both flags are false, the product type is "SWAG", and
            // notes and category name are empty.
            return new ProductDetails(
                    id,
                    brand,
                    title,
                    actualPrice,
                    "0",
                    "0",
                    false,
                    featuredImageUrl,
                    "0",
                    false,
                    "SWAG",
                    minPrice,
                    maxPrice,
                    "0",
                    "0",
                    ratingDetails,
                    "",
                    description,
                    productImagesList,
                    isVariable,
                    pricingDetails,
                    "",
                    0,
                    0,
                    optionsList,
                    variantsList,
                    12582912
            );
        } else {
            // Reached when no source survives: both arguments were null, or the mask cleared the
            // non-null ones, for example mask 3.
            throw new IllegalArgumentException("Either productData or swagData must be provided");
        }
    }
}

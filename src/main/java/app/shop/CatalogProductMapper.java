/*
 * Turns the data of a catalog product search query into a list of ProductDetails, one per non-null
 * product, in the order the query returned them. Missing text fields become empty strings, missing
 * flags become false and missing counts become 0. Numeric and id fields are turned into text with
 * String.valueOf, so an absent one becomes the text "null" rather than an empty string. Rating and
 * pricing sub-objects are rebuilt as ProductDetailsRatingDetails and ProductDetailsPricingDetails,
 * and a variable flag is derived from the product's own flag and its price bounds. A fresh list is
 * built on every call, and no state is kept between calls.
 */
package app.shop;

import com.valbemex.client.graphql.CatalogProductSearchQuery;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.shop.model.ProductDetails;
import app.shop.model.ProductDetailsImages;
import app.shop.model.ProductDetailsPricingDetails;
import app.shop.model.ProductDetailsRatingDetails;
import kotlin.collections.CollectionsKt;

public final class CatalogProductMapper {
    /**
     * Returns an empty list when the search block or its product list is null; data itself must be
     * non-null, since its getter is called without a check.
     */
    public static ArrayList<ProductDetails> toProductList(CatalogProductSearchQuery.Data data) {
        ArrayList productList = new ArrayList();
        CatalogProductSearchQuery.CatalogProductSearch catalogProductSearch = data.getCatalogProductSearch();
        if (catalogProductSearch != null) {
            List products = catalogProductSearch.getProducts();
            if (products != null) {
                // filterNotNull builds a copy without null entries, so a null product is skipped
                // instead of failing the cast or the getters below.
                Iterator it = CollectionsKt.filterNotNull(products).iterator();
                while (it.hasNext()) {
                    CatalogProductSearchQuery.Product product = (CatalogProductSearchQuery.Product) it.next();
                    String id = String.valueOf(product.getId());
                    String brand = product.getBrand();
                    if (brand == null) {
                        brand = "";
                    }
                    String name = product.getName();
                    if (name == null) {
                        name = "";
                    }
                    String price = String.valueOf(product.getPrice());
                    String oldPrice = String.valueOf(product.getOldPrice());
                    String salePercentage = String.valueOf(product.getSalePercentage());
                    Boolean isOnSale = product.isOnSale();
                    // A null flag counts as false; the marketplace flag below follows the same
                    // pattern.
                    boolean onSale = isOnSale != null ? isOnSale.booleanValue() : false;
                    String thumbnailUrl = product.getThumbnailUrl();
                    if (thumbnailUrl == null) {
                        thumbnailUrl = "";
                    }
                    String unitsLeft = String.valueOf(product.getUnitsLeft());
                    Boolean isMarketplacePlus = product.isMarketplacePlus();
                    boolean marketplacePlus = isMarketplacePlus != null ? isMarketplacePlus.booleanValue() : false;
                    String productType = product.getProductType();
                    if (productType == null) {
                        productType = "";
                    }
                    String minPrice = String.valueOf(product.getMinPrice());
                    String maxPrice = String.valueOf(product.getMaxPrice());
                    String shipTime = String.valueOf(product.getShipTime());
                    String supplierId = String.valueOf(product.getSupplierId());
                    CatalogProductSearchQuery.RatingDetails ratingDetails = product.getRatingDetails();
                    // Both rating values are null when the rating block is missing, and
                    // String.valueOf then yields the text "null" for each, so a rating details
                    // object is created for every product, rated or not.
                    String rating = String.valueOf(ratingDetails != null ? ratingDetails.getRating() : null);
                    CatalogProductSearchQuery.RatingDetails ratingDetails2 = product.getRatingDetails();
                    String ratingCount = String.valueOf(ratingDetails2 != null ? ratingDetails2.getRatingCount() : null);
                    ProductDetailsRatingDetails productDetailsRatingDetails = new ProductDetailsRatingDetails(rating, ratingCount);
                    String notes = product.getNotes();
                    if (notes == null) {
                        notes = "";
                    }
                    String description = product.getDescription();
                    if (description == null) {
                        description = "";
                    }
                    // All three image slots are filled from the thumbnail URL, each read and
                    // defaulted separately; the images list holds a single ProductDetailsImages
                    // built from them.
                    String thumbnailUrl2 = product.getThumbnailUrl();
                    if (thumbnailUrl2 == null) {
                        thumbnailUrl2 = "";
                    }
                    String thumbnailUrl3 = product.getThumbnailUrl();
                    if (thumbnailUrl3 == null) {
                        thumbnailUrl3 = "";
                    }
                    String thumbnailUrl4 = product.getThumbnailUrl();
                    if (thumbnailUrl4 == null) {
                        thumbnailUrl4 = "";
                    }
                    List images = CollectionsKt.listOf(new ProductDetailsImages(thumbnailUrl2, thumbnailUrl3, thumbnailUrl4));
                    Boolean isVariable = product.isVariable();
                    boolean variable;
                    // Products not flagged as variable count as variable unless a price bound is zero.
                    if (isVariable == null || !isVariable.booleanValue()) {
                        // For example, isVariable null with maxPrice 500 and minPrice 100 gives
                        // true; maxPrice 500 with minPrice 0 gives false; a null bound is treated
                        // like a non-zero one.
                        Integer maxPrice2 = product.getMaxPrice();
                        if (maxPrice2 == null || maxPrice2.intValue() != 0) {
                            Integer minPrice2 = product.getMinPrice();
                            variable = minPrice2 == null || minPrice2.intValue() != 0;
                        } else {
                            variable = false;
                        }
                    } else {
                        variable = true;
                    }
                    // Each pricing value is read through its own getPricingDetails call and is
                    // null when the block is missing; only the pricing strategy is defaulted to an
                    // empty string, so the currency code and every Double may reach
                    // ProductDetailsPricingDetails as null.
                    CatalogProductSearchQuery.PricingDetails pricingDetails = product.getPricingDetails();
                    String currencyCode = pricingDetails != null ? pricingDetails.getCurrencyCode() : null;
                    CatalogProductSearchQuery.PricingDetails pricingDetails2 = product.getPricingDetails();
                    Double currencyToPointsRate = pricingDetails2 != null ? pricingDetails2.getCurrencyToPointsRate() : null;
                    CatalogProductSearchQuery.PricingDetails pricingDetails3 = product.getPricingDetails();
                    Double minPrice1 = pricingDetails3 != null ? pricingDetails3.getMinPrice() : null;
                    CatalogProductSearchQuery.PricingDetails pricingDetails4 = product.getPricingDetails();
                    Double maxPrice1 = pricingDetails4 != null ? pricingDetails4.getMaxPrice() : null;
                    CatalogProductSearchQuery.PricingDetails pricingDetails5 = product.getPricingDetails();
                    Double increment = pricingDetails5 != null ? pricingDetails5.getIncrement() : null;
                    CatalogProductSearchQuery.PricingDetails pricingDetails6 = product.getPricingDetails();
                    Double markupPercentage = pricingDetails6 != null ? pricingDetails6.getMarkupPercentage() : null;
                    CatalogProductSearchQuery.PricingDetails pricingDetails7 = product.getPricingDetails();
                    String pricingStrategy = pricingDetails7 != null ? pricingDetails7.getPricingStrategy() : null;
                    if(pricingStrategy == null)
                        pricingStrategy = "";
                    ProductDetailsPricingDetails productDetailsPricingDetails = new ProductDetailsPricingDetails(currencyCode, currencyToPointsRate, minPrice1, maxPrice1, increment, markupPercentage, pricingStrategy);
                    String productCatalogCategoryName = product.getProductCatalogCategoryName();
                    if (productCatalogCategoryName == null) {
                        productCatalogCategoryName = "";
                    }
                    // Redemption count and relevance each default to 0 when absent.
                    Integer redemptionCount = product.getRedemptionCount();
                    int redemptionCountValue = redemptionCount != null ? redemptionCount.intValue() : 0;
                    Integer relevance = product.getRelevance();
                    // Arguments are positional and must follow the ProductDetails constructor
                    // order; the two nulls and the final constant are passed as they are.
                    productList.add(new ProductDetails(id, brand, name, price, oldPrice, salePercentage, onSale, thumbnailUrl, unitsLeft, marketplacePlus, productType, minPrice, maxPrice, shipTime, supplierId, productDetailsRatingDetails, notes, description, images, variable, productDetailsPricingDetails, productCatalogCategoryName, redemptionCountValue, relevance != null ? relevance.intValue() : 0, null, null, 50331648));
                }
            }
        }
        return productList;
    }
}

/*
 * Declares catalog calls as Kotlin suspend functions seen from Java: an implementation supplies
 * each abstract method, and the caller's Continuation later receives a Result holding the GraphQL
 * query data or model. The default methods at the end add no logic. Each one forwards to a single
 * abstract method, sometimes after building an EditWishListSpecification, and returns that
 * method's Object unchanged. Under the Kotlin coroutine convention that Object is either the
 * finished value or the COROUTINE_SUSPENDED marker, so forwarding it untouched lets the caller
 * tell which.
 */
package app.catalog.graphql;

import app.shop.ActiveCatalogSpecification;
import app.shop.CartSpecification;
import app.shop.EditWishListSpecification;
import app.shop.ProductListResponse;
import app.shop.RecommendedProductsSpecification;
import app.shop.ShoppingCatalogSearchSpecification;
import app.shop.ShoppingCatalogSpecification;
import app.shop.SwagProductsSpecification;
import app.shop.WishListProductSpecification;
import app.shop.WishlistProductsData;

import com.valbemex.client.graphql.ActiveCatalogPageVersionQuery;
import com.valbemex.client.graphql.CartQuery;
import com.valbemex.client.graphql.CatalogNavigationMenuQuery;
import com.valbemex.client.graphql.CatalogProductSearchQuery;
import com.valbemex.client.graphql.CatalogRecommendedProductsQuery;
import com.valbemex.client.graphql.CatalogTeyosProductSearchQuery;
import com.valbemex.client.graphql.SwagProductListQuery;

import java.util.List;

import app.shop.model.AddWishlistResult;
import app.shop.model.DeleteWishlistResult;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import jsonmodel.JsonModel;

/**
 * Catalog calls written in suspend style: each method takes a Continuation and returns Object. The
 * result is delivered wrapped in a Result.
 */
public interface CatalogService {

    // Navigation menu
    Object getNavigationMenu(ShoppingCatalogSpecification specifications, Continuation<? super Result<CatalogNavigationMenuQuery.Data>> continuation);

    /**
     * Delivers a ProductListResponse and takes no specification; getFeatureFlags and
     * updateSelectedItems deliver the same result type.
     */
    Object getSettings(Continuation<? super Result<ProductListResponse>> continuation);

    Object getFeatureFlags(Continuation<? super Result<ProductListResponse>> continuation);

    // Product search
    Object searchProducts(ShoppingCatalogSearchSpecification specifications, Continuation<? super Result<CatalogProductSearchQuery.Data>> continuation);

    // Swag products
    Object listSwagProducts(SwagProductsSpecification specifications, Continuation<? super Result<SwagProductListQuery.Data>> continuation);

    /**
     * Takes the wish-list edit specification and delivers an AddWishlistResult; both addToWishList
     * overloads forward here.
     */
    Object fetchProduct(EditWishListSpecification specifications, Continuation<? super Result<AddWishlistResult>> continuation);

    Object updateSelectedItems(List<String> list, Continuation<? super Result<ProductListResponse>> continuation);

    /**
     * The wildcard result lets an implementation deliver any JsonModel subtype, so callers can
     * rely only on JsonModel.
     */
    Object fetchItemsByIds(List<String> list, Continuation<? super Result<? extends JsonModel>> continuation);

    Object fetchActiveCatalogPageVersion(ActiveCatalogSpecification specifications, Continuation<? super Result<ActiveCatalogPageVersionQuery.Data>> continuation);

    Object getCart(CartSpecification specifications, Continuation<? super Result<CartQuery.Data>> continuation);

    /**
     * Delivers one page of wish-list products as WishlistProductsData; the getWishlist overload
     * that takes a WishListProductSpecification forwards here.
     */
    Object getCheckout(WishListProductSpecification specifications, Continuation<? super Result<WishlistProductsData>> continuation);

    /**
     * Takes the same specification type as fetchProduct but delivers a DeleteWishlistResult;
     * deleteFromWishList and removeFromWishList both forward here. The compiler chooses between
     * this method and the default getWishlist by the static type of the specification passed.
     */
    Object getWishlist(EditWishListSpecification specifications, Continuation<? super Result<DeleteWishlistResult>> continuation);

    // Recommendations and Teyos search
    Object getRecommendedProducts(RecommendedProductsSpecification specifications, Continuation<? super Result<CatalogRecommendedProductsQuery.Data>> continuation);

    /**
     * Takes only an int and no specification object, unlike the other search calls.
     */
    Object searchTeyosProducts(int i, Continuation<? super Result<CatalogTeyosProductSearchQuery.Data>> continuation);

    /*
     * The wish-list calls under the names the view models and catalog jobs use. Adding and
     * deleting take the same specification (the user and the product); the two-argument forms
     * build it from the product and user ids.
     */
    default Object addToWishList(EditWishListSpecification specifications, Continuation<? super Result<AddWishlistResult>> continuation) {
        return fetchProduct(specifications, continuation);
    }

    default Object deleteFromWishList(EditWishListSpecification specifications, Continuation<? super Result<DeleteWishlistResult>> continuation) {
        return getWishlist(specifications, continuation);
    }

    default Object addToWishList(String productId, String userId, Continuation<? super Result<AddWishlistResult>> continuation) {
        // The parameters arrive product first, but the specification is built with userId as its
        // first argument and productId as its second; keep that mapping if either signature
        // changes.
        return fetchProduct(new EditWishListSpecification(userId, productId), continuation);
    }

    default Object removeFromWishList(String productId, String userId, Continuation<? super Result<DeleteWishlistResult>> continuation) {
        // Same argument mapping as the two-argument addToWishList: userId goes first into the
        // specification.
        return getWishlist(new EditWishListSpecification(userId, productId), continuation);
    }

    /** One page of the user's wish list. */
    default Object getWishlist(WishListProductSpecification specifications, Continuation<? super Result<WishlistProductsData>> continuation) {
        // Implementations provide the paged read in getCheckout, so this overload needs no
        // override.
        return getCheckout(specifications, continuation);
    }
}

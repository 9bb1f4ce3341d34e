/*
 * Represents the outcome of loading product details as one of two value types: one holds catalog
 * query data and the other holds swag query data, and either may be null. Each subclass compares,
 * hashes and prints by its single data field. Two results of the same subclass built from equal
 * data are interchangeable, while a CatalogResult never equals a SwagResult.
 */
package com.valbemex.client.osiris.shop.viewmodel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Declares no members of its own, so the kind of result is known only from the subclass type.
 */
public abstract class ProductDetailsResult {
    
    /**
     * The data field is public and final: it is fixed at construction and read directly, with null
     * allowed.
     */
    public static final class CatalogResult extends com.valbemex.client.osiris.shop.viewmodel.ProductDetailsResult {
        @org.jetbrains.annotations.Nullable()
        public final com.valbemex.client.graphql.CatalogProductDetailsQuery.Data data;
        
        public CatalogResult(@org.jetbrains.annotations.Nullable()
        com.valbemex.client.graphql.CatalogProductDetailsQuery.Data data) {
            this.data = data;
        }
        
        @java.lang.Override()
        public final boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof test also rejects null, and it rejects a SwagResult even when both
            // sides hold null data.
            if (!(other instanceof com.valbemex.client.osiris.shop.viewmodel.ProductDetailsResult.CatalogResult)) {
                return false;
            }
            com.valbemex.client.osiris.shop.viewmodel.ProductDetailsResult.CatalogResult result = (com.valbemex.client.osiris.shop.viewmodel.ProductDetailsResult.CatalogResult) other;
            // Intrinsics.areEqual is null-safe, so two results with null data are equal, while
            // null against non-null data is not.
            if (!Intrinsics.areEqual(data, result.data)) {
                return false;
            }
            return true;
        }
        
        @java.lang.Override()
        public final int hashCode() {
            com.valbemex.client.graphql.CatalogProductDetailsQuery.Data value = data;
            // Null data hashes to 0, which agrees with equals treating two null results as equal;
            // for example, new CatalogResult(null).hashCode() is 0.
            return value == null ? 0 : value.hashCode();
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String toString() {
            // Concatenation prints null data as the text null, giving CatalogResult(data=null).
            return "CatalogResult(data=" + data + ")";
        }
    }
    
    /**
     * Mirrors CatalogResult for SwagProductDetailsQuery data, with the same null-safe equality.
     */
    public static final class SwagResult extends com.valbemex.client.osiris.shop.viewmodel.ProductDetailsResult {
        @org.jetbrains.annotations.Nullable()
        public final com.valbemex.client.graphql.SwagProductDetailsQuery.Data data;
        
        public SwagResult(@org.jetbrains.annotations.Nullable()
        com.valbemex.client.graphql.SwagProductDetailsQuery.Data data) {
            this.data = data;
        }
        
        @java.lang.Override()
        public final boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof com.valbemex.client.osiris.shop.viewmodel.ProductDetailsResult.SwagResult)) {
                return false;
            }
            com.valbemex.client.osiris.shop.viewmodel.ProductDetailsResult.SwagResult result = (com.valbemex.client.osiris.shop.viewmodel.ProductDetailsResult.SwagResult) other;
            if (!Intrinsics.areEqual(data, result.data)) {
                return false;
            }
            return true;
        }
        
        @java.lang.Override()
        public final int hashCode() {
            com.valbemex.client.graphql.SwagProductDetailsQuery.Data value = data;
            // Null data again gives 0, so a hash alone does not tell this case from a
            // CatalogResult.
            return value == null ? 0 : value.hashCode();
        }
        
        @java.lang.Override()
        @org.jetbrains.annotations.NotNull()
        public final java.lang.String toString() {
            return "SwagResult(data=" + data + ")";
        }
    }
}

/*
 * Value object for the active catalog query. Its only field, route, is "/catalog" from both
 * constructors, and equals and hashCode read route alone, so any two instances are equal and share
 * a hash.
 */
package app.shop;

import androidx.activity.n_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Specification for Active Catalog.
 *
 */
public final class ActiveCatalogSpecification {

    /**
     * Catalog route.
     */
    public final String route;

    /**
     * The int argument is never read. The no-argument constructor passes 0 here, and any other
     * value gives the same object.
     */
    public ActiveCatalogSpecification(int defaults) {
        this.route = "/catalog";
    }

    @Override
    public final String toString() {
        return n_2.b(new StringBuilder("ActiveCatalogSpecification(route="), route, ")");
    }

    public ActiveCatalogSpecification() {
        this(0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActiveCatalogSpecification)) {
            return false;
        }
        ActiveCatalogSpecification other = (ActiveCatalogSpecification) o;
        if (!Intrinsics.areEqual(route, other.route)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return route.hashCode();
    }
}

/*
 * Immutable value whose only field is fixed at 1 by its sole constructor, so every instance
 * compares equal and hashes alike.
 */
package app.newsfeed2;

import events.EventTypes;
import json.LibraryInfoAdapter;
import validation.ValueChecks;

public final class IsFeatureEnabledInCoreSpecification {
    public final int featureQuery;

    public IsFeatureEnabledInCoreSpecification() {
        // The constant goes through ValueChecks.check before it is stored. No constructor lets the
        // field take any other value.
        ValueChecks.check(1, "featureQuery");
        this.featureQuery = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IsFeatureEnabledInCoreSpecification)) {
            return false;
        }
        if (this.featureQuery != ((IsFeatureEnabledInCoreSpecification) obj).featureQuery) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return EventTypes.hashValue(this.featureQuery);
    }

    @Override
    public final String toString() {
        return "IsFeatureEnabledInCoreSpecification(featureQuery=" + LibraryInfoAdapter.toCategoryName(this.featureQuery) + ")";
    }
}

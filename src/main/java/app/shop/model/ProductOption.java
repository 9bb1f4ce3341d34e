/*
 * Describes one selectable product option: a name, its list of values and a three-state colour
 * flag. All three fields may be null, and equals and hashCode handle null in each.
 */
package app.shop.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductOption {
    public final String name;
    public final List<String> values;
    /**
     * Boxed, so it can be true, false or null; ProductDetails.getColorOptionValues counts only
     * Boolean.TRUE, treating null like false.
     */
    public final Boolean isColorOption;

    public ProductOption(String name, List<String> values, Boolean isColorOption) {
        this.name = name;
        this.values = values;
        this.isColorOption = isColorOption;
    }

    @Override
    public final String toString() {
        return "ProductOption(name=" + this.name + ", values=" + this.values + ", isColorOption=" + this.isColorOption + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ProductOption)) {
            return false;
        } else {
            ProductOption other = (ProductOption) object;
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.values, other.values)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.isColorOption, other.isColorOption);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0, so an option with all fields null hashes to 0.
        return ((this.name == null ? 0 : this.name.hashCode()) * 31 + (this.values == null ? 0 : this.values.hashCode())) * 31 + (this.isColorOption == null ? 0 : this.isColorOption.hashCode());
    }

}

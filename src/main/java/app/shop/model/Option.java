/*
 * Immutable pair of a nullable integer value and a nullable name, stored in AddressFields.options.
 * equals and hashCode treat null in either field as an ordinary value, so two options with the
 * same nulls are equal.
 */
package app.shop.model;

import kotlin.jvm.internal.Intrinsics;

public final class Option {
    public final String name;
    public final Integer value;

    /**
     * The constructor takes value before name, the reverse of the field declaration order, and
     * toString prints them in that same value-first order.
     */
    public Option(Integer value, String name) {
        super();
        this.value = value;
        this.name = name;
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof Option)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.value, ((Option)object).value)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((Option)object).name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The value's hash, or 0 when the value is null, is multiplied by 31 and the name's hash
        // is added. For example, Option(null, "A") hashes to "A".hashCode().
        Integer value = this.value;
        int hashCode = (value == null ? 0 : value.hashCode()) * 0x1F;
        String name = this.name;
        return hashCode + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Option(value=" + this.value + ", name=" + this.name + ")";
    }
}

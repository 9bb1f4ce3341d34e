/*
 * Holds the rules for validating one input value: a required flag, an optional numeric flag, a
 * maximum length, a regular expression and an error message. Only isRequired is primitive; the
 * other four may be null, and equals and hashCode handle null in each.
 */
package app.shop.model;

import kotlin.jvm.internal.Intrinsics;

public final class Validation {
    /**
     * Boxed, so it can be true, false or null, and equals treats null as different from false.
     */
    public final Boolean isNumber;
    public final Integer maxLength;
    public final String regexExpression;
    public final String errorMessage;
    public final boolean isRequired;

    /**
     * isRequired comes first in the parameter order but last in the field declarations.
     */
    public Validation(boolean isRequired, Boolean isNumber, Integer maxLength, String regexExpression, String errorMessage) {
        this.isRequired = isRequired;
        this.isNumber = isNumber;
        this.maxLength = maxLength;
        this.regexExpression = regexExpression;
        this.errorMessage = errorMessage;
    }

    @Override
    public final String toString() {
        return "Validation(isRequired=" + this.isRequired + ", isNumber=" + this.isNumber + ", maxLength=" + this.maxLength + ", regexExpression=" + this.regexExpression + ", errorMessage=" + this.errorMessage + ")";
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof Validation)) {
            return false;
        } else {
            Validation other = (Validation) object;
            // The primitive flag is compared first, then the four nullable fields through
            // null-safe areEqual.
            if (this.isRequired != other.isRequired) {
                return false;
            } else if (!Intrinsics.areEqual(this.isNumber, other.isNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxLength, other.maxLength)) {
                return false;
            } else if (!Intrinsics.areEqual(this.regexExpression, other.regexExpression)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.errorMessage, other.errorMessage);
            }
        }
    }

    @Override
    public final int hashCode() {
        // isRequired contributes 1 or 0 and each null field contributes 0, so a required instance
        // with every other field null hashes to 31^4 = 923521, and an instance that is not
        // required with every other field null hashes to 0.
        int result = (this.isRequired ? 1 : 0) * 31;
        result = (result + (this.isNumber == null ? 0 : this.isNumber.hashCode())) * 31;
        result = (result + (this.maxLength == null ? 0 : this.maxLength.hashCode())) * 31;
        result = (result + (this.regexExpression == null ? 0 : this.regexExpression.hashCode())) * 31;
        return result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
    }

}

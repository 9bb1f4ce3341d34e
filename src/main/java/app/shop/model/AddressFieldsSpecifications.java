/*
 * Request key for address field specifications, made of a region code, a language code and a list
 * of supplier ids. It extends RecognitionBase. The main constructor rejects null for all three
 * values, and the no-arg constructor fills in empty codes and Kotlin's shared empty list. equals,
 * hashCode and toString use all three fields, so two specifications with the same values act as
 * one key.
 */
package app.shop.model;

import b5.ListAppender;
import kotlin.collections.EmptyList;
import app.recognition.spec.RecognitionBase;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.lifecycle.y0_2;

public final class AddressFieldsSpecifications extends RecognitionBase {
    public final String languageCode;
    public final String regionCode;
    public final List<Integer> supplierIds;

    public AddressFieldsSpecifications(String regionCode, String languageCode, List supplierIds) {
        Intrinsics.checkNotNullParameter(regionCode, "regionCode");
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        // Because all three fields are guaranteed non-null, hashCode and toString can use them
        // without null guards.
        Intrinsics.checkNotNullParameter(supplierIds, "supplierIds");
       this.regionCode = regionCode;
       this.languageCode = languageCode;
       this.supplierIds = supplierIds;
    }

    public AddressFieldsSpecifications() {
        // Kotlin's EmptyList.INSTANCE serves as the supplier list, so every default instance
        // shares it and has no ids.
        this("", "", EmptyList.INSTANCE);
    }

    @Override
    public int hashCode() {
        // The region code's hash is multiplied by 31 and folded with the language code, and the
        // supplier list's hash is added last. Reordering the same ids therefore changes the hash,
        // which matches equals because list equality is order-sensitive.
        return this.supplierIds.hashCode() + y0_2.a(this.languageCode, this.regionCode.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AddressFieldsSpecifications(regionCode=");
        sb.append(this.regionCode).append(", languageCode=").append(this.languageCode).append(", supplierIds=");
        // The supplier list is appended after the other fields, and the text ends with the closing
        // parenthesis passed in.
        return ListAppender.appendList(sb, this.supplierIds, ")");
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof AddressFieldsSpecifications)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.regionCode, ((AddressFieldsSpecifications)object).regionCode)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.languageCode, ((AddressFieldsSpecifications)object).languageCode)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.supplierIds, ((AddressFieldsSpecifications)object).supplierIds)) {
            return false;
        }
        return true;
    }
}

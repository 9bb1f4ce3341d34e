/*
 * Request key for one product's details: region, locale, product id, a swag flag and a collection
 * id. It extends RecognitionBase, and equals, hashCode and toString cover all five values. The
 * constructor stores its arguments without checks.
 */
package app.shop.model;

import androidx.activity.n_2;
import androidx.lifecycle.y0_2;

import app.recognition.spec.RecognitionBase;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailSpecification extends RecognitionBase {
    public final String regionCode;
    public final String localeId;
    public final String productId;
    public final boolean isSwag;
    public final String collectionId;

    /**
     * The swag parameter is stored as isSwag, and no argument is validated.
     */
    public ProductDetailSpecification(String regionCode, String localeId, String productId, boolean swag, String collectionId) {
        this.regionCode = regionCode;
        this.localeId = localeId;
        this.productId = productId;
        this.isSwag = swag;
        this.collectionId = collectionId;
    }

    @Override
    public int hashCode() {
        // The hash folds the fields in declaration order, multiplying by 31 after each. productId
        // and collectionId add 0 when null, the flag adds 1 or 0, and collectionId is added last
        // without a trailing multiply.
        int result = this.regionCode.hashCode() * 31;
        result = y0_2.a(this.localeId, result, 0x1F);
        int temp = (result + (this.productId == null ? 0 : this.productId.hashCode())) * 0x1F;
        temp = (temp + (this.isSwag ? 1 : 0)) * 0x1F;
        return temp + (this.collectionId == null ? 0 : this.collectionId.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ProductDetailSpecification(regionCode=");
        sb.append(this.regionCode).append(", localeId=").append(this.localeId).append(", productId=").append(this.productId).append(", isSwag=");
        sb.append(this.isSwag).append(", collectionId=");
        return n_2.b(sb, this.collectionId, ")");
    }

    @Override
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof ProductDetailSpecification)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.regionCode, ((ProductDetailSpecification)object).regionCode)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.localeId, ((ProductDetailSpecification)object).localeId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.productId, ((ProductDetailSpecification)object).productId)) {
            return false;
        }
        // The flag is compared as a primitive, while the string fields use null-tolerant areEqual.
        if(this.isSwag != ((ProductDetailSpecification)object).isSwag) {
            return false;
        }
        if(!Intrinsics.areEqual(this.collectionId, ((ProductDetailSpecification)object).collectionId)) {
            return false;
        }
        return true;
    }
}

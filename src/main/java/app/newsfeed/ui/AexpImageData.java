/*
 * Immutable value holder for one image: a drawable id, an optional content description, a scale
 * value and a modifier. Equality, hashing and the text form each use all four fields, so two
 * instances built from equal modifiers compare equal.
 */
package app.newsfeed.ui;

import com.valbemex.client.R;
import kotlin.jvm.internal.Intrinsics;

public final class AexpImageData {
    public final int imageResId;
    public final String contentDescription;
    public final u1.f_2 contentScale;
    public final c1.f_2 modifier;

    /**
     * Only the modifier comes from the caller, and a null modifier throws at the check. The image
     * id is fixed to R.drawable.ic_gem_icon, the description to null and the scale to
     * u1.f_2.a_2.a.
     */
    public AexpImageData(c1.f_2 modifier) {
        u1.f_2 defaultScale = u1.f_2.a_2.a;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        this.imageResId = R.drawable.ic_gem_icon;
        this.contentDescription = null;
        this.contentScale = defaultScale;
        this.modifier = modifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AexpImageData)) {
            return false;
        }
        AexpImageData aEXPImageData = (AexpImageData) obj;
        // Intrinsics.areEqual accepts null on either side, so two instances that both have a null
        // description still compare equal.
        if (this.imageResId != aEXPImageData.imageResId || !Intrinsics.areEqual(this.contentDescription, aEXPImageData.contentDescription) || !Intrinsics.areEqual(this.contentScale, aEXPImageData.contentScale) || !Intrinsics.areEqual(this.modifier, aEXPImageData.modifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.imageResId * 31;
        String str = this.contentDescription;
        int descriptionHash = 0;
        if (str != null) {
            descriptionHash = str.hashCode();
        }
        // Each step multiplies the running value by 31 before adding the next field, and a null
        // description adds 0. Example: with imageResId 5 and a null description, the value is (5 *
        // 31 + 0) * 31 = 4805 before the scale hash is added.
        return this.modifier.hashCode() + ((this.contentScale.hashCode() + ((result + descriptionHash) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AEXPImageData(imageResId=" + this.imageResId + ", contentDescription=" + this.contentDescription + ", contentScale=" + this.contentScale + ", modifier=" + this.modifier + ")";
    }
}

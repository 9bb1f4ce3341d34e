/*
 * Immutable value holding a chosen color and size (either may be null), a quantity, and the lists
 * of offered colors and sizes, with equals, hashCode and toString over all five fields.
 * copy$default and the mask constructor build instances where bits of an int choose between given,
 * existing or default values. The no-argument constructor yields no selection, quantity 1 and
 * empty lists.
 */
package app.gallery;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import util.StringBuilderHelper;

public final class VariantSelectionState {
    public final List<String> availableColors;
    public final List<String> availableSizes;
    public final String selectedColor;
    public final String selectedSize;
    public final int quantity;

    /**
     * Both lists must be non-null or checkNotNullParameter throws. They are stored as given,
     * without copying.
     */
    public VariantSelectionState(String selectedColor, String selectedSize, int quantity, List<String> availableColors, List<String> availableSizes) {
        Intrinsics.checkNotNullParameter(availableColors, "availableColors");
        Intrinsics.checkNotNullParameter(availableSizes, "availableSizes");
        this.selectedColor = selectedColor;
        this.selectedSize = selectedSize;
        this.quantity = quantity;
        this.availableColors = availableColors;
        this.availableSizes = availableSizes;
    }

    // Bits of mask select which values are taken from the given state
    public static VariantSelectionState copy$default(VariantSelectionState variantSelectionState, String selectedColor, String selectedSize, int mask) {
        // Bit 1 set takes the color from the given state and bit 1 clear takes the selectedColor
        // argument. Bit 2 does the same for size, and with bit 4 clear the quantity becomes 0.
        String color = (mask & 1) != 0 ? variantSelectionState.selectedColor : selectedColor;
        String size = (mask & 2) != 0 ? variantSelectionState.selectedSize : selectedSize;
        int quantity = (mask & 4) != 0 ? variantSelectionState.quantity : 0;
        List<String> colors = (mask & 8) != 0 ? variantSelectionState.availableColors : null;
        List<String> sizes = (mask & 0x10) != 0 ? variantSelectionState.availableSizes : null;
        // These checks pass only when bits 8 and 16 were set, because a clear bit leaves the list
        // null and checkNotNullParameter throws.
        Intrinsics.checkNotNullParameter(colors, "availableColors");
        Intrinsics.checkNotNullParameter(sizes, "availableSizes");
        return new VariantSelectionState(color, size, quantity, colors, sizes);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VariantSelectionState)) {
            return false;
        }
        VariantSelectionState variantSelectionState = (VariantSelectionState) obj;
        // Intrinsics.areEqual compares null-safely with equals, so lists with equal contents match
        // even when they are distinct objects, and a null selection matches only null.
        return Intrinsics.areEqual(this.selectedColor, variantSelectionState.selectedColor) && Intrinsics.areEqual(this.selectedSize, variantSelectionState.selectedSize) && this.quantity == variantSelectionState.quantity && Intrinsics.areEqual(this.availableColors, variantSelectionState.availableColors) && Intrinsics.areEqual(this.availableSizes, variantSelectionState.availableSizes);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String color = this.selectedColor;
        // Fields are folded with multiplier 31 in the order color, size, quantity, colors, sizes,
        // with null selections counting as 0. androidx.activity.n_2.a receives the colors list,
        // the running total and 31.
        int result = (color == null ? 0 : color.hashCode()) * 31;
        String size = this.selectedSize;
        return this.availableSizes.hashCode() + androidx.activity.n_2.a(this.availableColors, (((result + (size != null ? size.hashCode() : 0)) * 31) + this.quantity) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("VariantSelectionState(selectedColor=");
        builder.append(this.selectedColor);
        builder.append(", selectedSize=");
        builder.append(this.selectedSize);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", availableColors=");
        builder.append(this.availableColors);
        builder.append(", availableSizes=");
        return StringBuilderHelper.appendAndBuild(builder, this.availableSizes, ")");
    }

    // Bits 4, 8 and 16 of mask select the defaults: quantity 1 and empty lists
    public VariantSelectionState(List availableColors, List availableSizes, int mask) {
        // Selections are always null here, and bits 1 and 2 are not read. With mask 4 alone,
        // quantity is 1 and both list arguments are used, so they must be non-null.
        this(null, null, (mask & 4) != 0 ? 1 : 0, (mask & 8) != 0 ? EmptyList.INSTANCE : availableColors,
                (mask & 0x10) != 0 ? EmptyList.INSTANCE : availableSizes);
    }

    public VariantSelectionState() {
        // 31 sets all five low bits, so every default applies: no color or size, quantity 1, and
        // both lists EmptyList.
        this(null, null, 31);
    }
}
